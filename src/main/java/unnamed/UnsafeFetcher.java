/*
 * A PrivilegedExceptionAction whose run returns the first field value that is an Unsafe instance,
 * or null if no field holds one. Both branches of the kind switch run the same search, so every
 * kind gives the same result. An IllegalAccessException from reading a field is passed to the
 * caller.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

// looks up the Unsafe singleton among Unsafe's own static fields
public final class UnsafeFetcher implements PrivilegedExceptionAction {
    public final int kind;

    public UnsafeFetcher(int i) {
        kind = i;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        switch(kind){
            case 0: {
                Field[] fieldArray = Unsafe.class.getDeclaredFields();
                Unsafe unsafe = null;
                int count = fieldArray.length;
                int index = 0;
                while (index < count) {
                    Field field = fieldArray[index];
                    // Fields are opened and read in the order getDeclaredFields returns them. The
                    // loop stops at the first match, so fields after it are never touched.
                    field.setAccessible(true);
                    Object object = field.get(null);
                    if (Unsafe.class.isInstance((Object)object)) {
                        unsafe = (Unsafe)Unsafe.class.cast((Object)object);
                        break;
                    }
                    ++index;
                }
                // Stays null when no declared field held an Unsafe instance.
                return unsafe;
            }
            default: {
                Field[] fieldArray2 = Unsafe.class.getDeclaredFields();
                Unsafe unsafe2 = null;
                int count = fieldArray2.length;
                int index = 0;
                while (index < count) {
                    Field field = fieldArray2[index];
                    field.setAccessible(true);
                    Object object = field.get(null);
                    if (Unsafe.class.isInstance((Object)object)) {
                        unsafe2 = (Unsafe)Unsafe.class.cast((Object)object);
                        break;
                    }
                    ++index;
                }
                return unsafe2;
            }
        }
    }
}
