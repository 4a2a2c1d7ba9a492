// Stand-in for Wear Compose's CurvedRowChild of a CurvedLayout (renamed internal): the layout's root child, built from the content builder; each child the builder adds is composed in turn and measured by one measurable, and all are laid along the arc (CurvedLayoutState).
package unnamed;

import java.util.ArrayList;

public final class PanelSubComposition extends CurvedLayoutState {
    /** What the content builder adds its curved children to. */
    public static final class Content {
        public final ArrayList children = new ArrayList();

        public void add(CurvedChild child) {
            children.add(child);
        }
    }

    public final CurvedScope scope;
    public final Object radialAlignment;
    public final ComposeLambda2 contentBuilder;
    public final Content content;

    public PanelSubComposition(CurvedScope scope, Object radialAlignment, ComposeLambda2 contentBuilder) {
        this(scope, radialAlignment, contentBuilder, build(contentBuilder));
    }

    private PanelSubComposition(CurvedScope scope, Object radialAlignment, ComposeLambda2 contentBuilder, Content content) {
        super(content.children.size());
        this.scope = scope;
        this.radialAlignment = radialAlignment;
        this.contentBuilder = contentBuilder;
        this.content = content;
    }

    private static Content build(ComposeLambda2 contentBuilder) {
        Content content = new Content();
        contentBuilder.invoke(content);
        return content;
    }
}
