// Stand-in for the class ResourceHolder kind 17 keeps as its primary (renamed internal yl, made with an int, 0 there): no source states its body or reads it, so it only holds the int.
package unnamed;

public final class UnstatedIntHolder {
    public final int value;

    public UnstatedIntHolder(int value) {
        this.value = value;
    }
}
