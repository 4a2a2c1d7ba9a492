// Stand-in for the save lambda of Jetpack Compose's LazySaveableStateHolder saver (renamed internal, kind 3 of a merged lambda class): the holder's values to save, or null when there are none.
package unnamed;

import java.util.Map;

public final class HolderSaveLambda implements Action {
    public final int kind;
    public final byte marker;

    public HolderSaveLambda(int kind, byte marker) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        Map saved = ((Wrapper) value).performSave();
        return saved.isEmpty() ? null : saved;
    }
}
