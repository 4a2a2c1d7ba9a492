// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (renamed internal): creates the model of a given class.
package unnamed;

public interface ModelFactory {
    /** Like the real Factory.create(Class): unsupported unless a factory overrides it. */
    default ScreenModel createModel(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /** Like the real Factory.create(Class, CreationExtras): the extras are not used unless a factory overrides it. */
    default ScreenModel create(Class modelClass, ScopeOwner extras) {
        return createModel(modelClass);
    }

    /** Like the real Factory.create(Class): the same as createModel. */
    default ScreenModel create(Class modelClass) {
        return createModel(modelClass);
    }

    /** Like the real Factory.create(KClass, CreationExtras): creates from the Java class of the reference. */
    default ScreenModel create(TypeRef modelClass, ScopeOwner extras) {
        return create(ClassMapping.toJava(modelClass), extras);
    }
}
