// Stand-in for AndroidX Wear's ComplicationSlotState (renamed internal): what an editor knows of one complication slot.
package unnamed;

import java.util.Collection;

public final class ComplicationSlotState {
    /** The ComplicationKind values the slot accepts, in order of preference. */
    public final Collection supportedTypes;

    public ComplicationSlotState(Collection supportedTypes) {
        this.supportedTypes = supportedTypes;
    }
}
