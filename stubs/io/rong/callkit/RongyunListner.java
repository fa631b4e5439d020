// Stand-in for the RongCloud call kit's hook: holds the listener the app sets for a video call, which the call kit's
// own call screen (absent here; tests play it) calls: accpt when the resident lets the visitor's face be kept, onEnd
// when the call ends.
package io.rong.callkit;

public class RongyunListner {

    public static Okstartvido listner;

    public interface Okstartvido {
        void onStart();

        void onEnd();

        void accpt();
    }
}
