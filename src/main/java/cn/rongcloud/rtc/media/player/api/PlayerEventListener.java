/*
 * Receives the player's callbacks, reports them through ReportUtil and forwards some of them to
 * the RTC engine as numbered messages. startState gates auto-start: after setStartState(1), the
 * next onPrepared starts playback and clears the state. onError reads the IM connection status to
 * choose an action. It pauses when the network is unavailable, asks the engine for a retry at most
 * twice while connected, and otherwise posts an error message carrying a mapped error code. The
 * retry count resets whenever a rendering-start info arrives.
 */
package cn.rongcloud.rtc.media.player.api;

import android.util.Log;

import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import cn.rongcloud.rtc.media.player.IMediaPlayer;
import cn.rongcloud.rtc.media.player.RCTimedSei;
import cn.rongcloud.rtc.utils.ReportUtil;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;

public class PlayerEventListener implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnTimedSeiListener {
    private static final String TAG = "PlayerEventListener";
    /**
     * 1 means start playback on prepare. Any other value leaves a prepared player idle.
     */
    private int startState = 0;
    private RCPlayer mPlayer = null;
    private IRongCoreListener.ConnectionStatusListener.ConnectionStatus mConnectionStatus = null;
    /**
     * Counts retries requested since the last rendering-start info. onError stops retrying once it
     * reaches 2.
     */
    private int reConnectCount = 0;

    public PlayerEventListener(RCPlayer player) {
        mPlayer = player;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "startState|desc|time", startState, "onPrepared", System.currentTimeMillis());
        if (startState == 1) {
            mp.start();
            setStartState(0);
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Most codes are only logged. Codes 3 and 10002, reported as video and audio rendering
        // start, also reset the retry count and notify the engine.
        switch (what) {
            case 901:
                Log.d(TAG, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case 902:
                Log.d(TAG, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
            case 10001:
                Log.d(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "oration|desc", extra, "video rotation changed");
                break;
            case 800:
                Log.d(TAG, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case 801:
                Log.d(TAG, "MEDIA_INFO_NOT_SEEKABLE:");
                break;
            case 802:
                Log.d(TAG, "MEDIA_INFO_METADATA_UPDATE:");
                break;
            case 10002:
                reConnectCount = 0;
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc|time", "audio rendering start", System.currentTimeMillis());
                RTCEngineImpl.getInstance().sendMessage(5048, what);
                break;
            case 700:
                Log.d(TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;
            case 701:
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc", "info buffering start");
                break;
            case 702:
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc", "info buffering end");
                break;
            case 703:
                Log.d(TAG, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                break;
            case 10006:
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc", "find stream info");
                break;
            case 10007:
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc", "component open");
                break;
            case 3:
                reConnectCount = 0;
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc|time", "video rendering start", System.currentTimeMillis());
                RTCEngineImpl.getInstance().sendMessage(5041, what);
                break;
            case 10003:
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc", "audio decoded start");
                break;
            case 10004:
                ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc", "video decoded start");
                break;
            default:
                break;
        }
        // Always returns false, whatever the code.
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Stays -1 unless what is 100 or -10000, so any other error is posted with -1.
        int errorCode = -1;
        boolean needReconnect = true;
        switch (what) {
            case 100:
                errorCode = RTCErrorCode.CDN_ERROR_SERVER_DIED.getValue();
                break;
            case -10000: {
                errorCode = RTCErrorCode.CDN_INFO_VIDEO_INTERRUPT.getValue();
                break;
            }
        }

        // Read fresh on each error and kept in the field only for the report below.
        mConnectionStatus = RongCoreClient.getInstance().getCurrentConnectionStatus();
        boolean playerAvailable = null != mPlayer;
        // With a player present, playback is paused and nothing is posted. Without a player, the
        // error message is posted.
        if (mConnectionStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
            //网络异常先暂停播放
            needReconnect = !playerAvailable;
            if (playerAvailable) {
                mPlayer.pause();
            }
        } else {
            // Trace while connected: the first error moves the count from 0 to 1 and sends 5057,
            // and the second moves it to 2. The third finds the count at 2 and posts 5039 with
            // errorCode instead.
            if (mConnectionStatus != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
                    || reConnectCount >= 2) {
                needReconnect = true;
            } else {
                reConnectCount++;
                RTCEngineImpl.getInstance().sendMessage(5057, new Object[0]);
                needReconnect = false;
            }
        }

        // Reported on every branch, with the count recorded after any increment.
        ReportUtil.libError(ReportUtil.TAG.PLAYER_STATE,
                "what|extra|IMCurrentConnectionStatus|playerAvailable|reConnectCount",
                what, extra, mConnectionStatus, playerAvailable, reConnectCount);

        if (needReconnect) {
            RTCEngineImpl.getInstance().sendMessage(5039, errorCode);
        }
        // Always returns true, whichever branch ran.
        return true;
    }

    public void setStartState(int startState) {
        this.startState = startState;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp,
                                   int width,
                                   int height,
                                   int sar_num,
                                   int sar_den) {
        ReportUtil.libStatus(ReportUtil.TAG.PLAYER_STATE, "desc|width|height|sar_num|sar_den", "onVideoSizeChanged",
                width, height, sar_num, sar_den);
        // Forwards the size and both sample-aspect values unchanged.
        RTCEngineImpl.getInstance().sendMessage(
                5042, width, height, sar_num, sar_den);
    }

    /**
     * SEI callbacks are accepted and ignored.
     */
    @Override
    public void onTimedSei(IMediaPlayer iMediaPlayer, RCTimedSei rcTimedSei) {

    }
}
