/*
 * Animates a circle given by a centre and a radius. setState stores the geometry and, only when it
 * changed, replaces currentAnimator with a set of two integer animators that play one after the
 * other, each taking half of animationDuration. Both animators report into the shared range
 * object. applyProgress seeks that set to a fraction of the whole duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CircleRevealAnimator extends IndicatorAnimation {

    /**
     * Shared by both child animators; setState resets it to the horizontal span, centerX minus and
     * plus radius.
     */
    public final RangeValue range;

    /**
     * Holds the last state passed to setState, so a call with the same values keeps the current
     * animator.
     */
    public int centerX;
    public int centerY;
    public int radius;
    public boolean inverted;

    public CircleRevealAnimator(Holder holder) {
        super(holder);
        range = new RangeValue();
    }

    @Override
    public final Animator createAnimator() {
        // Returns an empty set; setState is what fills currentAnimator with children.
        AnimatorSet mainAnimator = new AnimatorSet();
        mainAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return mainAnimator;
    }

    public final RectBounds createBounds(boolean inverted_) {
        int leftBound, rightBound, topBound, bottomBound;
        // Inverting swaps each pair of edges: with centre 50 and radius 10, left becomes 60 and
        // right 40 instead of 40 and 60.
        if (inverted_) {
            leftBound = centerX + radius;
            topBound = centerY + radius;
            rightBound = centerX - radius;
            bottomBound = centerY - radius;
        } else {
            leftBound = centerX - radius;
            topBound = centerY - radius;
            rightBound = centerX + radius;
            bottomBound = centerY + radius;
        }
        return new RectBounds(leftBound, topBound, rightBound, bottomBound);
    }

    public final ValueAnimator createValueAnimator(int from, int to, long duration, boolean descending, RangeValue range_) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new RangeUpdateListener(this, range_, descending));
        return animator;
    }

    public CircleRevealAnimator setDuration(long duration) {
        updateDuration(duration);
        return this;
    }

    @Override
    public IndicatorAnimation setProgress(float progress) {
        return applyProgress(progress);
    }

    public CircleRevealAnimator applyProgress(float progress) {
        if (currentAnimator != null) {
            // With animationDuration 400 and progress 0.75 the play time is 300. The first child,
            // 200 long, is set to 200, and the remaining 100 goes to the second.
            long playTime = (long) (progress * animationDuration);
            // Spread the play time over the child animators, which run one after another
            for (Animator animator_ : ((AnimatorSet) currentAnimator).getChildAnimations()) {
                ValueAnimator animator = (ValueAnimator) animator_;
                long animDuration = animator.getDuration();
                // Clamping to each child's length fills the children in order, and once playTime
                // reaches 0 any later child is set to its start.
                long targetPlayTime = playTime <= animDuration ? playTime : animDuration;
                animator.setCurrentPlayTime(targetPlayTime);
                playTime -= targetPlayTime;
            }
        }
        return this;
    }

    public CircleRevealAnimator setState(int x, int y, int radius_, boolean inverted_) {
        // A difference in any one field triggers a rebuild, and the new child durations use
        // animationDuration as it is at this call.
        if (this.centerX != x || this.centerY != y || this.radius != radius_ || this.inverted != inverted_) {
            AnimatorSet newAnimator = new AnimatorSet();
            newAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            currentAnimator = newAnimator;
            this.centerX = x;
            this.centerY = y;
            this.radius = radius_;
            this.inverted = inverted_;
            range.rangeStart = centerX - radius;
            range.rangeEnd = centerX + radius;
            RectBounds bounds = createBounds(inverted_);
            // The first child runs from bounds.start to bounds.end and the second over the reverse
            // pair with descending set; both write into the same range.
            ValueAnimator verticalAnimator = createValueAnimator(
                    bounds.start,
                    bounds.end,
                    animationDuration / 2,
                    false,
                    range
            );
            ValueAnimator horizontalAnimator = createValueAnimator(
                    bounds.reverseStart,
                    bounds.reverseEnd,
                    animationDuration / 2,
                    true,
                    range
            );
            ((AnimatorSet) currentAnimator).playSequentially(verticalAnimator, horizontalAnimator);
        }
        return this;
    }
}
