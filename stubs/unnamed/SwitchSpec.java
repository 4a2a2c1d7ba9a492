// Stand-in for Jetpack Compose's TwoWayConverterImpl (renamed internal): a TwoWayConverter made of its two functions, value to animation vector and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchSpec extends TransitionSpec implements MotionSpec {
    public SwitchSpec(Function1 toVector, Function1 fromVector) {
        super(toVector, fromVector);
    }
}
