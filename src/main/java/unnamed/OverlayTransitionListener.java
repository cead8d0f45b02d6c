/*
 * Shows a view in a ViewGroup's overlay for the length of an animation, and takes it out when the
 * animation finishes forward or the transition is cancelled. It acts both as an Animator listener
 * and as TransitionCallbacks for a ChainWidget. overlayAdded records whether the view is attached,
 * so a cancel removes it at most once. While the view is attached, the owner view's tag slot
 * points at it. Pausing detaches the view without touching the tag or the flag, and resuming puts
 * it back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final AnimatorWrapper transition;
    public boolean overlayAdded;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View ownerView;

    public OverlayTransitionListener(AnimatorWrapper animatorWrapper, ViewGroup viewGroup, View view, View view2) {
        super();
        // Starts true, so a cancel that arrives before any start callback still detaches the view
        // and clears the tag.
        this.overlayAdded = true;
        this.transition = animatorWrapper;
        this.overlayHost = viewGroup;
        this.overlayView = view;
        this.ownerView = view2;
    }

    @Override  // unnamed.TransitionCallbacks
    public final void onTransitionStart(ChainWidget widget) {
    }

    @Override  // unnamed.TransitionCallbacks
    public final void onTransitionPause() {
    }

    @Override  // unnamed.TransitionCallbacks
    public final void onTransitionEnd(ChainWidget widget) {
        // Ending only unregisters this listener; detaching the view is left to the animator end
        // callbacks.
        widget.removeListener(((TransitionCallbacks)this));
    }

    @Override  // unnamed.TransitionCallbacks
    public final void onTransitionResume() {
    }

    @Override  // unnamed.TransitionCallbacks
    public final void onTransitionCancel(ChainWidget widget) {
        if(this.overlayAdded) {
            this.removeOverlayView();
        }
    }

    public final void removeOverlayView() {
        this.ownerView.setTag(2131428392, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A forward finish detaches the view; a reversed finish leaves it in the overlay.
        if(!z) {
            this.removeOverlayView();
        }
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationPause(Animator animator) {
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // If the view already has another parent it can't be put back into the overlay, so the
        // transition is cancelled instead.
        if(view.getParent() == null) {
            this.overlayHost.getOverlay().add(view);
            return;
        }

        this.transition.cancel();
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start attaches the view and sets the owner's tag; a forward start
        // changes nothing.
        if(z) {
            this.ownerView.setTag(2131428392, this.overlayView);
            this.overlayHost.getOverlay().add(this.overlayView);
            this.overlayAdded = true;
        }
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        this.removeOverlayView();
    }
}
