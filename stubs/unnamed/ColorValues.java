// Stand-in for the colour SurfaceColorResolver gives its ColorSet as container (renamed internal): which colour it is is stated nowhere, so it is Color.Unspecified, a colour that is no colour.
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    public static final long BASE = ColorFormatter.UNSPECIFIED;
}
