// Stand-in for AndroidX Navigation's NavType (renamed internal): the type of a route argument, by kind.
package unnamed;

public final class ArgumentType {
    public final int kind;

    public ArgumentType(int kind) {
        this.kind = kind;
    }
}
