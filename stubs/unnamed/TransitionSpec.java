// Stand-in for Jetpack Compose's TwoWayConverter (renamed internal): turns a value into an animation vector and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TransitionSpec {
    public final Function1 toVector;
    public final Function1 fromVector;

    public TransitionSpec(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
