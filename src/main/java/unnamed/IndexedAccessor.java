/*
 * Single-argument lambda whose behavior depends on kind. Kinds 0, 1 and 3 read a List at the
 * stored index, and kind 2 throws IndexOutOfBoundsException naming the index. Any other kind runs
 * a snapshot observer step and returns Unit.
 */
package unnamed;

public final class IndexedAccessor implements ComposeLambda2 {
    public final int kind;
    public final int index;

    public IndexedAccessor(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * Fixes kind at 4, so invoke always takes the default branch.
     */
    public IndexedAccessor(FlowScope2 scope, int index) {
        this.kind = 4;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        switch (kind) {
            // Kinds 0, 1 and 3 all return the list entry at index.
            case 0:
                return ((java.util.List) obj).get(index);
            case 1:
                return ((java.util.List) obj).get(index);
            // The argument must be an Integer for the cast to pass. With index 5, the message
            // reads "Collection doesn't contain element at index 5.".
            case 2:
                ((Integer) obj).intValue();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Collection doesn't contain element at index ");
                stringBuilder.append(index);
                stringBuilder.append('.');
                throw new IndexOutOfBoundsException(stringBuilder.toString());
            case 3:
                return ((java.util.List) obj).get(index);
            default:
                // Without a current snapshot the observer is null, and the null snapshot is still
                // handed to prepareSnapshot and setWriteObserver.
                StateSnapshot snapshotContext = ParcelWriter.INSTANCE.getCurrentSnapshot();
                ComposeLambda2 observer;
                if (snapshotContext != null) {
                    observer = snapshotContext.readObserver();
                } else {
                    observer = null;
                }
                ParcelWriter.INSTANCE.setWriteObserver(snapshotContext, ParcelWriter.INSTANCE.prepareSnapshot(snapshotContext), observer);
                return KotlinUnit.INSTANCE;
        }
    }
}
