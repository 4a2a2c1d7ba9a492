/*
 * Deserializes objects like a plain ObjectInputStream, but looks up each class named in the stream
 * through the class loader that loaded this class.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class ClassLoaderObjectInputStream extends ObjectInputStream {
    public ClassLoaderObjectInputStream(InputStream opcode) throws IOException {
        super(opcode);
    }

    @Override
    public final Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        // Passing false loads the class without running its static initializers, and the loader
        // used is this class's own rather than the one the base stream would choose.
        Class<?> clazz = Class.forName(desc.getName(), false, ClassLoaderObjectInputStream.class.getClassLoader());
        return clazz != null ? clazz : super.resolveClass(desc);
    }
}
