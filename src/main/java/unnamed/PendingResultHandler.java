/*
 * Handler on a given looper for BasePendingResult messages, dispatched on message.what: 2 makes
 * the result carried in obj fail with a timeout status unless it is already ready, 1 carries a
 * Pair, and any other code is reported through Log.wtf with a fresh exception for the stack trace.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends LooperHandler {
    public PendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                int length = String.valueOf(i).length();
                // Capacity is the 34-character prefix plus the digits of what; for what 17 that is
                // 36.
                StringBuilder sb = new StringBuilder(length + 34);
                sb.append("Don't know how to handle message: ");
                sb.append(i);
                Log.wtf("BasePendingResult", sb.toString(), new Exception());
                return;
            }
            ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
            return;
        }
        Pair pair = (Pair) message.obj;
        if (pair.first == null) {
            HasStatus result = (HasStatus) pair.second;
            try {
                throw null;
            } catch (RuntimeException e) {
                BasePendingResult.releaseResult(result);
                throw e;
            }
        }
        VoiceConverter.throwClassCast();
    }
}
