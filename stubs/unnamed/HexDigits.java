// Stand-in for Jetpack Compose layout helpers (renamed internals, Arrangement.Center and Modifier.onGloballyPositioned): the centred column arrangement and the layout-callback modifier.
package unnamed;

public final class HexDigits {
    /** Arrangement.Center for a column: the children packed one after another in the middle of the height. */
    public static final ColorKey center = new ColorKey() {
        @Override
        public void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, int[] outPositions) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            float current = (totalSize - consumed) / 2.0f;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        }

        @Override
        public float spacing() {
            return 0.0f;
        }
    };

    private HexDigits() {
    }

    /** Modifier.onGloballyPositioned(callback): callback is told of the layout's position. */
    public static Chainable withCallback(Chainable modifier, ModifierCallback callback) {
        return modifier.then(new CallbackElement(callback));
    }
}
