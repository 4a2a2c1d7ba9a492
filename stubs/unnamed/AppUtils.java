// Stand-in for a holder of renamed library internals (Compose/androidx.collection): shared constants and helpers; members are added as callers need them.
package unnamed;

public final class AppUtils {
    private AppUtils() {
    }

    /** Wear Compose's curved-text run builder (EmojiRunProcessorManager). */
    public static final EmojiRunProcessor runBuilder = new EmojiRunProcessor();

    /** androidx.collection's shared empty Object array. */
    public static final Object[] EMPTY_OBJECTS = EmptyArrays.OBJECTS;

    /** Kotlin's compareValues: null sorts before any value, otherwise natural order. */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    /** CompositionLocalProvider(values, content): content runs with the values provided. */
    public static void provideValues(ProvidedValue[] values, Object content, Composer2 composer, int changed) {
        composer.provide(values, content, changed >> 3 & 14);
    }

    /** CompositionLocalProvider(value, content) for one local. */
    public static void provideValue(ProvidedValue value, Object content, Composer2 composer, int changed) {
        composer.provide(new ProvidedValue[]{value}, content, changed >> 3 & 14);
    }

    /** kotlinx.coroutines' CoroutineScope(context): a scope of the context, given a job when it has none. */
    public static CoroutineScope scopeOf(Transformer context) {
        return new CoroutineScope(context.resolve(TaskKey.INSTANCE) != null ? context : context.chain(new CancellableJob(null, true, false)));
    }

    /** kotlinx.coroutines' marker of a job that waits for its children; SuspendContext has none, so it never answers it. */
    public static final Object COMPLETING_WAITING_CHILDREN = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    /** kotlinx.coroutines' unboxState: the value a completion state holds; SuspendContext keeps it unboxed. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** AndroidX core's BundleCompat.getParcelableArrayList: the list under key, of items of the given class. */
    public static java.util.ArrayList getParcelableList(android.os.Bundle bundle, String key, Class clazz) {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelableArrayList(key, clazz);
        }
        return bundle.getParcelableArrayList(key);
    }

    /** Releases a task's handle (the same as handle.release()). */
    public static void releaseHandle(TaskHandle handle) {
        handle.release();
    }

    /** kotlinx.coroutines' coroutineScope(block): runs block in a scope of the caller's context; its result, or COROUTINE_SUSPENDED. */
    public static Object runBlockingScoped(BaseTask block, Continuation continuation) {
        return CoroutineLauncher.withContext(continuation.getContext(), block, continuation);
    }

    /**
     * Flow.stateIn(scope, started, initialValue): a state flow holding {@code initialValue}, then
     * each value {@code upstream} emits, collected in a coroutine launched in {@code scope} (at once:
     * every SharingPolicy given here is SharingStarted.Eagerly).
     */
    public static MutableStateFlow2 launchInScope(Flow upstream, ScopeHolder scope, SharingPolicy started, Object initialValue) {
        MutableStateFlow2 state = new MutableStateFlow2(initialValue);
        CoroutineLauncher.launch(scope, null, null, new StateInCollect(upstream, state, null), 3);
        return state;
    }

    /** The coroutine of stateIn: collects the upstream into the state flow. */
    private static final class StateInCollect extends BaseTask {
        private final Flow upstream;
        private final MutableStateFlow2 state;
        private int label;

        StateInCollect(Flow upstream, MutableStateFlow2 state, Continuation completion) {
            super(completion);
            this.upstream = upstream;
            this.state = state;
        }

        @Override
        public Continuation create(Continuation completion, Object receiver) {
            return new StateInCollect(upstream, state, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                Object collected = upstream.collect((value, continuation) -> {
                    state.setValue(value);
                    return KotlinUnit.INSTANCE;
                }, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
            }
            return KotlinUnit.INSTANCE;
        }
    }

    /** The ported native filter's state reset for a nonzero sensor code (Calculator.buildResult): its steps are not in the project. */
    public static void resetGlucoseState(ResourceHolder state) {
        throw new UnsupportedOperationException("not available: the native filter's state reset is not stated");
    }

    /** The native filter's result for the state buffers (glucose, status, error code, flags into summary): not in the project. */
    public static void computeGlucoseState(ResourceHolder state, Summary summary) {
        throw new UnsupportedOperationException("not available: the native filter's result computation is not stated");
    }

    /** The native filter's estimate step for one reading's parameters: not in the project. */
    public static void updateGlucoseEstimate(Params params, ResourceHolder state) {
        throw new UnsupportedOperationException("not available: the native filter's estimate step is not stated");
    }

    /** The deferred action run on its target (DispatchTask kind 1); the action is not in this project. */
    public static void process(ActionTarget target) {
        throw new UnsupportedOperationException("not available: the action DispatchTask kind 1 runs");
    }

    /** The list's first and last items (ItemsLambda, LazyListScope.item content); their bodies are not in this project, so they compose nothing. */
    public static final TriFunction ITEMS_START_KEY = (scope, composer, changed) -> KotlinUnit.INSTANCE;
    public static final TriFunction ITEMS_END_KEY = (scope, composer, changed) -> KotlinUnit.INSTANCE;
}
