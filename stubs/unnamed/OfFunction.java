// Stand-in for Compose foundation's LazyList lambdas (renamed internal, R8-merged Function0 by kind): kind 3 builds the interval content from the latest content lambda, kind 6 gives the item provider (the interval content of the derived state).
package unnamed;

public final class OfFunction implements ColorList {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public OfFunction(Object first, int kind) {
        this(first, null, null, kind);
    }

    public OfFunction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                // LazyListIntervalContent(latestContent.value): the content lambda run on a fresh builder.
                ListBuilder builder = new ListBuilder();
                ((ComposeLambda2) ((State) first).getValue()).invoke(builder);
                return builder;
            }
            case 6:
                // LazyListItemProviderImpl(state, intervalContent, itemScope, ...): the interval content
                // is what the stand-in's layout composes; state (second) and item scope (third) are held here.
                return ((State) first).getValue();
            default:
                throw new IllegalArgumentException("OfFunction kind " + kind);
        }
    }
}
