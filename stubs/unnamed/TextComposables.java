// Stand-in for Compose Material's Text composable (renamed internal): emits a layout node that carries the text with the caller's modifier and style, so a screen's texts can be read from the node tree.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    /** What a text node carries: the text (LayoutNode.allTexts reads the field text) and the values it was given. */
    public static final class TextElement {
        public final String text;
        public final Object modifier;
        public final long color;
        public final long fontSize;
        public final Object fontWeight;
        public final int overflow;
        public final boolean softWrap;
        public final int maxLines;
        public final Object style;

        TextElement(String text, Object modifier, long color, long fontSize, Object fontWeight, int overflow,
                boolean softWrap, int maxLines, Object style) {
            this.text = text;
            this.modifier = modifier;
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.style = style;
        }

        @Override
        public String toString() {
            return "Text(" + text + ")";
        }
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, onTextLayout, style): one text node in the current
     * node group; 0L colour/size and null style mean the defaults. No measuring or drawing.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer2 composer, int changed, int changed1,
            int defaults) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        Object node = composer.getNode();
        if (node instanceof LayoutNode) {
            LayoutNode layoutNode = (LayoutNode) node;
            layoutNode.label = "Text";
            layoutNode.modifier = new TextElement(text, modifier, color, fontSize, fontWeight, overflow, softWrap,
                    maxLines, style);
        }
        composer.endNode();
    }

    /**
     * Text(AnnotatedString, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style): handed on to text with
     * the annotated text's characters (its spans are not drawn here; no renderer).
     */
    public static void render(AnnotatedText text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer2 composer, int changed,
            int changed1, int defaults) {
        text(text.text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
