/*
 * Runnable whose action code picks one fixed task to run on target, which is cast to the type that
 * task needs; a target of the wrong type throws ClassCastException when run. Action 0 reposts a
 * frame callback to its owner, 1 gives up on a slow service intent, and 2 posts a callback to a
 * holder's store. Any value outside 0 to 6 falls to the default branch.
 */
package unnamed;

import android.util.Log;

import io.appmetrica.analytics.push.impl.G;

public final class DispatchRunnable3 implements Runnable {
   public final int action;
   public final Object target;

   public DispatchRunnable3(int action, Object target) {
      super();
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0:
            FrameCallback callback = (FrameCallback)target;
            callback.owner.postVsyncCallback(callback);
            return;
         case 1:
            ServiceIntent serviceIntent = (ServiceIntent)target;
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceIntent.intent.getAction() + " finishing.");
            // Completes the task with a null result after the warning instead of waiting any
            // longer.
            serviceIntent.taskSource.complete((Object)null);
            return;
         case 2:
            MessageHolder holder = (MessageHolder)target;
            EventStore store = (EventStore)holder.store;
            // 21 is the MultiCallback's own action code, with the holder as its target.
            store.post(new MultiCallback(21, holder));
            return;
         case 3:
            ((io.appmetrica.analytics.impl.e)target).a();
            return;
         case 4:
            G.a((G)target);
            return;
         case 5:
            io.appmetrica.analytics.impl.t2.a((io.appmetrica.analytics.impl.t2)target);
            return;
         case 6:
            io.appmetrica.analytics.impl.y1.a((Object[])target);
            return;
         default:
            ((io.appmetrica.analytics.impl.y1)target).e();
      }
   }
}
