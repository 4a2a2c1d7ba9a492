// Stand-in for Material Components' BottomSheetBehavior: the behaviour of a bottom sheet, here only its drag state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** The sheet's state, one of BottomSheetBehavior's STATE_* values. */
    public int state;
}
