/*
 * Static wrappers that construct WindowInsetsAnimation bounds and animations, and set insets on a
 * WindowInsets.Builder; doNothing returns at once.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {
    public static void doNothing() {
        return;
    }

    public static WindowInsetsAnimation.Bounds createBounds(  Insets b, Insets s) {
        return new WindowInsetsAnimation.Bounds(b, s);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator i2, long l) {
        return new WindowInsetsAnimation(i, i2, l);
    }

    /**
     * Mutates the passed builder in place for type mask i and returns nothing, so the caller keeps
     * using its own builder.
     */
    public static void setInsets(WindowInsets.Builder b,int i, Insets i2) {
        b.setInsets(i, i2);
        return;
    }
}
