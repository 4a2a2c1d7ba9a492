// Stand-in for a merged lambda class of Compose text and saved state (renamed internal): kind 4 is a shader span's shader (none while its size is unspecified or empty).
package unnamed;

/**
 * Kind 4 (owner a ShaderSpan): the shader its brush makes for the size in its state, or null while
 * that size is unspecified or empty. The other kinds' callers (1: a saved-state registry's attach
 * callback, 5: a posted snapshot notification) are not in the build yet, so they are not written.
 */
public final class ShaderSupplier implements ColorList, Runnable {
    public final int kind;
    public final Object owner;

    public ShaderSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                ShaderSpan span = (ShaderSpan) owner;
                long size = ((PackedSize) span.colorState.getValue()).packedValue;
                if (PackedSize.isEmptyOrUnspecified(size)) {
                    return null;
                }
                return span.spanStyle.createShader(size);
            }
            default:
                throw new UnsupportedOperationException("ShaderSupplier kind " + kind + " is not written yet");
        }
    }

    @Override
    public void run() {
        invoke();
    }
}
