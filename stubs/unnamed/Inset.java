// Stand-in for Compose's PaddingValues (renamed internal): start, top, end and bottom padding in dp; DEFAULT is none.
package unnamed;

public final class Inset {
    public static final Inset DEFAULT = new Inset(0.0F, 0.0F, 0.0F, 0.0F);
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Inset(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
