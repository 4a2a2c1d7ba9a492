// Stand-in for Wear Compose's ScalingLazyListState (renamed internal): the item at the centre of a ScalingLazyColumn (SensorSessionUtils.ComposeSensorPanel) and its scroll offset; factory saves both and restores a state from them.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SensorViewModel {
    /** The saver rememberSaveable keeps the state with: [centerItemIndex, centerItemScrollOffset]. */
    public static final ValueSaver factory = new ValueSaver() {
        @Override
        public Object save(SaveableHolder scope, Object value) {
            SensorViewModel state = (SensorViewModel) value;
            return Arrays.asList(state.centerItemIndex, state.centerItemScrollOffset);
        }

        @Override
        public Object restore(Object saved) {
            List values = (List) saved;
            return new SensorViewModel((Integer) values.get(0), (Integer) values.get(1));
        }
    };

    public int centerItemIndex;
    public int centerItemScrollOffset;

    public SensorViewModel() {
        this(1, 0);
    }

    public SensorViewModel(int centerItemIndex, int centerItemScrollOffset) {
        this.centerItemIndex = centerItemIndex;
        this.centerItemScrollOffset = centerItemScrollOffset;
    }
}
