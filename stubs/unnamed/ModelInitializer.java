// Stand-in for AndroidX Lifecycle's ViewModelInitializer (renamed internal): a model class and the function that creates its model from the creation extras.
package unnamed;

public final class ModelInitializer {
    public final TypeRef modelClass;
    /** Takes the creation extras, answers the model. */
    public final ComposeLambda2 initializer;

    public ModelInitializer(TypeRef modelClass, ComposeLambda2 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
