/*
 * Controls layout suppression on a container across a transition's life, and removes itself as a
 * listener once the transition ends.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityTransition extends Transition2 {
    public final ViewGroup container;
    /**
     * Set only by a cancel, and never cleared afterwards.
     */
    public boolean suppressed = false;

    public ViewGroupVisibilityTransition(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onTransitionStart() {
        ViewUtils.setLayoutSuppressed(this.container, false);
    }

    @Override
    public final void onTransitionCancel(ChainWidget remover) {
        // The cancel lifts suppression at once and sets the flag, so the end callback then skips
        // its own release.
        ViewUtils.setLayoutSuppressed(this.container, false);
        this.suppressed = true;
    }

    @Override
    public final void onTransitionResume() {
        // Layout is suppressed again when the transition resumes.
        ViewUtils.setLayoutSuppressed(this.container, true);
    }

    @Override
    public final void onTransitionEnd(ChainWidget remover) {
        // Without an earlier cancel, the end lifts suppression; the listener is removed in both
        // cases.
        if (!this.suppressed) {
            ViewUtils.setLayoutSuppressed(this.container, false);
        }
        remover.removeListener(this);
    }
}
