/*
 * Sets up and runs a bottom navigation bar made of its BubbleToggleView children. After inflation,
 * setUp is posted to run later. It collects the children, picks the active item, caps each item's
 * title width from the bar's measured width, and chains the items across the bar with a
 * ConstraintSet. It then applies the stored typeface and any badges waiting in pendingBadges.
 * Until setUp runs, bubbleNavItems is null, and setCurrentActiveItem and setTypeface only store
 * their values for it. Clicks go to onClick, which toggles the old and new items and notifies the
 * listener.
 */
package ru.quavotia.mult.mobile.ui.view.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;

import ru.quavotia.mult.mobile.ui.view.bubblenavigation.listener.BubbleNavigationChangeListener;
import timber.log.Timber;

/**
 * A bottom navigation bar: its BubbleToggleView children, chained side by side, of which one is
 * active at a time. A click on an item makes it the active one and tells the change listener.
 */
public class BubbleNavigationConstraintView extends ConstraintLayout implements View.OnClickListener {

    public enum DisplayMode {
        SPREAD, INSIDE, PACKED
    }

    /**
     * Null until setUp runs; setUp then fills it with the children in child order.
     */
    public ArrayList bubbleNavItems;
    private BubbleNavigationChangeListener navigationChangeListener;
    /**
     * -1 means no item is active. A position set before setUp is honoured there.
     */
    private int currentActiveItemPosition = -1;
    public boolean ignoreInitialState;
    public DisplayMode chainStyle = DisplayMode.SPREAD;
    public Typeface typeface;
    /**
     * Badge texts keyed by item position. They are applied and cleared at the end of setUp.
     */
    public SparseArray pendingBadges;

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posting runs setUp after the current inflation work. The width it reads from
        // getMeasuredWidth is whatever the last measure pass gave, which is zero if none has run
        // yet.
        post(this::setUp);
    }

    private void setUp() {
        bubbleNavItems = new ArrayList();
        int childCount = getChildCount();
        for (int i5 = 0; i5 < childCount; i5++) {
            View childAt = getChildAt(i5);
            // A child of any other type aborts setUp. Listeners and layout stay unset, and
            // bubbleNavItems holds only the children before that child.
            if (!(childAt instanceof BubbleToggleView)) {
                Timber.e("Cannot have child bubbleNavItems other than BubbleToggleView");
                return;
            }
            bubbleNavItems.add((BubbleToggleView) childAt);
        }
        // Counts outside 2 to 5 are only logged; setup goes on.
        if (bubbleNavItems.size() < 2) {
            Timber.e("The bubbleNavItems list should have at least 2 bubbleNavItems of BubbleToggleView");
        } else if (bubbleNavItems.size() > 5) {
            Timber.e("The bubbleNavItems list should not have more than 5 bubbleNavItems of BubbleToggleView");
        }
        for (Object item : bubbleNavItems) {
            ((BubbleToggleView) item).setOnClickListener(this);
        }
        // A position set before setUp wins over the items' own flags. Every item is reset, and
        // only the item at that position is shown active.
        if (getCurrentActiveItemPosition() > -1) {
            for (Object item : bubbleNavItems) {
                ((BubbleToggleView) item).setInitialState(false);
            }
            ((BubbleToggleView) bubbleNavItems.get(getCurrentActiveItemPosition())).setInitialState(true);
        } else {
            // Otherwise position 0 is the default. With flags [false, true, true], item 1 becomes
            // current and item 2 is reset. With no flags set, item 0 is shown active.
            setCurrentActiveItemPosition(0);
            int itemCount = bubbleNavItems.size();
            boolean z6 = false;
            if (!ignoreInitialState) {
                // The first item flagged as active becomes the current one
                for (int i5 = 0; i5 < itemCount; i5++) {
                    if (((BubbleToggleView) bubbleNavItems.get(i5)).initiallyActive && !z6) {
                        setCurrentActiveItemPosition(i5);
                        z6 = true;
                    } else {
                        ((BubbleToggleView) bubbleNavItems.get(i5)).setInitialState(false);
                    }
                }
            } else {
                // With ignoreInitialState, every flag is dropped, so item 0 becomes active.
                for (int i5 = 0; i5 < itemCount; i5++) {
                    ((BubbleToggleView) bubbleNavItems.get(i5)).setInitialState(false);
                }
            }
            if (!z6) {
                ((BubbleToggleView) bubbleNavItems.get(getCurrentActiveItemPosition())).setInitialState(true);
            }
        }
        int i5 = bubbleNavItems.size();
        if (i5 > 0) {
            // Each item's share of the bar's inner width. Example: 1080 px wide with 24 px padding
            // on each side and 4 items gives (1080 - 48) / 4 = 258.
            int i9 = (getMeasuredWidth() - (getPaddingLeft() + getPaddingRight())) / i5;
            for (Object item : bubbleNavItems) {
                BubbleToggleView toggleView = (BubbleToggleView) item;
                ViewGroup.LayoutParams layoutParams = toggleView.titleView.getLayoutParams();
                int leftMargin;
                int rightMargin;
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                    rightMargin = params.rightMargin;
                    leftMargin = params.leftMargin;
                } else {
                    leftMargin = 0;
                    rightMargin = 0;
                }
                // The title space is the share minus the item's padding, the title's margins and
                // the icon width, with the title's own padding added back. Example: a share of
                // 258, item padding 16 + 16, no margins, no title padding and a 48 px icon gives
                // 178. This can only lower maxTitleWidth, never raise it, and a result of zero or
                // less is ignored.
                int titleSpace = i9 - (toggleView.getPaddingLeft() + toggleView.getPaddingRight()) - (rightMargin + leftMargin)
                        - (int) toggleView.getBubbleToggleItem().iconWidth;
                titleSpace += toggleView.titleView.getPaddingRight();
                titleSpace += toggleView.titleView.getPaddingLeft();
                if (titleSpace > 0 && titleSpace < toggleView.maxTitleWidth) {
                    toggleView.maxTitleWidth = titleSpace;
                }
            }
        }
        // Chain all items horizontally inside the parent
        int idCount = bubbleNavItems.size();
        // A chain needs at least two ids. With fewer items setup stops here, so the typeface and
        // pending badges are not applied.
        if (idCount < 2) {
            Timber.e("must have 2 or more widgets in a chain");
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        int[] ids = new int[idCount];
        float[] weights = new float[idCount];
        // Each item is constrained to the parent's top and bottom, which centres it vertically.
        // Every weight is 0.
        for (int i17 = 0; i17 < idCount; i17++) {
            int itemId = ids[i17] = ((BubbleToggleView) bubbleNavItems.get(i17)).getId();
            weights[i17] = 0.0f;
            constraintSet.connect(itemId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(itemId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        }
        int style;
        // SPREAD, and any value not matched here, maps to CHAIN_SPREAD.
        switch (chainStyle) {
            case INSIDE:
                style = ConstraintSet.CHAIN_SPREAD_INSIDE;
                break;
            case PACKED:
                style = ConstraintSet.CHAIN_PACKED;
                break;
            default:
                style = ConstraintSet.CHAIN_SPREAD;
                break;
        }
        // The first item's start attaches to this view, each later item links both ways with
        // its predecessor, and the last item's end attaches to this view.
        constraintSet.createHorizontalChain(getId(), ConstraintSet.LEFT, getId(), ConstraintSet.RIGHT, ids, weights, style);
        constraintSet.applyTo(this);
        // Clears any ConstraintSet the layout itself holds, leaving the constraints just applied
        // to the children in force.
        setConstraintSet(null);
        requestLayout();
        // A typeface stored before setup is applied to the titles now.
        if (typeface != null) {
            setTypeface(typeface);
        }
        // Badges stored by position before setup are set now. Each stored position must exist in
        // the item list.
        if (pendingBadges != null) {
            int badgeCount = pendingBadges.size();
            for (int i22 = 0; i22 < badgeCount; i22++) {
                ((BubbleToggleView) bubbleNavItems.get(pendingBadges.keyAt(i22))).setBadgeText((String) pendingBadges.valueAt(i22));
            }
            pendingBadges.clear();
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener navigationChangeListener) {
        this.navigationChangeListener = navigationChangeListener;
    }

    public int getCurrentActiveItemPosition() {
        return currentActiveItemPosition;
    }

    public void setCurrentActiveItemPosition(int position) {
        currentActiveItemPosition = position;
    }

    /** Makes the item at position the active one, as a click on it does. */
    public void setCurrentActiveItem(int position) {
        if (bubbleNavItems == null) {
            // Not set up yet: the setup activates this position.
            currentActiveItemPosition = position;
            return;
        }
        // A position that is already active, negative or out of range is ignored. Otherwise the
        // click path runs, so the listener is told as well.
        if (currentActiveItemPosition == position || position < 0 || position >= bubbleNavItems.size()) {
            return;
        }
        ((View) bubbleNavItems.get(position)).performClick();
    }

    /** The typeface of every item's title; kept for the setup when the items aren't known yet. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (bubbleNavItems != null) {
            for (Object item : bubbleNavItems) {
                ((BubbleToggleView) item).setTitleTypeface(typeface);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only a known item that is not already active goes on. The old item is toggled first,
        // then the clicked one.
        int changedPosition = bubbleNavItems.indexOf(v);
        if (changedPosition < 0 || changedPosition == currentActiveItemPosition) {
            return;
        }
        // With no active item yet (-1), only the clicked item is toggled.
        if (currentActiveItemPosition >= 0) {
            ((BubbleToggleView) bubbleNavItems.get(currentActiveItemPosition)).toggle();
        }
        ((BubbleToggleView) v).toggle();
        currentActiveItemPosition = changedPosition;
        if (navigationChangeListener != null) {
            navigationChangeListener.onNavigationChanged(v, changedPosition);
        }
    }
}
