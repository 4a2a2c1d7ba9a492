// Stand-in for AndroidX Wear watch face's ComplicationHelperActivity (complication host not rebuilt): the activity that opens the data source chooser.
package androidx.wear.watchface;

import android.app.Activity;

public class ComplicationHelperActivity extends Activity {
    /** Request code used when the chooser asks for the complication permission first. */
    public static final int PERMISSION_REQUEST_CODE_PROVIDER_CHOOSER = 1;
}
