/*
 * Listens to ValueAnimator updates and uses the kind given at construction to choose one of two
 * effects. Kind 0 pushes the animated elevation into an ElevationDrawable and into the app bar's
 * own background drawable. Every other kind invalidates the parent of a view reached through a
 * TaskDispatcher2 target, so the parent redraws on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class ToolbarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate: 0 means target is an AppBarLayout and argument an
     * ElevationDrawable; any other value means target is a TaskDispatcher2.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ToolbarAnimationListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                ElevationDrawable elevationDrawable = (ElevationDrawable) this.argument;
                int i = AppBarLayout.B;
                // The animator must produce Float values for kind 0; any other animated value type
                // fails with ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                elevationDrawable.setElevation(floatValue);
                Drawable drawable = appBarLayout.x;
                // The background is updated only when it is itself an ElevationDrawable, so the
                // app bar and the separate drawable stay at the same elevation.
                if (drawable instanceof ElevationDrawable) {
                    ((ElevationDrawable) drawable).setElevation(floatValue);
                }
                Iterator it = appBarLayout.r.iterator();
                if (it.hasNext()) {
                    throw StringUtils2.nextAsError(it);
                }
                Iterator it2 = appBarLayout.s.iterator();
                if (it2.hasNext()) {
                    throw StringUtils2.nextAsError(it2);
                }
                return;
            // The argument is ignored here; only the target's view chain is used.
            default:
                ((View) ((ViewContainer) ((TaskDispatcher2) this.target).target).view.getParent()).invalidate();
                return;
        }
    }
}
