/*
 * Lookup table that turns LifecycleState ordinals into small case numbers for a switch.
 */
package unnamed;

public abstract class StateKindSwitchMap {
    // Maps StateKind (Lifecycle.State) ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // Ordinal 3 maps to case 1 and ordinal 4 to case 2; every other ordinal stays 0, the
        // default branch.
        int[] is = new int[LifecycleState.values().length];
        try {
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = is;
    }
}
