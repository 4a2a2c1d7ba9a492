// Stand-in for Play services' BasePendingResult: a result that arrives later; status listeners are told when it does.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.HasStatus;
import unnamed.ResultStatusListener;

public class BasePendingResult {
    private final Object lock = new Object();
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<ResultStatusListener> statusListeners = new ArrayList<>();
    private HasStatus result;
    private Status status;

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    /** A failed result carrying only status; subclasses with a result type override it. */
    protected HasStatus createFailedResult(final Status failure) {
        return new HasStatus() {
            @Override
            public Status getStatus() {
                return failure;
            }
        };
    }

    public final void setResult(HasStatus value) {
        List<ResultStatusListener> listeners;
        synchronized (lock) {
            if (isReady()) {
                releaseResult(value);
                return;
            }
            result = value;
            status = value.getStatus();
            latch.countDown();
            listeners = new ArrayList<>(statusListeners);
            statusListeners.clear();
        }
        for (ResultStatusListener listener : listeners) {
            listener.onComplete(status);
        }
    }

    /** Completes with a failed result of the given status, unless a result is already there. */
    public final void forceFailureUnlessReady(Status failure) {
        synchronized (lock) {
            if (isReady()) {
                return;
            }
        }
        setResult(createFailedResult(failure));
    }

    public final void addStatusListener(ResultStatusListener listener) {
        synchronized (lock) {
            if (!isReady()) {
                statusListeners.add(listener);
                return;
            }
        }
        listener.onComplete(status);
    }

    public final HasStatus await(long time, TimeUnit unit) {
        try {
            if (!latch.await(time, unit)) {
                forceFailureUnlessReady(Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
        }
        synchronized (lock) {
            return result;
        }
    }

    /** Releases a result that holds resources (a Closeable result is closed). */
    public static void releaseResult(Object value) {
        if (value instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) value).close();
            } catch (java.io.IOException | RuntimeException e) {
                android.util.Log.w("BasePendingResult", "Unable to release " + value, e);
            }
        }
    }
}
