/*
 * Holds three lazily resolved handles. It invokes the secondary one as a static method with a
 * query, a long and a flag, and returns the result only when that result is a List.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ReflectiveListLookup {
    public static final LazyHolder primaryHandle = new LazyHolder(new SwitchProvider(24));
    public static final LazyHolder secondaryHandle = new LazyHolder(new SwitchProvider(25));
    public static final LazyHolder tertiaryHandle = new LazyHolder(new SwitchProvider(26));

    // Invokes the resolved method reflectively; failures and non-list results yield null
    public static final List queryList(long value, String query, boolean flag) {
        Object result;
        Method method = (Method) secondaryHandle.getValue();
        Object listResult = null;
        // Returns null at once when the method could not be resolved or the query is null.
        if (method == null || query == null) {
            return null;
        }
        // A blank query is treated like a missing one, so the method is never invoked with it and
        // null is returned.
        if (StringUtils.isBlank(query)) {
            query = null;
        }
        if (query != null) {
            try {
                // A null receiver makes this a static call, with the long and the boolean boxed
                // for the reflective argument array.
                Object invoked = method.invoke(null, query, Long.valueOf(value), Boolean.valueOf(flag));
                result = invoked instanceof List ? (List) invoked : null;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Object found = result instanceof Failure ? null : result;
            if (found instanceof List) {
                listResult = found;
            }
        }
        return (List) listResult;
    }
}
