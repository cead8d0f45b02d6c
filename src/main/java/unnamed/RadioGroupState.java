package unnamed;

import android.util.SparseArray;
import android.widget.CompoundButton;

/**
 * The radio group state a NestedRadioGroup keeps for its nested buttons: the buttons by view id,
 * the checked id, and the listener that unchecks the previous button when another one is checked.
 */
public final class RadioGroupState {
    public final SparseArray<CompoundButton> buttons = new SparseArray<>();
    public int checkedId = -1;
    public boolean ignoreChange;
    public Listener listener;

    public final CompoundButton.OnCheckedChangeListener changeListener = (button, isChecked) -> {
        // Changes made by the group itself don't come back through here.
        if (ignoreChange || !isChecked) {
            return;
        }
        ignoreChange = true;
        if (checkedId != -1 && checkedId != button.getId()) {
            setChecked(checkedId, false);
        }
        ignoreChange = false;
        checkedId = button.getId();
        if (listener != null) listener.onCheckedChanged(checkedId);
    };

    public void setChecked(int id, boolean checked) {
        CompoundButton button = buttons.get(id);
        if (button != null) {
            button.setChecked(checked);
        }
    }

    public interface Listener {
        void onCheckedChanged(int checkedId);
    }
}
