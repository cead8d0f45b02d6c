/*
 * Handles two events from LoginByEmailFragment in one consumer, with the id given at construction
 * choosing which. With id 0 it submits the email typed in the fragment's input to the presenter.
 * With any other id it takes a Boolean and sets the submit button's background to one of two
 * drawables.
 */
package unnamed;

import ru.quavotia.mult.databinding.TvFragmentLoginBinding;
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter;
import ru.quavotia.mult.tv.ui.fragment.LoginByEmailFragment;

public final class LoginByEmailConsumer implements he0 {
    /**
     * Fixed at construction. 0 means submit the email; every other value means the event carries
     * the enabled state.
     */
    public final int id;
    public final LoginByEmailFragment fragment;

    public LoginByEmailConsumer(LoginByEmailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0: {
                LoginByEmailPresenter presenter = this.fragment.presenter;
                TvFragmentLoginBinding binding = this.fragment.binding;
                // The value passed to accept is not used here. The email is read from the input
                // field at the moment the event arrives.
                String text = binding.emailInput.getText().toString();

                presenter.submitEmail(text);
                return;
            }
            default: {
                // The value must be a non-null Boolean for this branch. True selects the first
                // drawable and false the second.
                Boolean enabled = (Boolean) value;
                TvFragmentLoginBinding binding1 = fragment.binding;
                binding1.submitButton.setBackgroundResource(enabled.booleanValue() ? 2131230942 : 2131230940);
                return;
            }
        }
    }
}
