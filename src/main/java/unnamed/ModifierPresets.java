/*
 * Static helpers that append layout modifiers to a Chainable through then(), each returning the
 * combined chain. Common fills and alignments reuse shared instances created once at class load
 * instead of allocating new ones on every call.
 */
package unnamed;

public abstract class ModifierPresets {
    /**
     * Shared full-size fills, one per direction, reused whenever a fraction is exactly 1.0f.
     */
    public static final FillModifier horizontalFill = new FillModifier(FillDirection.Horizontal, 1.0f);
    public static final FillModifier verticalFill = new FillModifier(FillDirection.Vertical, 1.0f);
    public static final FillModifier bothFill = new FillModifier(FillDirection.Both, 1.0f);
    /**
     * Shared alignment elements that pair a DispatchFunction2 with the same offset it wraps.
     * bothStart holds CENTER and bothEnd holds TOP_LEFT, and alignment() returns them for those
     * offsets.
     */
    public static final PairedNodeElement horizontalStart = new PairedNodeElement(FillDirection.Horizontal, new DispatchFunction2(21, GlucoseUtils2.SCHEME_ZERO), GlucoseUtils2.SCHEME_ZERO);
    public static final PairedNodeElement horizontalEnd = new PairedNodeElement(FillDirection.Horizontal, new DispatchFunction2(21, GlucoseUtils2.SCHEME_MINUS), GlucoseUtils2.SCHEME_MINUS);
    public static final PairedNodeElement bothStart = new PairedNodeElement(FillDirection.Both, new DispatchFunction2(22, GlucoseUtils2.CENTER), GlucoseUtils2.CENTER);
    public static final PairedNodeElement bothEnd = new PairedNodeElement(FillDirection.Both, new DispatchFunction2(22, GlucoseUtils2.TOP_LEFT), GlucoseUtils2.TOP_LEFT);

    /** Modifier.fillMaxWidth(): the whole incoming width (the shared horizontalFill). */
    public static final Chainable fillWidth = horizontalFill;

    /** Modifier.size(size): exactly size dp wide and high. */
    public static Chainable size(Chainable modifier, float size) {
        return modifier.then(new SizeBounds(size, size, size, size));
    }

    public static Chainable width(Chainable modifier, float width) {
        return modifier.then(new WidthSpec(width));
    }

    public static final Chainable fillWidth(Chainable modifier, float fraction) {
        FillModifier modifier2;
        // This is an exact float comparison. 1.0f yields the shared horizontalFill, while 0.5f or
        // even 0.99999f allocates a new FillModifier.
        if (fraction == 1.0f) {
            modifier2 = horizontalFill;
        } else {
            modifier2 = new FillModifier(FillDirection.Horizontal, fraction);
        }
        return modifier.then(modifier2);
    }

    /** fillMaxHeight(fraction): a fraction of exactly 1.0 reuses the shared verticalFill. */
    public static final Chainable fillHeight(Chainable modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? verticalFill : new FillModifier(FillDirection.Vertical, fraction));
    }

    /**
     * Unlike paddingAll, this builds SizeBounds from two values and the constant 5 rather than
     * four equal sides.
     */
    public static final Chainable padding(Chainable modifier, float padding) {
        return modifier.then(new SizeBounds(padding, padding, 5));
    }

    public static final Chainable paddingAll(Chainable modifier, float padding) {
        return modifier.then(new SizeBounds(padding, padding, padding, padding));
    }

    /**
     * Fixed bounds of 32 and 24 in alternating positions; nothing but the chain is taken as input.
     */
    public static final Chainable iconPadding(Chainable icon) {
        return icon.then(new SizeBounds(32.0f, 24.0f, 32.0f, 24.0f));
    }

    public static Chainable fixedHeight(Chainable modifier) {
        // Only the second bound is set, to 52; the rest are NaN, the same layout height() uses
        // with its argument.
        return modifier.then(new SizeBounds(Float.NaN, 52.0f, Float.NaN, Float.NaN));
    }

    /**
     * Offsets equal to CENTER or TOP_LEFT reuse the shared presets; any other offset gets a
     * new element, with the offset passed both inside the DispatchFunction2 and directly.
     */
    public static Chainable alignment(Chainable modifier, Offset2 align) {
        PairedNodeElement alignment;
        if (align.equals(GlucoseUtils2.CENTER)) {
            alignment = bothStart;
        } else if (align.equals(GlucoseUtils2.TOP_LEFT)) {
            alignment = bothEnd;
        } else {
            alignment = new PairedNodeElement(FillDirection.Both, new DispatchFunction2(22, align), align);
        }
        return modifier.then(alignment);
    }

    /** Modifier.height(height): exactly height dp high. */
    public static Chainable height(Chainable modifier, float height) {
        return modifier.then(new SizeBounds(Float.NaN, height, Float.NaN, height));
    }

    /** Modifier.wrapContentSize(align): the content at its own size, aligned by align. */
    public static Chainable align(Chainable modifier, Offset2 align) {
        // Delegates to alignment(), so CENTER and TOP_LEFT share preset elements here too.
        return alignment(modifier, align);
    }
}
