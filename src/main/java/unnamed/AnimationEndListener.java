/*
 * Completes a fragment operation's animator: when it ends, the container ends the view transition,
 * the view is passed to lp3.a with the operation's code for pops or code 3, the fragment's c.a.c
 * callback runs, and a verbose log line follows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.e0 operation;
    public final androidx.fragment.app.e fragment;

    public AnimationEndListener(final ViewGroup container, final View view, final boolean isPop, final androidx.fragment.app.e0 operation, final androidx.fragment.app.e fragment) {
        super();
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
	    // Throws NullPointerException at once if the animator is null.
	    animator.getClass();

	    final ViewGroup container = this.container;
	    final View view = this.view;
	    // Ends the container's transition for this view, which lets a view removed during the
	    // animation be detached now.
	    container.endViewTransition(view);
	    final boolean isPop = this.isPop;
	    final androidx.fragment.app.e0 operation = this.operation;
	    if (isPop || operation.a == 3) {
    		    final int a = operation.a;
    view.getClass();
	        lp3.a(a, view, container);
        }
        final androidx.fragment.app.e fragment = this.fragment;
        fragment.c.a.c(fragment);
        if (androidx.fragment.app.y.K(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
