/*
 * Android Handler bound to the given looper that holds a session callbacks object and a settable
 * listener, adding no message handling of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PlayerHandler extends Handler {
    public SwitchTask listener;
    public final LegacySession callbacks;

    public PlayerHandler(LegacySession callbacks, Looper looper) {
        super(looper);
        this.callbacks = callbacks;
    }
}
