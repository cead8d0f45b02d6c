/*
 * Serves several animator roles chosen by kind, casting target and extra to the types that kind
 * expects; a mismatch throws ClassCastException. Kinds 0 and 1 reset a hide-on-scroll behaviour at
 * the end. Kind 2 keeps ChainWidget.currentAnimators in step with running animators, and kind 3
 * forwards start, end and cancel to an AnimationHost. Any other kind finishes an AnimationProgress
 * at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.collection.ArrayMap;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object extra;


    public SwitchAnimatorListener(Object target, int mode, Object extra) {
        super();
        this.kind = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 3 handles cancel; the other kinds fall through to the adapter's empty method.
        if(this.kind != 3) {
        } else {
            ((AnimationHost)this.target).onAnimationCancelled();
            return;
        }

        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view2;
        int mode = this.kind;
        Object object = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0: {
                view2 = (View)object;
                target = (HideBottomViewOnScrollBehavior)target;
                ((HideBottomViewOnScrollBehavior)target).k = null;
                // Clears k, then hides the extra view (INVISIBLE, 4) only when j is 1 and the view
                // is still VISIBLE (0).
                if(((HideBottomViewOnScrollBehavior)target).j == 1 && view2.getVisibility() == 0) {
                    view2.setVisibility(4);
                }
                return;
            }
            case 1: {
                view2 = (View)object;
                target = (HideViewOnScrollBehavior)target;
                ((HideViewOnScrollBehavior)target).k = null;
                if(((HideViewOnScrollBehavior)target).j == 1 && view2.getVisibility() == 0) {
                    view2.setVisibility(4);
                }
                return;
            }
            // Removes the finished animator from both the extra ArrayMap and the widget's running
            // list filled in onAnimationStart.
            case 2: {
                ((ArrayMap)object).remove(animator);
                ((ChainWidget)target).currentAnimators.remove(animator);
                return;
            }
            case 3: {
                ((AnimationHost)target).onAnimationFinished();
                return;
            }
        }

        ((AnimationProgress)target).state.setFraction(1.0f);
        // This is the fallback for other kinds: the progress fraction is set to 1, then the end is
        // dispatched for the extra view.
        ViewAnimations.dispatchEnd((View)object);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 2: {
                ((ChainWidget)target).currentAnimators.add(animator);
                return;
            }
            case 3: {
                ((AnimationHost)target).onAnimationStarted();
                return;
            }
        }

        super.onAnimationStart(animator);
    }
}
