/*
 * Positions a tab indicator drawable between two tabs for an animation progress from 0 to 1,
 * either sliding its edges or fading from one tab to the other, depending on the mode. Only the
 * horizontal bounds and, when fading, the alpha change; top and bottom are copied from the current
 * bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransformer extends RegistrationTag {
    public final int mode;

    public TabIndicatorTransformer(int i) {
        this.mode = i;
    }

    @Override
    public final void transformIndicator(TabLayout fragment, View start, View end, float progress, Drawable drawable) {
        switch (this.mode) {
            case 0:
                RectF startRect = RegistrationTag.getTabRect(fragment, start);
                RectF endRect = RegistrationTag.getTabRect(fragment, end);
                float leftFraction;
                float rightFraction;
                // Moving right, the right edge follows sin and the left 1 - cos, so the leading
                // edge runs ahead and the indicator stretches; at progress 0.5 the right edge is
                // about 0.707 of the way and the left about 0.293. Moving left swaps the two
                // curves.
                if (startRect.left < endRect.left) {
                    leftFraction = (float) (1.0d - Math.cos((progress * 3.141592653589793d) / 2.0d));
                    rightFraction = (float) Math.sin((progress * 3.141592653589793d) / 2.0d);
                } else {
                    leftFraction = (float) Math.sin((progress * 3.141592653589793d) / 2.0d);
                    rightFraction = (float) (1.0d - Math.cos((progress * 3.141592653589793d) / 2.0d));
                }
                drawable.setBounds(AnimationUtils2.lerpInt((int) startRect.left, leftFraction, (int) endRect.left), drawable.getBounds().top, AnimationUtils2.lerpInt((int) startRect.right, rightFraction, (int) endRect.right), drawable.getBounds().bottom);
                return;
            default:
                // The first half of the animation draws on the start tab and the second half on
                // the end tab; progress of exactly 0.5 already uses the end tab.
                View view = progress < 0.5f ? start : end;
                RectF tabRect = RegistrationTag.getTabRect(fragment, view);
                float alphaProgress = progress < 0.5f ? AnimationUtils2.mapProgress(1.0f, 0.0f, 0.0f, 0.5f, progress) : AnimationUtils2.mapProgress(0.0f, 1.0f, 0.5f, 1.0f, progress);
                drawable.setBounds((int) tabRect.left, drawable.getBounds().top, (int) tabRect.right, drawable.getBounds().bottom);
                // The fraction is scaled to 0..255 and truncated to int, so 1.0 gives 255.
                drawable.setAlpha((int) (alphaProgress * 255.0f));
                return;
        }
    }
}
