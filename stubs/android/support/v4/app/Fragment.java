// Stand-in for android.support.v4.app.Fragment (the old support library, not served): zxing-android-embedded 3.6.0's
// IntentIntegrator names it, and the class does not load without it. Only the members that IntentIntegrator calls.
package android.support.v4.app;

import android.content.Intent;

public class Fragment {
    private FragmentActivity activity;

    public final FragmentActivity getActivity() {
        return activity;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
