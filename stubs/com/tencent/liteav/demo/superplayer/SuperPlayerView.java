// Stand-in for the Tencent super player view: a black frame that keeps the URL and play state; no video is decoded.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    /**
     * onClickSmallReturnBtn is never called here, since this stub draws no controls.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickSmallReturnBtn();
    }

    private String url;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode mode = SuperPlayerDef.PlayerMode.WINDOW;
    private OnSuperPlayerViewCallback callback;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Only records the URL and marks the state PLAYING, and no stream is opened or shown, unlike
     * the real player.
     */
    public void play(String url) {
        this.url = url;
        state = SuperPlayerDef.PlayerState.PLAYING;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode playerMode) {
        if (playerMode == mode) {
            return;
        }
        mode = playerMode;
        if (callback != null) {
            if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                callback.onStartFullScreenPlay();
            } else {
                callback.onStopFullScreenPlay();
            }
        }
    }

    public void onResume() {
        if (state == SuperPlayerDef.PlayerState.PAUSE) {
            state = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    public void onPause() {
        if (state == SuperPlayerDef.PlayerState.PLAYING) {
            state = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void release() {
        state = SuperPlayerDef.PlayerState.END;
    }

    public void resetPlayer() {
        url = null;
        state = SuperPlayerDef.PlayerState.END;
        mode = SuperPlayerDef.PlayerMode.WINDOW;
    }
}
