// Stand-in for the index lambdas of Jetpack Compose's LazyListScope.items(list, key, contentType) (renamed internal): index -> the converter applied to the list's item at that index.
package unnamed;

import java.util.List;

public final class ItemLambda implements ComposeLambda2 {
    public final int kind;
    public final ComposeLambda2 converter;
    public final List items;

    public ItemLambda(int kind, ComposeLambda2 converter, List items) {
        this.kind = kind;
        this.converter = converter;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return converter.invoke(items.get(((Number) index).intValue()));
    }
}
