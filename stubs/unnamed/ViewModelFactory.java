// Stand-in for the initial-value lambdas of rememberSaveable (renamed internal, kind picks which): kind 1 makes a fresh SensorViewModel (ScalingLazyListState) for SensorSessionUtils.ComposeSensorPanel.
package unnamed;

public final class ViewModelFactory implements ColorList {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new SensorViewModel();
            default:
                throw new IllegalStateException("unknown initial value kind " + kind);
        }
    }
}
