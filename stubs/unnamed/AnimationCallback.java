// Stand-in for the cancel lambda of Jetpack Compose's animate() (renamed lambda): marks the animation state as no longer running.
package unnamed;

public final class AnimationCallback implements ColorList {
    public final AnimState state;

    public AnimationCallback(int kind, AnimState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return KotlinUnit.INSTANCE;
    }
}
