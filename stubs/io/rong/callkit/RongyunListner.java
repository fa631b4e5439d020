// Stand-in for the RongCloud call kit's hook: holds the listener the app sets for a video call; no call ever starts here.
package io.rong.callkit;

public class RongyunListner {

    public static Okstartvido listner;

    public interface Okstartvido {
        void onStart();

        void onEnd();

        void accpt();
    }
}
