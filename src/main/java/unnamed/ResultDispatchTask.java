package unnamed;

/**
 * Hands the outcome of an Ottai cloud verification (the material, or null) to a waiting callback
 * on the driver's handler: kind 0 for a single answer (OttaiGattCallback.postRecord), kind 1 for
 * the answer that ends a verification (finishFlush).
 */
public final class ResultDispatchTask implements Runnable {
    public final ComposeLambda2 callback;
    public final AuthResult result;
    public final int kind;

    public ResultDispatchTask(ComposeLambda2 callback, AuthResult result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callback.invoke(this.result);
    }
}
