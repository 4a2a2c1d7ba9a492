// Stand-in for a renamed library base of colour values (only its no-argument constructor is used).
package unnamed;

public abstract class ColorBase {
    protected ColorBase() {
    }
}
