// Stand-in for AndroidX Wear's ComplicationType (renamed internal): the kinds of complication data, each with its wire type.
package unnamed;

public enum ComplicationKind {
    SHORT_TEXT(3),
    LONG_TEXT(4),
    RANGED_VALUE(5),
    MONOCHROMATIC_IMAGE(6),
    SMALL_IMAGE(7),
    PHOTO_IMAGE(8),
    GOAL_PROGRESS(13),
    WEIGHTED_ELEMENTS(14),
    NO_DATA(10),
    /** Data a slot must never be sent: the slot has no data source configured. */
    NOT_CONFIGURED(1),
    /** Data a slot must never be sent: the data source chose to show nothing. */
    EMPTY(2);

    public final int wireType;

    ComplicationKind(int wireType) {
        this.wireType = wireType;
    }
}
