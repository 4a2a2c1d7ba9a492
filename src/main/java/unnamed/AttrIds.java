/*
 * Holds three fixed arrays of attribute resource ids, shared as public constants. The ids in each
 * array run in ascending order, and the third array's single id also opens the first.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] TEXT_VIEW_ATTRS = { 16842804, 16842901, 16842902, 16842903, 16842904, 16842923, 16843087, 16843692, 16843958, 16843959, 16844144, 16844165, 2130968637, 2130968638, 2130968850, 2130969607, 2130969624 };
    public static final int[] TEXT_APPEARANCE_ATTRS = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16843958, 16843959, 16844144, 16844165, 2130969240, 2130969250, 2130970027, 2130970099 };
    public static final int[] TEXT_APPEARANCE_REF_ATTRS = { 16842804 };
}
