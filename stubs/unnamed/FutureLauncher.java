// Stand-in for AndroidX WorkManager's launchFuture resolver (renamed internal, kind 2): launches the block as a coroutine in the context and completes the future with its result, its failure or its cancellation.
package unnamed;

public final class FutureLauncher implements FutureResolver {
    public final Transformer context;
    public final CoroutineStart start;
    public final Action block;
    public final int kind;

    public FutureLauncher(Transformer context, CoroutineStart start, Action block, int kind) {
        this.context = context;
        this.start = start;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        this.completer = completer;
        ReceiverJob job = CoroutineLauncher.launch(null, context, start, new Body(null), 0);
        job.invokeOnCompletion((java.util.function.Consumer<Throwable>) cause -> {
            if (cause != null) {
                completer.setException(cause);
            }
        });
        return this;
    }

    private volatile FutureCompleter completer;

    /** The coroutine's body: runs block with the scope, then hands its value to the completer. */
    private final class Body extends TypedNode {
        private Object receiver;
        private int label;

        Body(Continuation completion) {
            super(2, completion);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            Body body = new Body(completion);
            body.receiver = value;
            return body;
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                label = 1;
                result = block.invoke(receiver, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
            completer.set(result);
            return KotlinUnit.INSTANCE;
        }
    }

    @Override
    public String toString() {
        return "launchFuture";
    }
}
