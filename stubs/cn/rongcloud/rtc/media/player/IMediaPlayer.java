// Stand-in for the RongCloud RTC SDK's media player interface and its listener interfaces.
package cn.rongcloud.rtc.media.player;

public interface IMediaPlayer {

    void start();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnTimedSeiListener {
        void onTimedSei(IMediaPlayer mp, RCTimedSei sei);
    }
}
