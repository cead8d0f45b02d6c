/*
 * Pairs an Android Handler with a Callback listener, plus a public mutable posted flag that starts
 * false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder  {

    public final Handler handler;
    public final Callback listener;

    public boolean posted = false;

    public HandlerHolder(Handler handler, Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
