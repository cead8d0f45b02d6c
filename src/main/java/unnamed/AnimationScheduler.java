/*
 * Keeps one scheduler per thread and holds the state that frame callbacks share: a keyed callback
 * queue, a list of pending callbacks, two runnables bound to this scheduler, an optional frame
 * listener, a running flag that starts false and a scale that starts at 1.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimationScheduler {
    public static final ThreadLocal threadInstance = new ThreadLocal();
    public final ArtworkWrapper clock;
    public final ArrayMap2 callbackQueue = new ArrayMap2(0);
    public final ArrayList pendingCallbacks = new ArrayList();
    public final TypedWrapper frameRunnable = new TypedWrapper(7, this);
    public final ActionRunnable vsyncRunnable = new ActionRunnable(2, this);
    public FrameListener listener;
    public boolean running = false;
    public float scale = 1.0f;

    public AnimationScheduler(ArtworkWrapper artworkWrapper) {
        this.clock = artworkWrapper;
    }

    /**
     * The first call on a thread builds a scheduler with a fresh clock and stores it, and later
     * calls on that thread return the same object. Each thread sees only its own instance.
     */
    public static AnimationScheduler getInstance() {
        ThreadLocal threadLocal = threadInstance;
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationScheduler(new ArtworkWrapper(7)));
        }
        return (AnimationScheduler) threadLocal.get();
    }
}
