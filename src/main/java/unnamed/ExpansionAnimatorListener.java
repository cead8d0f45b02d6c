/*
 * Keeps an ExpandableLayout's state field in step with one expansion animation. At the start,
 * state becomes 1 when animating toward 0 and 2 otherwise. A normal end sets 0 or 3 and applies
 * the target expansion.
 */
package unnamed;

import android.animation.Animator;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpansionAnimatorListener implements Animator.AnimatorListener {

    public final ExpandableLayout layout;
    public final int expansion;


    public ExpansionAnimatorListener(ExpandableLayout expandableLayout, int i2) {
        this.layout = expandableLayout;
        this.expansion = i2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well; this flag stops that call from
        // writing a final state the animation never reached.
        this.cancelled = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            int i2 = this.expansion;
            // A target of 0 ends in state 0; any other target, such as 1, ends in state 3.
            int state = i2 == 0 ? 0 : 3;
            ExpandableLayout layout = this.layout;
            layout.state = state;
            layout.setExpansion(i2);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int state = this.expansion == 0 ? 1 : 2;
        this.layout.state = state;
    }

    public boolean cancelled;
}
