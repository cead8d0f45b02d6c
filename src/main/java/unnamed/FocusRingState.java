/*
 * Holds the values that FocusRingDrawable instances are created from: insets, stroke and focus
 * settings, radii, tint and state ids. The copy constructor starts every field from a default and,
 * when given another state, copies it field by field. It rebuilds the tint state, bounds and state
 * ids as new objects but shares the delegate state. Both newDrawable overloads pass this object to
 * a new FocusRingDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int[] stateIds;
    public Rect bounds;
    public TintState tintState;
    public Drawable.ConstantState delegateState;
    public int changingConfigurations;
    public boolean autoMirror;
    public boolean hasTopInset;
    public int tintColor;
    public int strokeColor;
    public int leftInset;
    public int rightInset;
    public int bottomInset;
    public int tintMode;
    public int strokeWidth;
    public int focusColor;
    public int radiusX;
    public int cornerRadius;
    public int tintFilter;
    public int elevation;
    public float strokeAlpha;
    public float focusAlpha;
    public float radiusY;
    public float padding;
    public float scale;

    /**
     * Passing null leaves the defaults: Integer.MIN_VALUE for the int settings, NaN for the
     * floats, zero or false for changingConfigurations and the flags, and null for tint and
     * bounds.
     */
    public FocusRingState(FocusRingState other) {
        tintState = null;
        tintColor = 0x80000000;
        tintFilter = 0x80000000;
        bounds = null;
        stateIds = FocusRingDrawable.q;
        changingConfigurations = 0;
        autoMirror = false;
        leftInset = -0x80000000;
        hasTopInset = false;
        rightInset = -0x80000000;
        bottomInset = -0x80000000;
        strokeWidth = -0x80000000;
        strokeColor = -0x80000000;
        strokeAlpha = Float.NaN;
        focusColor = -0x80000000;
        focusAlpha = Float.NaN;
        radiusX = -0x80000000;
        radiusY = Float.NaN;
        cornerRadius = -0x80000000;
        padding = Float.NaN;
        elevation = -0x80000000;
        scale = Float.NaN;
        tintMode = -0x80000000;
        if (other != null) {
            // delegateState is shared by reference, unlike tintState, bounds and stateIds below.
            delegateState = other.delegateState;
            changingConfigurations = other.changingConfigurations;
            autoMirror = other.autoMirror;
            hasTopInset = other.hasTopInset;
            strokeColor = other.strokeColor;
            leftInset = other.leftInset;
            rightInset = other.rightInset;
            bottomInset = other.bottomInset;
            strokeWidth = other.strokeWidth;
            strokeAlpha = other.strokeAlpha;
            focusColor = other.focusColor;
            focusAlpha = other.focusAlpha;
            radiusX = other.radiusX;
            radiusY = other.radiusY;
            cornerRadius = other.cornerRadius;
            padding = other.padding;
            elevation = other.elevation;
            scale = other.scale;
            tintMode = other.tintMode;
            tintColor = other.tintColor;
            tintFilter = other.tintFilter;

            TintState ts = other.tintState;
            if (ts instanceof TintStateSource src) {
                tintState = src.toBuilder().build();
            } else if (ts instanceof TintStateList tl) {
                SharedStateHolder sh = new SharedStateHolder();
                sh.stage = tl.count;

                sh.host = tl.host;
                int[][] inSsets = tl.stateSets;
                int[][] outSsets = new int[inSsets.length][];

                sh.connection = outSsets;
                TintStateSource[] ss = tl.sources;
                sh.resources = new TintStateSource[ss.length];

                System.arraycopy(inSsets, 0, outSsets, 0, sh.stage);
                System.arraycopy(ss, 0, sh.resources, 0, sh.stage);
                // A list with no copied entries becomes null rather than an empty TintStateList.
                tintState = (sh.stage != 0) ? new TintStateList(sh) : null;
            } else {
                tintState = ts;
            }

            if (other.bounds != null) {
                bounds = new Rect(other.bounds);
            }

            // other.stateIds must be non-null here, or Arrays.copyOf throws.
            stateIds = Arrays.copyOf(other.stateIds, other.stateIds.length);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // ORs the delegate's bits with this state's own; for example, a delegate reporting 0x4 and
        // own bits 0x1 give 0x5.
        return (delegateState != null ? delegateState.getChangingConfigurations() : 0) | changingConfigurations;
    }

    @Override
    public Drawable newDrawable() {
        return new FocusRingDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }
}
