package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int TRANSACTION_BASE;

    static {
        // TRANSACTION_BASE is fixed at 0 when the class loads.
        TRANSACTION_BASE = 0;
    }
}
