// Stand-in for AndroidX Lifecycle's InitializerViewModelFactoryBuilder (renamed internal): collects one model initializer per model class and builds the factory that creates the models from them.
package unnamed;

import java.util.LinkedHashMap;

public final class InitializerBuilder {
    public final int kind;
    private final LinkedHashMap<TypeRef, ModelInitializer> initializers = new LinkedHashMap<>();

    public InitializerBuilder(int kind) {
        this.kind = kind;
    }

    /** addInitializer(clazz, initializer): a second initializer for the same class is refused. */
    public void addInitializer(TypeRef modelClass, ComposeLambda2 initializer) {
        if (initializers.containsKey(modelClass)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + modelClass.qualifiedName() + '.');
        }
        initializers.put(modelClass, new ModelInitializer(modelClass, initializer));
    }

    /** The factory over the initializers added, made as ViewModelDefaults makes its own (FontRequestKey kind 0). */
    public FontRequestKey build() {
        return new FontRequestKey(0, initializers.values().toArray(new ModelInitializer[0]));
    }
}
