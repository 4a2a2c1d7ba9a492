// Stand-in for a library's initial value holder (renamed internal): the int a state holder starts from.
package unnamed;

public final class InitialValue {
    public final int value;

    public InitialValue(int value) {
        this.value = value;
    }
}
