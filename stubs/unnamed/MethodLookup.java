// Stand-in for a lazy reflective lookup (renamed internal): finds a declared method of a class, or null where it is not there.
package unnamed;

import java.lang.reflect.Method;

public class MethodLookup {
    public final Class<?> owner;
    public final String name;
    public final Class<?>[] parameterTypes;

    public MethodLookup(Class<?> owner, String name, Class<?>... parameterTypes) {
        this.owner = owner;
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    public Method find() {
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }
}
