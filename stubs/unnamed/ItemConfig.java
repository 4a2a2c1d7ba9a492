// Stand-in for a small library value class (renamed internal) of two int and two boolean settings with a fifth int, kept as given; MultiTypeHolder.DEFAULT_CONFIG is its all-zero default.
package unnamed;

public final class ItemConfig {
    public final int first;
    public final boolean second;
    public final boolean third;
    public final int fourth;
    public final int fifth;

    public ItemConfig(int first, boolean second, boolean third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
