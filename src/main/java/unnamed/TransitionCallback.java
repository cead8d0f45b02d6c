/*
 * Transition listener that acts only when a transition ends. Kind 0 runs the target as a Runnable.
 * Any other kind treats the target as a CarouselTransitionTarget and resets its host. Cancel,
 * pause, resume and start only read kind.
 */
package unnamed;

import android.transition.Transition;

public final class TransitionCallback implements Transition.TransitionListener {
    public final int kind;
    public final Object target;

    public TransitionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreTransitionCancel(Transition transition) {
    }

    private final void ignoreTransitionEnd(Transition transition) {
    }

    private final void ignoreTransitionPause(Transition transition) {
    }

    private final void ignoreTransitionResume(Transition transition) {
    }

    private final void ignoreTransitionStart(Transition transition) {
    }

    private final void ignoreHostTransitionCancel(Transition transition) {
    }

    private final void ignoreHostTransitionResume(Transition transition) {
    }

    private final void ignoreHostTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        int kind = this.kind;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The cast follows kind, so the constructor's target must be a Runnable for kind 0 and a
        // CarouselTransitionTarget otherwise.
        switch (kind) {
            case 0:
                ((Runnable) target).run();
                break;
            default:
                CarouselHolder host = ((CarouselTransitionTarget) target).host;
                // The host's transition state is cleared first, then its transitionStateToken is
                // stored into the shared pool.
                host.transitionState = null;
                host.sharedPool.set(host.transitionStateToken);
                break;
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        int kind = this.kind;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        int kind = this.kind;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        int kind = this.kind;
    }
}
