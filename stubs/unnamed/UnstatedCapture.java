// Stand-in for the merged lambda class ResourceHolder kind 17 keeps as its extra (renamed internal e7, kind 23, capturing the holder and its host): no source states its body or calls it, so it only holds its kind and captures.
package unnamed;

public final class UnstatedCapture {
    public final int kind;
    public final Object owner;
    public final Object host;

    public UnstatedCapture(int kind, Object owner, Object host) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }
}
