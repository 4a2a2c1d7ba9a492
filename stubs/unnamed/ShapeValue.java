// Stand-in for a Compose shape constant class (renamed internal, R8-merged by kind): the type of ListArrayUtils.defaultShape (kind 2) and Dimens2.DefaultShape; nothing in the project draws with it, and which shape it is is not stated.
package unnamed;

public final class ShapeValue {
    public final int kind;

    public ShapeValue(int kind) {
        this.kind = kind;
    }
}
