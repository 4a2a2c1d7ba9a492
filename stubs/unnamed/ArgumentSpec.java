// Stand-in for AndroidX Navigation's NamedNavArgument (renamed internal): a route argument, by kind, with its type; a route builder collects it in the route's ArgumentList.
package unnamed;

public final class ArgumentSpec {
    public final int kind;
    public final ArgumentType type;

    public ArgumentSpec(int kind, ArgumentType type) {
        this.kind = kind;
        this.type = type;
    }
}
