// Stand-in for Jetpack Compose's MutableState (renamed internal): a State whose value can be written.
package unnamed;

public interface MutableState2 extends State {
    void setValue(Object value);
}
