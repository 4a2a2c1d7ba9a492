// Stand-in for Jetpack Compose's FontFamilyResolverImpl resolve step (renamed lambda): makes the platform typeface for one request (a generic family by name, or the default) at its weight and style.
package unnamed;

import android.graphics.Typeface;

public final class FontLoadTask {
    public final int kind;
    public final Object loader;
    public final FontRequest request;

    public FontLoadTask(int kind, Object loader, FontRequest request) {
        this.kind = kind;
        this.loader = loader;
        this.request = request;
    }

    /** The resolved typeface; platform typefaces are ready at once, so onAsyncCompletion is never called. */
    public Object execute(Object onAsyncCompletion) {
        Typeface base = request.fontFamily instanceof FontFamilyEntry
                ? Typeface.create(((FontFamilyEntry) request.fontFamily).name, Typeface.NORMAL) : Typeface.DEFAULT;
        int weight = weightOf(request.weight);
        return new FontResult(Typeface.create(base, weight, request.style == 1), true);
    }

    /** The weight (1..1000) of a FontWeight; 400 when none is given. */
    private static int weightOf(Object fontWeight) {
        if (fontWeight == null) return 400;
        return ((FontWeight) fontWeight).weight;
    }
}
