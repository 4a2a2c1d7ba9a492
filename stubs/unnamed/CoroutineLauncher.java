// Stand-in for kotlinx.coroutines' coroutine builders (renamed internal, BuildersKt): launch, withContext and delay.
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /** The semantics hit-test source's child check (Compose's shouldHitTestChildren): children are hit-tested unless the node's semantics clear its children's. */
    public static boolean check(SemanticsInfo info) {
        return info == null || !info.getConfig().isClearingSemantics;
    }

    /** Shared empty stack trace for exceptions that skip capturing one. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * launch with defaults: bit 0 of {@code defaults} means no extra context, bit 1 means
     * CoroutineStart.DEFAULT. The coroutine runs {@code block} in {@code scope}'s context plus
     * {@code context}, on Dispatchers.DEFAULT when neither names a dispatcher, and its job is a
     * child of the scope's job.
     */
    public static ReceiverJob launch(ProviderSource scope, Transformer context, CoroutineStart start, BaseTask block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        Transformer scopeContext = scope != null ? scope.getProvider() : EmptyCoroutineContext.INSTANCE;
        Transformer newContext = newCoroutineContext(scopeContext, context);
        ReceiverJob coroutine = new ReceiverJob(newContext, start != CoroutineStart.LAZY);
        coroutine.start(start, block);
        return coroutine;
    }

    /** {@code scopeContext} plus {@code context}, with Dispatchers.DEFAULT added when there is no dispatcher. */
    public static Transformer newCoroutineContext(Transformer scopeContext, Transformer context) {
        Transformer combined = scopeContext.chain(context);
        if (CoroutineDispatcher.of(combined) == null) {
            combined = combined.chain(Dispatchers.DEFAULT);
        }
        return combined;
    }

    /**
     * Runs {@code block} in the caller's context plus {@code context} and returns its result. With
     * the same dispatcher it runs at once in this thread; with another, it is dispatched there and
     * the caller is suspended until it completes, then resumed on its own dispatcher.
     */
    public static Object withContext(Transformer context, BaseTask block, Continuation continuation) {
        Transformer oldContext = continuation.getContext();
        Transformer newContext = oldContext.chain(context);
        TransformerElement job = newContext.resolve(TaskKey.INSTANCE);
        if (job instanceof CancellableJob && ((CancellableJob) job).isCancelled()) {
            throw ((CancellableJob) job).getCancellationException();
        }
        ReceiverJob coroutine = new ReceiverJob(newContext, true, continuation);
        Continuation body = ReceiverJob.createBody(block, coroutine, coroutine);
        CoroutineDispatcher newDispatcher = CoroutineDispatcher.of(newContext);
        if (newDispatcher == CoroutineDispatcher.of(oldContext) || newDispatcher == null
                || !newDispatcher.isDispatchNeeded(newContext)) {
            body.resumeWith(KotlinUnit.INSTANCE);
        } else {
            newDispatcher.dispatch(newContext, () -> body.resumeWith(KotlinUnit.INSTANCE));
        }
        return coroutine.getResultOrSuspend();
    }

    /**
     * withContextUndispatched: runs block (a suspend lambda of one value) with value in the calling
     * thread, undispatched, under newContext with its thread-bound elements installed (countOrElement
     * as ThreadContexts.countElements gave it); its result, or COROUTINE_SUSPENDED after which the
     * caller is resumed through a frame that carries newContext.
     */
    public static Object withContextUndispatched(Transformer newContext, Object value, Object countOrElement, BaseTask block,
                                                 Continuation continuation) {
        Continuation frame = new Continuation() {
            @Override
            public Transformer getContext() {
                return newContext;
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
        Object state = ThreadContexts.update(newContext, countOrElement);
        try {
            return ((BaseTask) block.create(frame, value)).invokeSuspend(KotlinUnit.INSTANCE);
        } finally {
            ThreadContexts.restore(newContext, state);
        }
    }

    /**
     * runBlocking: runs block (a suspend (scope, continuation) function) as a new coroutine in
     * context, started in the calling thread, and blocks that thread until the coroutine completes;
     * its result is returned, its failure rethrown. Resumptions after a suspension run on the
     * context's dispatcher (Dispatchers.DEFAULT when it names none).
     */
    public static Object runBlocking(Transformer context, Action block) {
        Transformer newContext = newCoroutineContext(EmptyCoroutineContext.INSTANCE, context);
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        Object[] outcome = new Object[1];
        Continuation waiter = new Continuation() {
            @Override
            public Transformer getContext() {
                return newContext;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                done.countDown();
            }
        };
        ReceiverJob coroutine = new ReceiverJob(newContext, true, waiter);
        CoroutineStarter.createUnintercepted(coroutine, coroutine, block).resumeWith(KotlinUnit.INSTANCE);
        Object early = coroutine.getResultOrSuspend();
        if (early != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return early;
        }
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        if (outcome[0] instanceof Failure) {
            throw rethrow(((Failure) outcome[0]).exception);
        }
        return outcome[0];
    }

    /** The Delay of a context: its dispatcher when that can delay, else the shared timer (FallbackDelay). */
    public static DelayScheduler delayOf(Object context) {
        CoroutineDispatcher dispatcher = context instanceof Transformer ? CoroutineDispatcher.of((Transformer) context) : null;
        return dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : FallbackDelay.INSTANCE;
    }

    /**
     * delay: suspends the caller for {@code timeMillis} (0 or less returns at once). The context's
     * dispatcher schedules the resumption when it can delay (a DelayScheduler), else the shared
     * timer (FallbackDelay); the caller is resumed through its dispatcher. A caller whose job is
     * already cancelled gets its cancellation exception.
     */
    public static Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0L) {
            return KotlinUnit.INSTANCE;
        }
        Transformer context = continuation.getContext();
        TransformerElement job = context.resolve(TaskKey.INSTANCE);
        if (job instanceof CancellableJob && ((CancellableJob) job).isCancelled()) {
            throw ((CancellableJob) job).getCancellationException();
        }
        Continuation target = continuation instanceof BaseTask ? ((BaseTask) continuation).intercepted() : continuation;
        CancellableContinuation waiter = new CancellableContinuation(target);
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineDispatcher dispatcher = CoroutineDispatcher.of(context);
            DelayScheduler scheduler = dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : FallbackDelay.INSTANCE;
            scheduler.resumeAfterDelay(timeMillis, waiter);
        }
        return waiter.getResult();
    }

    /** Throws {@code t} unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Compose's Density(context): the display's pixels per dp and the configuration's font scale. */
    public static DensityProvider densityOf(android.content.Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        return new DensityProvider() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }

    /**
     * Wear's Icon.equalsIcon (IconHelper, sharing this renamed file class): same type and, for a
     * resource icon, same package and id; for a URI icon, same URI; otherwise the same object.
     * Two nulls are equal.
     */
    public static boolean sameIcon(android.graphics.drawable.Icon a, android.graphics.drawable.Icon b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.getType() != b.getType()) {
            return false;
        }
        switch (a.getType()) {
            case android.graphics.drawable.Icon.TYPE_RESOURCE:
                return a.getResId() == b.getResId() && java.util.Objects.equals(a.getResPackage(), b.getResPackage());
            case android.graphics.drawable.Icon.TYPE_URI:
            case android.graphics.drawable.Icon.TYPE_URI_ADAPTIVE_BITMAP:
                return java.util.Objects.equals(a.getUri(), b.getUri());
            default:
                return a.equals(b);
        }
    }

    /** Wear's Icon.iconHashCode (IconHelper): a hash matching sameIcon. */
    public static int iconHashCode(android.graphics.drawable.Icon icon) {
        switch (icon.getType()) {
            case android.graphics.drawable.Icon.TYPE_RESOURCE:
                return java.util.Objects.hash(icon.getType(), icon.getResId(), icon.getResPackage());
            case android.graphics.drawable.Icon.TYPE_URI:
            case android.graphics.drawable.Icon.TYPE_URI_ADAPTIVE_BITMAP:
                return java.util.Objects.hash(icon.getType(), icon.getUri());
            default:
                return icon.hashCode();
        }
    }

    /** HandlerCompat.createAsync: a handler on {@code looper} whose messages are asynchronous. */
    public static android.os.Handler createAsyncHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    /** SemanticsNode.isTransparent: the node's coordinator draws nothing, so the node is left out. */
    public static boolean isExcluded(SemanticNode node) {
        Coordinates coordinator = node.findCoordinator();
        return coordinator instanceof NodeCoordinator && ((NodeCoordinator) coordinator).isTransparent();
    }

    /** A renamed suspend function of two arguments (its continuation is ResumeContinuation): only its resumption is in this project. */
    public static Object runSuspending(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of ResumeContinuation's suspend function");
    }

    /** A renamed suspend function of four arguments (its continuation is SuspendLambdaWrapper): only its resumption is in this project. */
    public static Object launch(Object first, Object second, Object third, Object fourth, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of SuspendLambdaWrapper's suspend function");
    }

    /** LayoutNode.isOutMostLookaheadRoot: the node has a lookahead root and its parent has none. */
    public static boolean isAttachedNode(LayoutNode node) {
        LayoutNode parent = node.getParent();
        return node.lookaheadRoot != null && (parent == null || parent.lookaheadRoot == null);
    }
}
