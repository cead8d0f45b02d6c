/*
 * Fills a dropdown's list and highlights the row whose text equals the dropdown's current text.
 * The highlight is a background in selectedItemColor, wrapped in a ripple and a focus ring when
 * ripple colors exist. getView reads the two ColorStateLists cached by updateColors. updateColors
 * must therefore run again after the dropdown's rippleColor or selectedItemColor changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final DropdownTextView dropdownView;
    public ColorStateList backgroundColors;
    public ColorStateList rippleColors;

    public TintedArrayAdapter(DropdownTextView view, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.dropdownView = view;
        updateColors();
    }

    public final void updateColors() {
        ColorStateList pressedColors;
        DropdownTextView view = this.dropdownView;
        ColorStateList colorStateList = view.rippleColor;
        if (colorStateList != null) {
            int[] pressedState = {android.R.attr.state_pressed};
            // The ripple takes rippleColor's pressed color in the pressed state and transparent
            // (0) in every other state.
            pressedColors = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{colorStateList.getColorForState(pressedState, 0), 0});
        } else {
            pressedColors = null;
        }
        this.rippleColors = pressedColors;
        // The tint is built only when both a selected color and a ripple color are set; otherwise
        // it is null.
        if (view.selectedItemColor != 0 && view.rippleColor != null) {
            int[] iArr = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int[] iArr2 = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            // In the selected or hovered state without pressed, rippleColor's color for that state
            // is blended onto selectedItemColor. Every other state uses plain selectedItemColor.
            colorStateList = new ColorStateList(new int[][]{iArr, iArr2, new int[0]}, new int[]{ColorMixer.blend(view.rippleColor.getColorForState(iArr, 0), view.selectedItemColor), ColorMixer.blend(view.rippleColor.getColorForState(iArr2, 0), view.selectedItemColor), view.selectedItemColor});
        } else {
            colorStateList = null;
        }
        this.backgroundColors = colorStateList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            DropdownTextView dropdown = this.dropdownView;
            Drawable colorDrawable = null;
            // Every non-matching row gets a null background, which also clears a highlight left on
            // a recycled view.
            if (dropdown.getText().toString().contentEquals(textView.getText())) {
                if (dropdown.selectedItemColor != 0) {
                    colorDrawable = new ColorDrawable(dropdown.selectedItemColor);
                    // Without ripple colors the row keeps a plain untinted ColorDrawable.
                    if (this.rippleColors != null) {
                        colorDrawable.setTintList(this.backgroundColors);
                        RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColors, colorDrawable, null);
                        FocusRingDrawable focusRing = FocusRingDrawable.e(getContext(), rippleDrawable);
                        // FocusRingDrawable.e may return null. In that case the dropdown's
                        // focusRingState is not copied over.
                        if (focusRing != null) {
                            focusRing.o.x = dropdown.focusRingState;
                        }
                        colorDrawable = rippleDrawable;
                    }
                }
            }
            textView.setBackground(colorDrawable);
        }
        return view2;
    }
}
