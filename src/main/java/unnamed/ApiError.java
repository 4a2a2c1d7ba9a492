/*
 * An immutable error value made of a message, an optional numeric code and a retryable flag;
 * equality, hashing and text all use the three fields.
 */
package unnamed;

public final class ApiError {

    public final String message;
    public final Integer code;
    public final boolean retryable;

    public ApiError(final String message, final Integer code, final boolean retryable) {
        this.message = message;
        this.code = code;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ApiError) {
                final ApiError o = (ApiError) other;
                return this.message.equals(o.message) && ObjectsUtil.areEqual(this.code, o.code) && this.retryable == o.retryable;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals and hashCode dereference message, so it must be non-null; a null code hashes as
        // 0.
        return Boolean.hashCode(this.retryable) + ((this.code != null ? this.code.hashCode() : 0) + this.message.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ApiError(message=" + this.message + ", code=" + this.code + ", retryable=" + this.retryable + ")";
    }
}
