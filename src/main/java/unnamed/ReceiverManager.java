package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Registers and unregisters the app's local broadcast receivers.
 */
public class ReceiverManager {
    private final LocalBroadcastManager broadcastManager;

    private ReceiverManager(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    public static ReceiverManager getInstance(Context context) {
        return new ReceiverManager(LocalBroadcastManager.getInstance(context));
    }

    // A receiver that was never registered is ignored.
    public void unregisterReceiver(BroadcastReceiver receiver) {
        broadcastManager.unregisterReceiver(receiver);
    }
}
