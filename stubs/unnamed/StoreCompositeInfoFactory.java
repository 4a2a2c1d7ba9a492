// Stand-in for protobuf-lite's CompositeMessageInfoFactory (renamed internal): asks each of its factories in turn for a message class's schema info.
package unnamed;

public final class StoreCompositeInfoFactory implements ClassResolver {
    public ClassResolver[] factories;

    @Override
    public boolean has(Class clazz) {
        for (ClassResolver factory : factories) {
            if (factory.has(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo provide(Class clazz) {
        for (ClassResolver factory : factories) {
            if (factory.has(clazz)) {
                return factory.provide(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }
}
