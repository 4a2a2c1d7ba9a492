// Stand-in for a Compose holder of an animated float state (renamed internal): the state that collected values are written to.
package unnamed;

public class FloatStateOwner {
    public final MutableFloatValue state;

    public FloatStateOwner(float initial) {
        this.state = new MutableFloatValue(initial);
    }
}
