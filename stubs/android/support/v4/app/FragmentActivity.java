// Stand-in for android.support.v4.app.FragmentActivity (the old support library, not served): zxing-android-embedded
// 3.6.0's IntentIntegrator names it as the activity of a support Fragment.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
