/*
 * Singleton factory that wraps a new Handler, built on the given looper and callback, in a
 * PlaybackHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final PlaybackHandler createWrapper(Looper looper, Handler.Callback callback) {
        return new PlaybackHandler(new Handler(looper, callback));
    }
}
