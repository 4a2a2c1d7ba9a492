// Stand-in for Jetpack Compose's SemanticsPropertiesKt (renamed internal): the property references of the semantics receiver's delegated properties, the array Kotlin's delegation reads.
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SemanticsUtil {
    /**
     * One slot a delegated property, by the index the callers read. Callers only read a slot and pass
     * the key on, so only the slots whose property is known from them are filled.
     */
    public static final KProperty[] properties = new KProperty[27];

    static {
        properties[26] = new MutablePropertyReference1Impl(SemanticsUtil.class, "toggleableState",
                "getToggleableState(Lunnamed/ResultCallback3;)Lunnamed/ToggleState;", 1);
    }

    private SemanticsUtil() {
    }

    /** Sets an action on the semantics receiver (DispatchFunction kind 9); which property it sets is not in this project. */
    public static void install(ResultCallback3 receiver, Object action) {
        throw new UnsupportedOperationException("not available: the semantics action DispatchFunction kind 9 sets");
    }
}
