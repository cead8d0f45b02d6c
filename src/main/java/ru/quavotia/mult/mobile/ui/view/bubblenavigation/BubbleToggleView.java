/*
 * Builds one navigation item entirely in code: an icon from android:src, a single-line title under
 * it, and a hidden badge pinned to the icon's top end. The active flag is mirrored into the view's
 * activated state, and setInitialState and toggle are what switch it. The parent bar reads
 * initiallyActive and getBubbleToggleItem, lowers maxTitleWidth, and calls toggle on clicks.
 */
package ru.quavotia.mult.mobile.ui.view.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One item of a BubbleNavigationConstraintView: an icon (android:src) over its title, with a badge
 * beside them; the active item is shown activated.
 */
public class BubbleToggleView extends RelativeLayout {

    private final BubbleToggleItem bubbleToggleItem = new BubbleToggleItem();
    private boolean isActive;
    public boolean initiallyActive;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView badgeView;
    /**
     * Float.MAX_VALUE means no limit yet, so the parent's first positive computed title space
     * always replaces it.
     */
    public float maxTitleWidth = Float.MAX_VALUE;

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Icon size and bubble padding are fixed in dp and converted to pixels; at density 2.0
        // this gives 48 and 16.
        bubbleToggleItem.iconWidth = dp(24);
        bubbleToggleItem.internalPadding = (int) dp(8);

        iconView = new ImageView(context);
        // A generated id is needed because the title and badge rules below anchor to the icon by
        // its id.
        iconView.setId(View.generateViewId());
        // Only android:src is read; with no src attribute the drawable is null and the icon stays
        // empty.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        iconView.setImageDrawable(a.getDrawable(0));
        a.recycle();
        LayoutParams iconParams = new LayoutParams((int) bubbleToggleItem.iconWidth, (int) bubbleToggleItem.iconWidth);
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(iconView, iconParams);

        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.addRule(RelativeLayout.BELOW, iconView.getId());
        addView(titleView, titleParams);

        badgeView = new TextView(context);
        badgeView.setVisibility(View.GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.addRule(RelativeLayout.ALIGN_TOP, iconView.getId());
        badgeParams.addRule(RelativeLayout.ALIGN_END, iconView.getId());
        addView(badgeView, badgeParams);

        // initiallyActive still holds its default false here, so each item starts inactive until
        // the parent's setup picks one.
        setInitialState(initiallyActive);
        // The padding is posted, so it is set after the constructor returns, equal on all four
        // sides.
        post(() -> setPadding(getBubbleToggleItem().internalPadding, getBubbleToggleItem().internalPadding, getBubbleToggleItem().internalPadding, getBubbleToggleItem().internalPadding));
    }

    public BubbleToggleItem getBubbleToggleItem() {
        return bubbleToggleItem;
    }

    public boolean isActive() {
        return isActive;
    }

    /** Shows the item active or not at once, without telling anyone. */
    public void setInitialState(boolean isActive) {
        this.isActive = isActive;
        setActivated(isActive);
    }

    /**
     * Flips the active state; the parent calls this on both the old and the new item for each
     * click.
     */
    public void toggle() {
        setInitialState(!isActive);
    }

    public void setText(String title) {
        titleView.setText(title);
    }

    public void setTitleTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
    }

    /** A null or empty value hides the badge. */
    public void setBadgeText(String value) {
        badgeView.setText(value);
        badgeView.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Converts dp to pixels with the screen density: dp(24) at density 3.0 is 72.
     */
    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
