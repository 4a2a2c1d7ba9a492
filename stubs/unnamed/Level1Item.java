// Stand-in for a library's colour holder (renamed internal): the packed colour a text style local carries.
package unnamed;

public final class Level1Item {
    /** The packed colour. */
    public final long value;

    public Level1Item(long value) {
        this.value = value;
    }
}
