/*
 * Holds a timing state, a result cache and a forwarding listener, and lazily creates a handler on
 * the main looper.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class TimingController extends BaseController {
   public MainHandler handler;
   public boolean enabled = true;
   public final TimingState timing;
   public final ForwardingListener listener;
   public final ResultCache cache;

   @Override
   public final boolean onInitialize() {
      return false;
   }

   public final void ensureHandler() {
      this.ensureInitialized();
      // Created once, on the first call, after initialization has been ensured.
      if (this.handler == null) {
         this.handler = new MainHandler(Looper.getMainLooper(), 3);
      }

   }

   public TimingController(Host host) {
      super(host);
      this.listener = new ForwardingListener(11, this);
      TimingState state = new TimingState();
      state.host = this;
      Host owner = (Host)this.owner;
      state.task = new PeriodicTask(state, owner, 0);
      // Throws NullPointerException early if the owner has no clock.
      owner.clock.getClass();
      // The start and last times share one elapsed-realtime reading, so the first interval starts
      // at zero.
      state.lastTime = state.startTime = SystemClock.elapsedRealtime();
      this.timing = state;
      this.cache = new ResultCache(this);
   }

}
