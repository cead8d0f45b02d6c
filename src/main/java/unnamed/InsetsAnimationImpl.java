/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimation type: duration, interpolated
 * fraction and type mask are read from the wrapped object, and setFraction writes to it.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl extends InsetsAnimation {
	public final WindowInsetsAnimation animation;

	public InsetsAnimationImpl(WindowInsetsAnimation animation) {
		// The overridden getters never return these superclass values; they all read the wrapped
		// animation.
		super(0, null, 0L);
		this.animation = animation;
	}

	@Override
	public final long getDuration() {
		return animation.getDurationMillis();
	}

	@Override
	public final float getInterpolatedFraction() {
		return animation.getInterpolatedFraction();
	}

	@Override
	public final int getTypeMask() {
		return animation.getTypeMask();
	}

	@Override
	public final void setFraction(float f) {
		animation.setFraction(f);
	}
}
