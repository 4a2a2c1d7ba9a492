// Stand-in for kotlinx.coroutines' stack-trace recovery switch (DebugKt.RECOVER_STACK_TRACES, renamed internal): 0, exceptions are rethrown as they are, without recovered stack traces.
package unnamed;

public final class RecoveryHelper {
    /** 0: no stack-trace recovery. */
    public static int mode;

    private RecoveryHelper() {
    }
}
