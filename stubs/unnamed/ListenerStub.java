// Stand-in for the onGloballyPositioned callback of a Wear Compose ScalingLazyColumn item (renamed internal lambda, kind 2): the item's index and the list state; the stand-in list state keeps no item positions, so a reported position changes nothing.
package unnamed;

public final class ListenerStub implements ComposeLambda2 {
    public final int index;
    public final int kind;
    public final SensorViewModel state;

    public ListenerStub(int index, int kind, SensorViewModel state) {
        this.index = index;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object coordinates) {
        return KotlinUnit.INSTANCE;
    }
}
