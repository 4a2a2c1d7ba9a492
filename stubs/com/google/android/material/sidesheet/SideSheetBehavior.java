// Stand-in for Material Components' SideSheetBehavior (side sheets not rebuilt): the behaviour of a side sheet view; only handed on by its callers.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
}
