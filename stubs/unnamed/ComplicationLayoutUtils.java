// Stand-in for AndroidX Wear's ComplicationDrawable LayoutUtils (renamed internal): splits a rectangle into the parts a complication is laid out in; each writes into out, which may be the input itself.
package unnamed;

import android.graphics.Rect;

public final class ComplicationLayoutUtils {
    private ComplicationLayoutUtils() {
    }

    /** Wide: more than twice as wide as high. */
    public static boolean H(Rect rect) {
        return rect.width() > rect.height() * 2;
    }

    /** The square of the rectangle's height at its left. */
    public static void x(Rect in, Rect out) {
        out.set(in.left, in.top, in.left + in.height(), in.bottom);
    }

    /** What is right of that square. */
    public static void y(Rect in, Rect out) {
        out.set(in.left + in.height(), in.top, in.right, in.bottom);
    }

    /** The largest square at the centre. */
    public static void v(Rect in, Rect out) {
        int side = Math.min(in.width(), in.height());
        int left = in.centerX() - side / 2;
        int top = in.centerY() - side / 2;
        out.set(left, top, left + side, top + side);
    }

    public static void z(Rect in, Rect out) {
        out.set(in.left, in.top, in.right, in.top + in.height() / 2);
    }

    public static void u(Rect in, Rect out) {
        out.set(in.left, in.top + in.height() / 2, in.right, in.bottom);
    }
}
