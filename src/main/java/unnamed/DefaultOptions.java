package unnamed;

import java.util.Arrays;

public final class DefaultOptions implements ClientOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
    /** The options ActionDispatcher kind 16 hands NodeUtils.collect; only passed on, so a unique object. */
    public static final Object DEFAULT = new Object();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof DefaultOptions;
    }

    @Override
    public final int hashCode() {
        Boolean no = Boolean.FALSE;
        return Arrays.hashCode(new Object[]{no, no, null, no, no, null, null, null, null});
    }
}
