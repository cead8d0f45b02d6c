package ru.quavotia.mult.mobile.ui.view.nestedradiobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import ru.quavotia.mult.R;

import unnamed.NestedRadioGroup;
import unnamed.RadioGroupState;

/**
 * <p>A RadioButton whose related NestedRadioGroup is searched automatically among its ancestors.</p>
 *
 * <h1>Rules</h1>
 * There should be a NestedRadioGroup in the ancestors of NestedRadioButton, otherwise a
 * ClassCastException is thrown when the button is attached to a window.
 *
 * <h1>Configuration</h1>
 * <p>The target of this button can be specified with the target attribute. The target must be
 * an ancestor view. If target is set, a click listener bound to this button is set on it.</p>
 */
public class NestedRadioButton extends AppCompatRadioButton {

    /**
     * -1 means no target. The XML constructor reads it from the first target attribute, and the
     * code-only constructor leaves it at -1.
     */
    public int targetId = -1;

    public NestedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NestedRadioButton);
        targetId = a.getResourceId(0, -1);
        a.recycle();
    }

    public NestedRadioButton(Context context) {
        super(context, null, 0);
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The group keys its buttons by view id, so a button without an id gets a fresh one here,
        // before it registers with the group.
        if (getId() == -1) {
            setId(View.generateViewId());
        }
        // Throws ClassCastException if no ancestor is a NestedRadioGroup.
        attachToGroup((View)getParent());
        if (targetId != -1) {
            attachClickListener((View)getParent());
        }
    }


    public final void attachClickListener(View v) {
        if (v == null) {
            return;
        }
        // Walks up the ancestors until the id matches. If no ancestor matches, it stops at the
        // root and sets no listener.
        if (v.getId() == targetId) {
            v.setOnClickListener(target -> setChecked(true));
        } else if (v.getParent() instanceof View) {
            attachClickListener((View)v.getParent());
        }
    }

    public final void attachToGroup(View v) {
        if (v == null) {
            // A button with no parent has no group to join.
            throw new ClassCastException("NestedRadioButton should be under a NestedRadioGroup");
        } else if (v instanceof NestedRadioGroup) {
            RadioGroupState ps = ((NestedLinearRadioGroup) v).delegate;
            ps.buttons.put(getId(), this);
            // The group may already hold this id as checked from before the button was attached.
            // If so, the check is applied again with ignoreChange set so the change listener does
            // not react, and the group listener is then told once.
            if (ps.checkedId == getId()) {
                ps.ignoreChange = true;
                ps.setChecked(ps.checkedId, true);
                ps.ignoreChange = false;
                ps.checkedId = getId();
                if (ps.listener != null) ps.listener.onCheckedChanged(ps.checkedId);
            }
            setOnCheckedChangeListener(ps.changeListener);
        } else if (v.getParent() instanceof View){
            attachToGroup((View)v.getParent());
        } else {
            // The root was reached without finding a group.
            throw new ClassCastException("NestedRadioButton should be under a NestedRadioGroup");
        }
    }
}
