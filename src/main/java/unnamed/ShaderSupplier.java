// Stand-in for three Compose and AndroidX lambdas (renamed internal, one class for several, kind picks which): 1 a saved-state registry's attach step, 4 a shader span's shader, 5 a snapshot state observer's notification pass.
package unnamed;

public final class ShaderSupplier implements ColorList, Runnable {
    public final int kind;
    public final Object target;

    public ShaderSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // The registry's attach step adds a Recreator, which restarts the classes registered
                // for recreation; nothing in the project registers one (HostActivity attaches the same
                // way), so attaching does no more.
                return KotlinUnit.INSTANCE;
            case 4: {
                // The span's shader for the size it is drawn at; none while the size is unspecified
                // or empty.
                ShaderSpan span = (ShaderSpan) target;
                long size = ((PackedSize) span.colorState.getValue()).packedValue;
                if (size == 0x7FC000007FC00000L) {
                    return null;
                }
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) size);
                if (width <= 0.0f || height <= 0.0f) {
                    return null;
                }
                return span.spanStyle.createShader(size);
            }
            default:
                ((SyncHolder) target).sendNotifications();
                return KotlinUnit.INSTANCE;
        }
    }

    @Override
    public void run() {
        invoke();
    }
}
