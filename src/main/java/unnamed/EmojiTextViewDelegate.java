/*
 * Forwards emoji input handling to an EmojiInputHelper, but only once EmojiCompatState.instance
 * exists; until then filters pass through unchanged and enable requests are only recorded.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewDelegate extends TextFieldHelper {
    public final EmojiInputHelper delegate;

    public EmojiTextViewDelegate(TextView textView) {
        // The value 6 is simply passed on to TextFieldHelper.
        super(6);
        delegate = new EmojiInputHelper(textView);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        boolean state = EmojiCompatState.instance != null;
        if (!state) {
            return;
        }
        // Enable changes are ignored while the emoji state is missing, and are not replayed later.
        delegate.onEnabledChanged(enabled);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        boolean state = EmojiCompatState.instance != null;
        if (state) {
            return delegate.filterInputs(filters);
        }
        // The same array the caller passed in is returned, unchanged.
        return filters;
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        if (!(EmojiCompatState.instance != null)) {
            // The flag is stored on the helper so it holds the requested value even though the
            // helper is not told to act on it.
            delegate.enabled = enabled;
            return;
        }
        delegate.setEnabledState(enabled);
    }
}
