/*
 * Reacts to boolean values from the feedback fragment by swapping background drawables. The kind
 * fixed at construction picks the target view: 0 is the name input, any other value is the cancel
 * button.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import ru.quavotia.mult.R;
import ru.quavotia.mult.databinding.TvFragmentFeedbackBinding;
import ru.quavotia.mult.tv.ui.fragment.FeedbackFragment;

public final class FeedbackBackgroundConsumer implements ValueConsumer {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackBackgroundConsumer(FeedbackFragment feedbackFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackFragment;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                FeedbackFragment feedbackFragment = this.fragment;
                if (bool.booleanValue()) {
                    // Only a true value schedules DelayedRunnable(fragment, 0) on the main looper
                    // 300 ms later. A false value just restores the plain background.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(feedbackFragment, 0), 300L);
                }
                TvFragmentFeedbackBinding tvFragmentFeedbackBinding = feedbackFragment.binding;
                // This reads binding at call time, so it fails if the fragment's binding is null
                // when the value arrives.
                tvFragmentFeedbackBinding.nameInput.setBackgroundResource(bool.booleanValue() ? R.drawable.input_background_focused : R.drawable.input_background);
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                FeedbackFragment feedbackFragment2 = this.fragment;
                TvFragmentFeedbackBinding tvFragmentFeedbackBinding2 = feedbackFragment2.binding;
                // true selects button_bg_focused and false selects button_bg.
                tvFragmentFeedbackBinding2.cancelButton.setBackgroundResource(bool2.booleanValue() ? R.drawable.button_bg_focused : R.drawable.button_bg);
                return;
        }
    }
}
