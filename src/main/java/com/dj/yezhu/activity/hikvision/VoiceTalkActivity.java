/*
 * Runs the answer screen for a video intercom call from a wall unit. It polls the cloud SDK once a
 * second for the device's call status and shows the answer, reject, hang-up and open-door buttons
 * to match. A TimerTaskThread, started in onResume and stopped in onStop, writes the status into a
 * shared static field and posts to two main-thread handlers: one appends the status to an
 * on-screen log, the other switches the buttons. answer, hangUp and reject send call signals built
 * from room fields taken from the Intent. A successful answer calls startPlay, whose live-view
 * success callback asks for the microphone permission and only then starts voice talk; hang-up,
 * reject or a "finishVoiceTalk" event close the screen.
 */
package com.dj.yezhu.activity.hikvision;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.SoundPoolUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.TalkCallInfo;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 可视对讲接听页面
 */

public class VoiceTalkActivity extends BaseActivity {

    private SurfaceView mSurfaceView;
    /**
     * Set only in surfaceCreated; startPlay hands whatever value is here to the live-view player,
     * so it is null if playback starts before the surface exists.
     */
    private SurfaceHolder mSurfaceHolder;
    private ProgressBar mProgressBar;
    private Button mHangUpBtn;
    private Button mAnswerBtn;
    private Button mRejectBtn;
    private Button mOpenBtn;
    private TextView mDeviceStatusTv;

    private String mDeviceSerial; // 设备序列号
    private int mChannelNo;
    private String verifyCode;
    /**
     * Two players are created for the same device and channel: mRealPlayer renders live video on
     * the surface, and mTalkPlayer carries only the two-way audio.
     */
    private CloudVideoPlayer mRealPlayer;
    private CloudVideoPlayer mTalkPlayer;
    private String personId="";
    private String deviceId="";

    /**
     * Static and written by the polling thread, then read by mCallStatusHandler and the answer and
     * reject click handlers on the main thread; it stays null until the first poll returns.
     */
    private static String mDeviceCallStatus; // 设备通话状态：idle、ring、onCall

    /**
     * isPlaying becomes true only in onRealPlaySuccess and is cleared by stopPlay or a successful
     * reject; isEncry becomes true once a verify code is entered, so later restarts keep sending
     * that code.
     */
    private boolean isPlaying, isEncry;

    private RxPermissions mRxPermissions;
    private AlertDialog mVerifyCodeAlertDialog;

    /**
     * These defaults are replaced in initView by getStringExtra, which yields null when an extra
     * is absent.
     */
    private String roomNum = "102";
    private String periodNumber = "1";
    private String buildingNumber = "1";
    private String unitNumber = "1";
    private String floorNumber = "1";
    /**
     * Floor number followed by a two-digit room number; built in initView and sent as the room in
     * every call signal.
     */
    private String room = "";
    private String devIndex = "1";


    /**
     * Registered in onCreate and unregistered in onDestroy; MAIN mode lets finish run on the UI
     * thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        String msgTag = commonEvent.getTag();
        if ("finishVoiceTalk".equals(msgTag)) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        mDeviceSerial = getIntent().getStringExtra("deviceSerial");
        mChannelNo = getIntent().getIntExtra("channelNo", 1);
        verifyCode = "";

        roomNum = getIntent().getStringExtra("roomNum");
        periodNumber = getIntent().getStringExtra("periodNumber");
        buildingNumber = getIntent().getStringExtra("buildingNumber");
        unitNumber = getIntent().getStringExtra("unitNumber");
        floorNumber = getIntent().getStringExtra("floorNumber");
        devIndex = getIntent().getStringExtra("devIndex");
        // Pads single-digit rooms with a leading zero: with floorNumber "3" and roomNum "5"
        // (getInt gives 5, not above 9) room is "305"; with roomNum "12" it is "312".
        room = floorNumber + (UtilBox.getInt(roomNum) > 9 ? roomNum : "0" + roomNum);
        personId=getIntent().getStringExtra("personId");
        deviceId=getIntent().getStringExtra("deviceId");
        mSurfaceView = findViewById(R.id.videotalk_id_surface_v);
        mProgressBar = findViewById(R.id.videotalk_id_pb);
        mAnswerBtn = findViewById(R.id.answer_btn);
        mRejectBtn = findViewById(R.id.reject_btn);
        mHangUpBtn = findViewById(R.id.hangup_btn);
        mOpenBtn = findViewById(R.id.open_btn);
        mDeviceStatusTv = findViewById(R.id.device_status_tv);

        CloudOpenSDK.getInstance().getAccessToken();


        // 校验码输入弹框
        View editView = LayoutInflater.from(this).inflate(R.layout.item_edit_view, null);
        // Captured by the positive-button lambda, which reads the typed code from it when the
        // button is pressed.
        final EditText input = editView.findViewById(R.id.input_id_et);
        mVerifyCodeAlertDialog = new AlertDialog.Builder(this)
                .setTitle("设备验证码")
                .setIcon(R.mipmap.ic_launcher)
                .setView(editView)
                .setPositiveButton("确定", (dialog, which) -> {
                    String verifyCodeStr = input.getText().toString().trim();
                    if (verifyCodeStr == null || verifyCodeStr.length() <= 0) {
                        ToastUtils.showToast(mContext, "请输入设备验证码");
                    } else {
                        verifyCode = verifyCodeStr;
                        isEncry = true;
                        // The code just entered is in verifyCode, so passing true makes startPlay
                        // set it on both players before live view starts again.
                        startPlay(true);
                        mVerifyCodeAlertDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> mVerifyCodeAlertDialog.dismiss())
                .create();
        // Outside taps cannot close the dialog; only the two buttons do.
        mVerifyCodeAlertDialog.setCanceledOnTouchOutside(false);


        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mSurfaceHolder = surfaceHolder;
                // isOldPlaying starts as false, so live view waits for the answer. Later
                // recreations restart only if playback was running when the surface was
                // destroyed.
                if (isOldPlaying) {
                    startPlay(isEncry);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Remembers whether playback was running when the surface went away, so that
                // surfaceCreated can restart it on the new surface.
                isOldPlaying = isPlaying;
            }
        });

        mRxPermissions = new RxPermissions(this);

        // Answer and reject act only while the last polled status is "ring"; taps in any other
        // state do nothing, and the ringtone keeps playing.
        mAnswerBtn.setOnClickListener(view -> {
            if ("ring".equals(mDeviceCallStatus)) {
                answer();
                SoundPoolUtil.stop();
            }
        });

        // Hang-up has no status check; the button itself is shown only during a call that is
        // playing.
        mHangUpBtn.setOnClickListener(view -> hangUp());

        mRejectBtn.setOnClickListener(view -> {
            if ("ring".equals(mDeviceCallStatus)) {
                reject();
                SoundPoolUtil.stop();
            }
        });
        mOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The door opens only for a person with an uploaded face: an empty personId or the
                // "未上传人脸" marker shows a prompt instead.
                if(!TextUtils.isEmpty(personId)&&!"未上传人脸".equals(personId)){
                    openDoor();
                }else{
                    ToastUtils.showToast(mContext,"请上传人脸");
                }
            }
        });

    }

    /**
     * Holds the current polling thread; replaced on every onResume and cleared on every onStop.
     */
    private TimerTaskThread mTimerTaskThread;

    /**
     * Called from onResume and paired with stopTimerTask in onStop. Each call stops any running
     * polling thread and starts a new one.
     */
    private void startTimerTask() {
        // Stopping first ensures at most one thread is told to keep polling, even if onResume runs
        // twice without an onStop between.
        stopTimerTask();
        mTimerTaskThread = new TimerTaskThread(mCallStatusHandler);
        mTimerTaskThread.start();
    }

    private void stopTimerTask() {
        if (mTimerTaskThread != null) {
            // Only clears the flag; the thread ends after finishing its current poll and
            // one-second sleep, and is not interrupted or joined.
            mTimerTaskThread.isAlive = false;
            mTimerTaskThread = null;
        }
    }

    /**
     * Created on the main thread in a field initializer, so handleMessage runs on the main looper
     * and can touch views; it ignores the message and reads the shared status field.
     */
    private Handler mCallStatusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (mDeviceCallStatus) {
                case "idle":
                    UtilBox.Log("设备处于空闲状态");
                    // A status of "idle" while playback is running means the other side ended the
                    // call, so stopPlay tears down both players and closes the screen.
                    if (isPlaying) {
                        ToastUtils.showToast(mContext, "对方已挂断");
                        stopPlay();
                    }
                    mHangUpBtn.setVisibility(View.INVISIBLE);
                    mAnswerBtn.setVisibility(View.GONE);
                    mRejectBtn.setVisibility(View.GONE);
                    mOpenBtn.setVisibility(View.GONE);
                    break;
                case "ring":
                    UtilBox.Log("设备响铃中（拨号中）");
                    mHangUpBtn.setVisibility(View.INVISIBLE);
                    mOpenBtn.setVisibility(View.GONE);
                    mAnswerBtn.setVisibility(View.VISIBLE);
                    mRejectBtn.setVisibility(View.VISIBLE);
                    break;
                case "onCall":
                    UtilBox.Log("设备通话中" + isPlaying);
                    // The call can be "onCall" before live view succeeds; hang-up and open-door
                    // stay hidden until isPlaying is true.
                    if (isPlaying) {
                        mHangUpBtn.setVisibility(View.VISIBLE);
                        mOpenBtn.setVisibility(View.VISIBLE);
                        mAnswerBtn.setVisibility(View.GONE);
                        mRejectBtn.setVisibility(View.GONE);
                    } else {
                        mHangUpBtn.setVisibility(View.INVISIBLE);
                        mOpenBtn.setVisibility(View.GONE);
                        mAnswerBtn.setVisibility(View.GONE);
                        mRejectBtn.setVisibility(View.GONE);
                    }
                    break;

            }
            // Returning false lets the Handler's own handleMessage also run, which does nothing
            // here.
            return false;
        }
    });


    /**
     * Inner class, so it reads mDeviceSerial from the activity and writes the static
     * mDeviceCallStatus.
     */
    private class TimerTaskThread extends Thread {
        /**
         * volatile so that a false written by stopTimerTask on the main thread is seen by this
         * loop.
         */
        public volatile boolean isAlive = true;
        private Handler mHandler;

        public TimerTaskThread(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void run() {
            super.run();
            while (isAlive) {
                try {
                    // Blocking network call; this is why polling runs on its own thread and not on
                    // the main thread.
                    mDeviceCallStatus = CloudOpenSDK.getInstance().getVideoIntercomCallStatus(mDeviceSerial); // 获取通话状态
                    Message message = new Message();
                    message.what = 0x00;
                    message.obj = mDeviceCallStatus;
                    // Sent on every poll, even after stopTimerTask, so the status log can gain one
                    // more line after the screen stops.
                    msgHandler.sendMessage(message);
                    UtilBox.Log("设备的状态： " + mDeviceCallStatus);

                    // Re-checking the flag skips the button update when polling was stopped while
                    // the status request was in flight.
                    if (isAlive)  mHandler.sendEmptyMessage(0x00);
                } catch (Exception e) {
                    // Any failure is logged and the loop keeps going; the status field keeps its
                    // previous value for that second.
                    if (e.getMessage() != null) {
                        UtilBox.Log(e.getMessage());
                    }
                    if (e instanceof BaseException) {
                        ErrorInfo errorInfo = ((BaseException) e).getErrorInfo();
                        int errorCode = errorInfo.errorCode;
                        String description = errorInfo.description;

                        // 当前accessToken已过期
                        if (errorCode == CloudErrorCode.SDK_TOKEN_EXPIRE_ERROR.getCode()) {
                            CloudOpenSDK.getInstance().refreshToken("**填写最新的ouathToken**", new OnCommonCallBack() {
                                @Override
                                public void onSuccess() {
                                    // refresh success
                                }

                                @Override
                                public void onFailed(Exception e) {
                                    // refresh failed
                                }
                            });
                        }
                    }
                }
                // Waits about one second between polls, so each loop takes that long plus the
                // request time.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used only by printLog, which runs on the main thread through msgHandler.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private void printLog(String log) {
        String text = mDeviceStatusTv.getText().toString().trim();
        String date = formatter.format(new Date());
        // Each call appends one timestamped line under the existing text; trim removes the blank
        // first line left by the first call, which starts with a newline.
        mDeviceStatusTv.setText(text + "\n" + date + ":" + log);
    }


    /**
     * Main-thread handler that only feeds the status text into the on-screen log; it is not used
     * to change the buttons.
     */
    private Handler msgHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0x00) {
                String callStatus = (String) msg.obj;
                printLog(callStatus);
            }
            return false;
        }
    });

    /*	接听
     * 	1、接听设备呼叫
     */
    private void answer() {
        // answer, hangUp and reject build the same TalkCallInfo from the Intent values and differ
        // only in the signal name and in what runs on success.
        TalkCallInfo talkCallInfo = new TalkCallInfo();
        talkCallInfo.setDeviceSerial(mDeviceSerial);
        talkCallInfo.setRoomNum(room);
        talkCallInfo.setPeriodNumber(periodNumber);
        talkCallInfo.setBuildingNumber(buildingNumber);
        talkCallInfo.setUnitNumber(unitNumber);
        talkCallInfo.setFloorNumber(floorNumber);
        // Unlike hangUp and reject, answer replaces a null or empty devIndex with an empty string.
        talkCallInfo.setDevIndex(TextUtils.isEmpty(devIndex) ? "" : devIndex);
        talkCallInfo.setUnitType("wall");
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(talkCallInfo, "answer", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
                // Playback starts only after the device accepts the answer signal; isEncry is
                // still false unless a verify code was entered earlier.
                startPlay(isEncry);
                ToastUtils.showToast(mContext, "接听成功");

            }

            @Override
            public void onFailed(Exception e) {
                UtilBox.Log("接听失败" + e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }
        });
    }

    /*	挂断
     * 	1、拨号中或通话中挂断
     */
    private void hangUp() {
        TalkCallInfo talkCallInfo = new TalkCallInfo();
        talkCallInfo.setDeviceSerial(mDeviceSerial);
        talkCallInfo.setRoomNum(room);
        talkCallInfo.setPeriodNumber(periodNumber);
        talkCallInfo.setBuildingNumber(buildingNumber);
        talkCallInfo.setUnitNumber(unitNumber);
        talkCallInfo.setFloorNumber(floorNumber);
        talkCallInfo.setDevIndex(devIndex);
        talkCallInfo.setUnitType("wall");
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(talkCallInfo, "hangUp", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
                stopPlay();
                ToastUtils.showToast(mContext, "挂断成功");
            }

            @Override
            public void onFailed(Exception e) {
                UtilBox.Log("挂断失败:" + e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }
        });
    }

    /*	拒接
     * 	1、拒接设备呼叫
     */
    private void reject() {
        TalkCallInfo talkCallInfo = new TalkCallInfo();
        talkCallInfo.setDeviceSerial(mDeviceSerial);
        talkCallInfo.setRoomNum(room);
        talkCallInfo.setPeriodNumber(periodNumber);
        talkCallInfo.setBuildingNumber(buildingNumber);
        talkCallInfo.setUnitNumber(unitNumber);
        talkCallInfo.setFloorNumber(floorNumber);
        talkCallInfo.setDevIndex(devIndex);
        talkCallInfo.setUnitType("wall");
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(talkCallInfo, "reject", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(mContext, "拒接成功");
                // Cleared before finish; no player exists at this point, because reject is offered
                // only while ringing.
                isPlaying = false;
                finish();
            }

            @Override
            public void onFailed(Exception e) {
                UtilBox.Log("拒接失败" + e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }
        });
    }

    /**
     * 停止对讲
     */
    private void stopPlay() {
        // mRealPlayer and mTalkPlayer are created together in startPlay, so a non-null live player
        // marks a started session.
        if (mRealPlayer != null) {
            UtilBox.Log("stopPlay");
            try {
                mRealPlayer.closeSound(); // 先关声音
                mTalkPlayer.closeSound();

                mRealPlayer.stopRealPlay(); // 停止实况
                mRealPlayer.stopVoiceTalk(); // 然后停止对讲
                mTalkPlayer.stopRealPlay();
                mTalkPlayer.stopVoiceTalk();
            } catch (Exception e) {
                UtilBox.Log("停止预览/对讲失败");
            }
            isPlaying = false;
        }
        // Runs whether or not players existed, so any path through stopPlay, including the peer
        // hanging up, closes the screen.
        finish();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_voice_talk;
    }

    @Override
    public String setTitleText() {
        return "可视对讲";
    }

    /**
     * 开始可视对讲，同时开始实况
     *
     * @param isEncry 是否为加密设备  true是
     */
    private void startPlay(boolean isEncry) {
        // Releases any players from an earlier attempt, for example a retry after a verify code,
        // before new ones are made; a failed stop is logged and release still runs.
        if (mRealPlayer != null) {
            try {
                mRealPlayer.stopRealPlay();
            } catch (Exception e) {
                UtilBox.Log("停止预览失败");
            }
            mRealPlayer.release();
        }
        if (mTalkPlayer != null) {
            try {
                mTalkPlayer.stopVoiceTalk();
            } catch (Exception e) {
                UtilBox.Log("停止对讲失败");
            }
            mTalkPlayer.release();
        }
        // Only the live player gets the surface and the real-play listener; its success callback
        // is what later starts voice talk.
        mRealPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        mRealPlayer.setSurfaceHolder(mSurfaceHolder);
        mRealPlayer.setOnRealPlayListener(onRealPlayListener);

        mTalkPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        mTalkPlayer.setOnVoicTalkListener(onVoiceTalkListener);
        // With no verify code, players are left without one; a failure with one of the two codes
        // below then asks for it.
        if (isEncry) {
            mRealPlayer.setPlayVerifyCode(verifyCode);
            mTalkPlayer.setPlayVerifyCode(verifyCode);
        }
        mRealPlayer.closeSound(); // 先关声音
        mTalkPlayer.closeSound();
        // Only live view starts here; the progress bar shows until onRealPlaySuccess or
        // onRealPlayFailed hides it.
        mRealPlayer.startRealPlay();
        mProgressBar.setVisibility(View.VISIBLE);
    }


    private CloudOpenSDKListener.OnRealPlayListener onRealPlayListener = new CloudOpenSDKListener.OnRealPlayListener() {
        @Override
        public void onRealPlaySuccess() {
            UtilBox.Log("onRealPlaySuccess");
            // The status handler checks this flag to show the hang-up and open-door buttons and to
            // decide whether "idle" means the peer hung up.
            isPlaying = true;
            mProgressBar. setVisibility(View.GONE);

            // Voice talk starts only once RECORD_AUDIO is granted; a denial leaves live video
            // running without audio talk and shows one of two messages depending on whether
            // Android will ask again.
            mRxPermissions.requestEach("android.permission.RECORD_AUDIO").subscribe(permission -> {
                if (permission.granted) {
                    mTalkPlayer.startVoiceTalk();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast(mContext, "语音开启失败，拒绝权限，等待下次询问哦");
                } else {
                    ToastUtils.showToast(mContext, "语音开启失败，不再弹出询问框，请前往APP应用设置中打开此权限");
                }
            });
        }

        @Override
        public void onRealPlayFailed(int errorCode, String moduleCode, String description, String sulution) {
            UtilBox.Log("错误信息errorCode:" + errorCode);
            UtilBox.Log("错误信息moduleCode:" + moduleCode);
            UtilBox.Log("错误信息description:" + description);
            UtilBox.Log("错误信息sulution:" + sulution);
            mProgressBar. setVisibility(View.GONE);

            // 设备加密时弹出验证码输入框
            if (errorCode == 400035 || errorCode == 400036) {
                // Repeated failures while the dialog is already open do not stack a second copy.
                if (!mVerifyCodeAlertDialog.isShowing()) {
                    mVerifyCodeAlertDialog.show();
                }
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }

        @Override
        public void onStopRealPlaySuccess() {
        }
    };

    /**
     * Callbacks only log; a failed voice talk does not stop live view or change the buttons.
     */
    private CloudOpenSDKListener.OnVoiceTalkListener onVoiceTalkListener = new CloudOpenSDKListener.OnVoiceTalkListener() {
        @Override
        public void onStartVoiceTalkSuccess() {
            UtilBox.Log("开启对讲成功");
        }

        @Override
        public void onStopVoiceTalkSuccess() {
            UtilBox.Log("停止对讲成功");
        }

        @Override
        public void onVoiceTalkFail(int errorCode, String moduleCode, String description, String solution) {
            UtilBox.Log("onVoiceTalkFail");
            UtilBox.Log("errorCode" + errorCode);
            UtilBox.Log("moduleCode" + moduleCode);
            UtilBox.Log("description" + description);
            UtilBox.Log("sulution" + solution);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SoundPoolUtil.stop();
        if (mRealPlayer != null) {
            mRealPlayer.release();
            mRealPlayer = null;
        }

        if (mTalkPlayer != null) {
            mTalkPlayer.release();
            mTalkPlayer = null;
        }

        // Drops any button-update messages still queued, since the polling thread may have posted
        // them after the activity went away.
        if (mCallStatusHandler != null) {
            mCallStatusHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling runs while the screen is resumed or merely paused, and stops only in onStop.
        startTimerTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with startTimerTask in onResume, so a backgrounded screen does not keep polling
        // the device.
        stopTimerTask();
    }
    /**
     * Starts false, so the first surfaceCreated does not start playback before the call is
     * answered.
     */
    private boolean isOldPlaying=false;

    /**
     * Posts a JSON body of personId, deviceId and the "open" command to the cloud gate-control
     * endpoint, using the bearer token passed in the Intent's "authorization" extra.
     */
    private void openDoor(){
        Map<String,String> map=new HashMap<>();
        map.put("personId", personId);
        map.put("deviceId", deviceId);
        map.put("command", "open");
        Map<String,String> headers = new HashMap<>();
        headers.put("Host", "api2.hik-cloud.com");
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Authorization", "bearer "+getIntent().getStringExtra("authorization"));
        UtilBox.Log("开门入参:" + map);
        OkHttpUtils
                .postString()
                .url("https://api2.hik-cloud.com/api/v1/estate/entranceGuard/remoteControl/actions/gateControl")
                .headers(headers)
                .content(new Gson().toJson(map))
                .tag(mContext)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors from requests cancelled through the mContext tag are ignored;
                        // other errors go to UtilBox.TER.
                        if (!call.isCanceled()) {
                            UtilBox.TER(mContext);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response body is not read; reaching onResponse is enough to show the
                        // success message.
                        ToastUtils.showToast(mContext,"开门成功");
                    }
                });
    }
}
