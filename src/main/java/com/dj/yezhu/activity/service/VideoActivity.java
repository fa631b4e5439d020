/*
 * Lists camera devices from the open SDK in a RecyclerView and opens live preview for the first
 * camera of a tapped device. onCreate binds the views, and initView reads an optional
 * single-device serial and sets an adapter over a shared list. GetCamersInfoListTask then runs on
 * a background thread. It fetches either that one device, or the first 100 devices filtered to one
 * device type. Back on the UI thread it replaces the list's contents and refreshes the adapter.
 * Failures are stored as an error code and only logged.
 */
package com.dj.yezhu.activity.service;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.VideoAdapter;
import com.dj.yezhu.player.EZRealPlayActivity;
import com.dj.yezhu.player.EZUtils;
import com.dj.yezhu.player.SpTool;
import com.dj.yezhu.player.ValueKeys;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.ez.stream.EZStreamClientManager;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    VideoAdapter adapter;
    /**
     * Shared by the adapter and the task; the task refills this same list in place, so the
     * adapter's reference stays valid.
     */
    List<EZDeviceInfo> list;
    /**
     * 用于getDeviceInfo接口的单设备序列号参数
     */
    private String mSingleDeviceSerial = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run first, since the task reads mSingleDeviceSerial and its result goes
        // into list and adapter.
        initView();
        // 动态获取设备列表
        new GetCamersInfoListTask(true).execute();
    }

    private void initView() {

        // A missing extra yields null, and TextUtils.isEmpty treats null and "" alike, so both
        // take the device-list path.
        mSingleDeviceSerial = getIntent().getStringExtra(ValueKeys.DEVICE_SERIAL.name());
        SpTool.init(VideoActivity.this.getApplicationContext());

        list = new ArrayList<>();
        adapter = new VideoAdapter(mContext, list);
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                //跳转到相应摄像头的实时预览
                EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(list.get(pos), 0);
                // Logs and stays on this screen when the device gives no camera at index 0.
                if (cameraInfo == null) {
                    UtilBox.Log("cameraInfo:null");
                    return;
                }

                // The result is only logged; the preview opens whether or not clearing the tokens
                // succeeded.
                int result = EZStreamClientManager.create(VideoActivity.this.getApplication().getApplicationContext()).clearTokens();

                if (result == 0) {
                    UtilBox.Log("clearTokens: ok");
                } else {
                    UtilBox.Log("clearTokens: faile");
                }

                // Passes both the camera and its device to the preview screen under these extra
                // keys.
                Intent intent = new Intent(VideoActivity.this, EZRealPlayActivity.class);
                intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", list.get(pos));
                startActivity(intent);
            }
        });


    }

    @Override
    public int setBaseView() {
        return R.layout.activity_video;
    }

    @Override
    public String setTitleText() {
        return "公区监控";
    }

    /**
     * 获取设备列表
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, List<EZDeviceInfo>> {

        /**
         * The list path calls getDeviceList only when this is true; onCreate always passes true.
         */
        private boolean mHeaderOrFooter;
        /**
         * Zero means no error; it is set by the network check or from a caught SDK exception.
         */
        private int mErrorCode = 0;

        public GetCamersInfoListTask(boolean headerOrFooter) {
            super();
            mHeaderOrFooter = headerOrFooter;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<EZDeviceInfo> doInBackground(Void... params) {
            List<EZDeviceInfo> result = null;
            // Returning null here makes onPostExecute leave the current list unchanged.
            if (VideoActivity.this.isFinishing()) {
                return null;
            }
            if (!ConnectionDetector.isNetworkAvailable(VideoActivity.this)) {
                mErrorCode = 120006;
                return null;
            }
            try {
                // With a serial, only that device is fetched and wrapped in a one-item list. The
                // toast is posted with runOnUiThread because doInBackground runs off the UI
                // thread.
                if (!TextUtils.isEmpty(mSingleDeviceSerial)) {
                    EZDeviceInfo deviceInfo = MyApplication.getOpenSDK().getDeviceInfo(mSingleDeviceSerial);
                    result = new ArrayList<>(); // 将单个设备，解析为EZDeviceInfo object
                    result.add(deviceInfo);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "已过滤多余设备", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    if (mHeaderOrFooter) {
                        // Requests the first page of at most 100 devices.
                        result = MyApplication.getOpenSDK().getDeviceList(0, 100);
                    }

                    // Keeps only devices of the exact type string; a null type fails the equals
                    // check and is removed. Removing shifts later items down, so i-- checks the
                    // same index again. For example, with [A, B, C] where A fails, A is removed at
                    // index 0, i goes to -1 and then back to 0, and B is checked next.
                    for (int i = 0; i < result.size(); i++) {
                        if (!"iDS-2DE7223MWR-A".equals(result.get(i).getDeviceType())) {
                            result.remove(i);
                            i--;
                            continue;
                        }
                    }
                }

            } catch (BaseException e) {
                // The SDK error code is kept and null is returned, so the UI list is not touched.
                mErrorCode = e.getObject().errorCode;
                return null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<EZDeviceInfo> deviceInfos) {
            super.onPostExecute(deviceInfos);

            // A null result leaves the old list in place, but a non-null one replaces it, even
            // when empty.
            if (deviceInfos != null) {
                UtilBox.Log(deviceInfos.size() + "");

                list.clear();
                list.addAll(deviceInfos);
                adapter.notifyDataSetChanged();
            }
            // Errors are only logged; the user sees no message.
            if (mErrorCode != 0) {
                UtilBox.Log(mErrorCode + "");
            }
        }
    }

}
