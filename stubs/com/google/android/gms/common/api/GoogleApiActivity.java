// Stand-in for Play services' GoogleApiActivity: the activity that starts a resolution intent; Play services is not rebuilt, so it is a plain Activity.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
