// Stand-in for kotlinx.coroutines' MutableStateFlow factory (renamed internal): a state flow that starts with a value.
package unnamed;

public final class PathEffectSpec {
    private PathEffectSpec() {
    }

    public static MutableStateFlow2 createMutableFlow(Object initial) {
        return new MutableStateFlow2(initial);
    }
}
