/*
 * Value object for a cloud history fetch: a history list, a failure kind and an optional message,
 * with equality and hashing over all three.
 */
package unnamed;

import java.util.List;

public final class MQCloudHistoryResult {
    public final List history;
    public final MqErrorType failure;
    public final String message;

    public MQCloudHistoryResult(List list, MqErrorType historyFailure, String str) {
        // The failure must be non-null or this throws NullPointerException.
        historyFailure.getClass();
        this.history = list;
        this.failure = historyFailure;
        this.message = str;
    }

    /**
     * Bits in i pick defaults: bit 2 replaces the failure with NONE and bit 4 sets the message to
     * null, while history is always empty. For example i = 6 gives an empty list, NONE and null,
     * and a null failure is accepted only when bit 2 is set.
     */
    public MQCloudHistoryResult(MqErrorType historyFailure, String str, int i) {
        this(EmptyList.INSTANCE, (i & 2) != 0 ? MqErrorType.NONE : historyFailure, (i & 4) != 0 ? null : str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MQCloudHistoryResult)) {
            return false;
        }
        MQCloudHistoryResult mQCloudHistoryResult = (MQCloudHistoryResult) obj;
        if (!ObjectsUtil.areEqual(this.history, mQCloudHistoryResult.history) || this.failure != mQCloudHistoryResult.failure || !ObjectsUtil.areEqual(this.message, mQCloudHistoryResult.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.message;
        // Computes (history hash * 31 + failure hash) * 31 + message hash, using 0 for a null
        // message.
        return (str == null ? 0 : str.hashCode()) + ((this.failure.hashCode() + (this.history.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return Helpers.appendTwoStrings(new StringBuilder("MQCloudHistoryResult(history=").append(this.history).append(", failure=").append(this.failure).append(", message="), this.message, ")");
    }
}
