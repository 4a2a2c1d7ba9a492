// Stand-in for Kotlin's SequenceBuilderIterator (renamed internal): the iterator of an iterator { } block, which runs the block up to its next yield each time a value is asked for.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratorIterator implements Iterator<Object>, Continuation {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state = NOT_READY;
    private Object nextValue;
    /** The block, suspended at its last yield (or not started); resumed for the next value. */
    public Continuation nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case READY:
                    return true;
                case DONE:
                    return false;
                case FAILED:
                    throw new IllegalStateException("Iterator has failed.");
                default:
                    state = FAILED;
                    Continuation step = nextStep;
                    nextStep = null;
                    step.resumeWith(KotlinUnit.INSTANCE);
            }
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    /** Hands value to the iterator and suspends the block until the next value is asked for. */
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        state = READY;
        nextStep = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Transformer getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block has ended: normally, or with the failure it is rethrown as. */
    @Override
    public void resumeWith(Object result) {
        if (result instanceof Failure) {
            Throwable e = ((Failure) result).exception;
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
        state = DONE;
    }
}
