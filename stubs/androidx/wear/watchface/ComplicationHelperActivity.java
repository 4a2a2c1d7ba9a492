// Stand-in for AndroidX Wear watch face's ComplicationHelperActivity (complication host not rebuilt): the activity that opens the data source chooser; it keeps the watch face, slot, supported types and further extras its intent brought.
package androidx.wear.watchface;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public class ComplicationHelperActivity extends Activity {
    /** Request code used when the chooser asks for the complication permission first. */
    public static final int PERMISSION_REQUEST_CODE_PROVIDER_CHOOSER = 1;

    static final String EXTRA_WATCH_FACE_COMPONENT_NAME = "android.support.wearable.complications.EXTRA_WATCH_FACE_COMPONENT_NAME";
    static final String EXTRA_COMPLICATION_ID = "android.support.wearable.complications.EXTRA_COMPLICATION_ID";
    static final String EXTRA_SUPPORTED_TYPES = "android.support.wearable.complications.EXTRA_SUPPORTED_TYPES";

    /** The watch face whose complication slot the chooser is for. */
    public ComponentName watchFace;
    /** The complication slot's id. */
    public int complicationId;
    /** The wire types the slot supports. */
    public int[] supportedTypes;
    /** The intent's other extras, passed on to the chooser. */
    public Bundle additionalExtras = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        watchFace = intent.getParcelableExtra(EXTRA_WATCH_FACE_COMPONENT_NAME);
        complicationId = intent.getIntExtra(EXTRA_COMPLICATION_ID, 0);
        supportedTypes = intent.getIntArrayExtra(EXTRA_SUPPORTED_TYPES);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            additionalExtras = new Bundle(extras);
            additionalExtras.remove(EXTRA_WATCH_FACE_COMPONENT_NAME);
            additionalExtras.remove(EXTRA_COMPLICATION_ID);
            additionalExtras.remove(EXTRA_SUPPORTED_TYPES);
        }
    }
}
