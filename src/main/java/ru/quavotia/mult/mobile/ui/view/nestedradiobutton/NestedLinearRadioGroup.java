package ru.quavotia.mult.mobile.ui.view.nestedradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.NestedRadioGroup;
import unnamed.RadioGroupState;

/**
 * A LinearLayout that makes one radio group of the NestedRadioButtons anywhere below it; the
 * buttons register themselves with its delegate when they are attached.
 */
public class NestedLinearRadioGroup extends LinearLayout implements NestedRadioGroup {

    public final RadioGroupState delegate = new RadioGroupState();

    public NestedLinearRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedLinearRadioGroup(Context context) {
        super(context);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        delegate.listener = listener == null ? null : checkedId -> listener.onCheckedChanged(this, checkedId);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestedLinearRadioGroup group, int checkedId);
    }
}
