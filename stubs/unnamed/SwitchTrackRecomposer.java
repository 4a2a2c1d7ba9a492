// Stand-in for a Wear Compose Material slot lambda (renamed internal): composes a switch's label or trailing slot in its animated content colour, text style and text configuration.
package unnamed;

public final class SwitchTrackRecomposer {
    /** The content colour, animated (a State of a packed colour). */
    public final State color;
    public final TextStyleSpec style;
    public final SwitchLayoutSpec layout;
    /** The slot's own content. */
    public final Object content;
    public final int kind;

    public SwitchTrackRecomposer(State color, TextStyleSpec style, SwitchLayoutSpec layout, Object content, int kind) {
        this.color = color;
        this.style = style;
        this.layout = layout;
        this.content = content;
        this.kind = kind;
    }

    /** content(scope) under a group of its own; the colour, style and configuration are kept here, no local carries them to the texts. */
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer2 c = (Composer2) composer;
        c.startGroup(kind == 2 ? 1067946543 : 48826637);
        if (content instanceof AxisConfig) {
            ((AxisConfig) content).render(scope, c, ((Integer) changed) & 14);
        } else if (content != null) {
            ComposableLambda2.invokeByName(content, new Object[]{scope, c, ((Integer) changed) & 14});
        }
        c.endGroup(false);
        return KotlinUnit.INSTANCE;
    }
}
