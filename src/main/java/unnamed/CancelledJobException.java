/*
 * Cancellation exception that carries the job it belongs to and skips stack capture, so creating
 * one is cheap. Equality and hashing combine message, job and cause, with a null job replaced by
 * Sentinels.NONE on both sides, so two null-job instances compare and hash alike.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException {
    public final transient TaskJob job;

    public CancelledJobException(String message, Throwable cause, TaskJob job) {
        super(message);
        this.job = job;
        // Skipping null leaves the cause unset, so getCause returns null and initCause can still
        // be called later.
        if (cause != null) {
            initCause(cause);
        }
    }

    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof CancelledJobException) {
                CancelledJobException that = (CancelledJobException) other;
                Object otherJob = that.job == null ? Sentinels.NONE : that.job;
                Object ownJob = this.job == null ? Sentinels.NONE : this.job;
                if (ObjectsUtil.areEqual(that.getMessage(), getMessage()) && ObjectsUtil.areEqual(otherJob, ownJob) && ObjectsUtil.areEqual(that.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Records an empty trace instead of walking the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final int hashCode() {
        Object ownJob = this.job == null ? Sentinels.NONE : this.job;
        int hash = (ownJob.hashCode() + (getMessage().hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? Sentinels.NONE : this.job);
    }
}
