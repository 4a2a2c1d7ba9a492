// Stand-in for a merged lambda class of Compose text, saved state and the snapshot state observer (renamed internal, kind picks which): 1 a saved-state registry's attach step, 4 a shader span's shader (none while its size is unspecified or empty), 5 a snapshot state observer's notification pass.
package unnamed;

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
            case 1:
                // The registry's attach step adds a Recreator, which restarts the classes registered
                // for recreation; nothing in the project registers one (HostActivity attaches the same
                // way), so attaching does no more.
                return KotlinUnit.INSTANCE;
            case 4: {
                ShaderSpan span = (ShaderSpan) owner;
                long size = ((PackedSize) span.colorState.getValue()).packedValue;
                if (PackedSize.isEmptyOrUnspecified(size)) {
                    return null;
                }
                return span.spanStyle.createShader(size);
            }
            default:
                ((SyncHolder) owner).sendNotifications();
                return KotlinUnit.INSTANCE;
        }
    }

    @Override
    public void run() {
        invoke();
    }
}
