// Stand-in for the merged lambda class of CatalogHelpers.zeroConfig (renamed internal c1, kind 0): no source states its body or calls it, so it only holds its kind.
package unnamed;

public final class UnstatedLambda {
    public final int kind;

    public UnstatedLambda(int kind) {
        this.kind = kind;
    }
}
