// Stand-in for the Tencent super player's state and mode constants.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING, PAUSE, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN
    }
}
