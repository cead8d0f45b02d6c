/*
 * Dropdown popup for a spinner view. It sizes itself from the spinner, the popup background
 * padding and the adapter content, then shows a single-choice list with the spinner's current
 * selection checked. showAndSelect measures first, then shows, then applies the selection. On the
 * first show only, it registers a global layout listener on the spinner and attaches a dismiss
 * listener that holds the same layout listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class DropdownPopup extends ListPopup implements SpinnerPopup {
    public DropDownAdapter adapter;
    public final SpinnerView anchor;
    public int horizontalOffset;
    public final Rect tempRect;
    public CharSequence hintText;
    /**
     * Anchors the popup to the spinner, makes it modal and focusable, and installs the item click
     * handler before any show.
     */
    public DropdownPopup(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130970107, 0);
        this.anchor = spinnerView;
        this.tempRect = new Rect();
        dropDownAnchor = spinnerView;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(0, this);
    }

    @Override // unnamed.SpinnerPopup
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override // unnamed.SpinnerPopup
    public final void setHintText(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override // unnamed.SpinnerPopup
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override // unnamed.SpinnerPopup
    public final void showAndSelect(int i, int i2) {
        PopupWindow popupWindow = this.popup;
        // Records whether the popup was already open before show() runs. This decides further down
        // whether the layout listeners still need to be attached.
        boolean isShowing = popupWindow.isShowing();
        measureContentWidth();
        popupWindow.setInputMethodMode(2);
        show();
        DropDownListView listView = this.dropDownList;
        listView.setChoiceMode(1);
        listView.setTextDirection(i);
        listView.setTextAlignment(i2);
        SpinnerView spinnerView = this.anchor;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        DropDownListView listView2 = this.dropDownList;
        // The selection is applied only when the popup is actually showing and the list exists.
        // setItemChecked is skipped when the list's choice mode is 0.
        if (popupWindow.isShowing() && listView2 != null) {
            listView2.setListSelectionHidden(false);
            listView2.setSelection(selectedItemPosition);
            if (listView2.getChoiceMode() != 0) {
                listView2.setItemChecked(selectedItemPosition, true);
            }
        }
        // When the popup was already open, its listeners were added on the earlier show, so the
        // method returns here and does not register a second pair.
        if (isShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            GlobalLayoutListener layoutListener = new GlobalLayoutListener(1, this);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            popupWindow.setOnDismissListener(new DismissListener(this, layoutListener));
        }
    }

    @Override // unnamed.ListPopup, unnamed.SpinnerPopup
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast fails for any adapter that is not a DropDownAdapter, but only after the
        // superclass has already accepted it.
        this.adapter = (DropDownAdapter) listAdapter;
    }

    /**
     * Sets the content width and horizontal offset from the spinner's width mode. Mode -2 measures
     * the adapter content, caps it at the screen width minus the background's left and right
     * padding, and never goes below the spinner's inner width. Mode -1 uses the inner width. Any
     * other value is taken as a literal width. For example, with a screen 1080 wide, padding of 10
     * on each side and content of 1200, the width is capped at 1060. With a spinner 300 wide and
     * padding of 20 on each side, the inner width is 260, so the result is max(1060, 260) = 1060.
     */
    public final void measureContentWidth() {
        int max;
        int rightPadding;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        SpinnerView spinnerView = this.anchor;
        Rect rect = spinnerView.paddingRect;
        if (background != null) {
            // Fills the spinner's shared paddingRect with the background padding. Without a
            // background, the rect is zeroed so later steps read 0.
            background.getPadding(rect);
            boolean z = ViewCompatFlags.enabled;
            // When the layout direction is 1, this is the right padding. Otherwise it is the
            // negative of the left padding.
            rightPadding = spinnerView.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
            rightPadding = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int i = spinnerView.dropDownWidthMode;
        if (i == -2) {
            int a = spinnerView.compatMeasureContentWidth(this.adapter, popupWindow.getBackground());
            Context context = spinnerView.getContext();
            int i2 = context.getResources().getDisplayMetrics().widthPixels;
            int i3 = rect.left;
            int i4 = i2 - i3;
            int i5 = rect.right;
            int i6 = i4 - i5;
            if (a > i6) {
                a = i6;
            }
            max = Math.max(a, (width - paddingLeft) - paddingRight);
        } else if (i == -1) {
            max = (width - paddingLeft) - paddingRight;
        } else {
            max = i;
        }
        setContentWidth(max);
        boolean z2 = ViewCompatFlags.enabled;
        // The offset is computed from the dropDownWidth field as it stands once setContentWidth
        // has been called. In left-to-right layout, paddingLeft 20, horizontalOffset 0 and a left
        // background padding of 10 give 20 + 0 - 10 = 10.
        if (spinnerView.getLayoutDirection() == 1) {
            this.dropDownHorizontalOffset = (width - paddingRight) - this.dropDownWidth - this.horizontalOffset + rightPadding;
        } else {
            this.dropDownHorizontalOffset = paddingLeft + this.horizontalOffset + rightPadding;
        }
    }
}
