/*
 * Animator listener that shows or hides the MainActivity overlay around an animation, with the
 * mode choosing which. In mode 0 the overlay becomes visible when the animation starts; in any
 * other mode it becomes invisible when the animation ends. In both cases it acts only when the
 * fragment container holds no PlayerFragment, or holds one that is playing. Cancel and repeat only
 * null-check the animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.quavotia.mult.mobile.ui.activity.MainActivity;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final MainActivity activity;

    public VisibilityAnimatorListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

        @Override
        public final void onAnimationCancel(Animator animation) {
            int mode = this.mode;

            // getClass null-checks the animator, so a null animator throws NullPointerException.
            animation.getClass();
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            int mode = this.mode;

            animation.getClass();
            switch (mode) {
                // Mode 0 does nothing on end because its work happens at start.
                case 0:
                    break;
                default:
                {
                    MainActivity activity = this.activity;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Looks up the fragment currently shown in the activity's fragment container.
                    Fragment current = fragmentManager.findFragmentById(activity.getViewBinding3().fragmentContainer.getId());
                    PlayerFragment playerFragment;
                    if (current instanceof PlayerFragment) {
                        playerFragment = (PlayerFragment) current;
                    } else {
                        playerFragment = null;
                    }
                    // Example: with a paused PlayerFragment in the container the overlay is left
                    // as it is; with no player fragment, or a playing one, it is hidden.
                    if (playerFragment == null || playerFragment.isPlaying()) {
                        activity.getViewBinding3().overlayView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
            int mode = this.mode;
            animation.getClass();
            }

        @Override
        public final void onAnimationStart(Animator animation) {
            int mode = this.mode;

            animation.getClass();
            switch (mode) {
                case 0:
            MainActivity activity = this.activity;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment current = fragmentManager.findFragmentById(activity.getViewBinding3().fragmentContainer.getId());
            PlayerFragment fragment;
            if (current instanceof PlayerFragment) {
                fragment = (PlayerFragment) current;
            } else {
                fragment = null;
            }
            if (fragment == null || fragment.isPlaying())
            {
                activity.getViewBinding3().overlayView.setVisibility(View.VISIBLE);
            }
            // This return keeps mode 0 from falling through into the default branch.
            return;
                default:
                    return;
            }
        }
}
