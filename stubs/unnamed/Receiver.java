// Stand-in for a library's broadcast receiver (renamed internal): remembers whether it is registered, so it is unregistered once.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Receiver extends BroadcastReceiver {
    public boolean registered;
    public final kotlin.jvm.functions.Function1<Intent, ?> onIntent;

    public Receiver(kotlin.jvm.functions.Function1<Intent, ?> onIntent) {
        this.onIntent = onIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onIntent.invoke(intent);
    }
}
