// Stand-in for AndroidX core's NotificationCompat.BigTextStyle (renamed internal): the long text a notification shows when expanded.
package unnamed;

public final class ExpandedTextStyle {
    public final int kind;
    public CharSequence bigText;

    public ExpandedTextStyle(int kind) {
        this.kind = kind;
    }
}
