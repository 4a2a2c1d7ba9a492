// Stand-in for a Compose text attribute holder (raw name kept: only TextStyleFunction reads it, and nothing states which attribute l is): l is handed on to SwitchIconProvider.createTextStyle, so a plain object.
package unnamed;

public final class gv0 {
    /** The value TextStyleFunction hands on. */
    public static final Object l = new Object();

    private gv0() {
    }
}
