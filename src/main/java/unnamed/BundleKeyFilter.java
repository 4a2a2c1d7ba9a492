/*
 * Predicate over String keys that yields TRUE when the held Bundle lacks the key. Both branches of
 * the switch give the same result for every mode.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyFilter implements ComposeLambda2 {
    public final Bundle bundle;
    public final int mode;

    public BundleKeyFilter(int mode, Bundle bundle) {
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object preStateKey) {
        int mode = this.mode;
        Bundle bundle = this.bundle;
        String key = (String) preStateKey;
        switch (mode) {
            case 0:
                // getClass throws NullPointerException on a null key before the Bundle lookup.
                key.getClass();
                return Boolean.valueOf(!bundle.containsKey(key));
            default:
                key.getClass();
                return Boolean.valueOf(!bundle.containsKey(key));
        }
    }
}
