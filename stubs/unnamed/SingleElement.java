// Stand-in for one element of an ElementGroup (renamed internal): holds the value it stands for.
package unnamed;

public final class SingleElement extends ElementBase {
    public final Object value;

    public SingleElement(Object value) {
        this.value = value;
    }
}
