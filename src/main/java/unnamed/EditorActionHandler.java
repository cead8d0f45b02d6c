/*
 * One editor-action listener serves four screens: kind says which fragment it was built for, and
 * fragment is cast to that type. On action id 6 it reads the typed text from that fragment's
 * binding, passes it to the screen's presenter and returns true to mark the event consumed. Any
 * other action returns false, so the text view's default handling still runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import moxy.MvpAppCompatFragment;

import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment;
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter;
import ru.quavotia.mult.tv.presenter.LoginPresenter;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;
import ru.quavotia.mult.tv.ui.fragment.LoginByEmailFragment;
import ru.quavotia.mult.tv.ui.fragment.LoginFragment;
import ru.quavotia.mult.tv.ui.fragment.PlayerFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Kind 0 is email login, 1 is login, 2 is playlist creation in the player, and any other value
     * is profile registration; it must match fragment's runtime type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final MvpAppCompatFragment fragment;

    public EditorActionHandler(MvpAppCompatFragment mvpAppCompatFragment, int kind) {
        this.kind = kind;
        this.fragment = mvpAppCompatFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int currentKind = this.kind;
        MvpAppCompatFragment mvpAppCompatFragment = this.fragment;
        // action id 6 is the "done" editor action
        switch (currentKind) {
            case 0:
                LoginByEmailFragment loginByEmailFragment = (LoginByEmailFragment) mvpAppCompatFragment;
                if (actionId == 6) {
                    LoginByEmailPresenter loginByEmailPresenter = loginByEmailFragment.presenter;
                    if (loginByEmailPresenter == null) {
                        // Either this helper throws or the throw null after it does, so submit is
                        // never reached with a null presenter.
                        KotlinChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    // The field text is passed as typed, empty string included; nothing is trimmed
                    // or validated here.
                    loginByEmailPresenter.submit(loginByEmailFragment.binding.inputField.getText().toString());
                    return true;
                }
                return false;
            case 1:
                LoginFragment loginFragment = (LoginFragment) mvpAppCompatFragment;
                if (actionId == 6) {
                    LoginPresenter loginPresenter = loginFragment.presenter;
                    if (loginPresenter == null) {
                        KotlinChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    loginPresenter.submit(loginFragment.binding.inputField.getText().toString());
                    return true;
                }
                return false;
            case 2:
                PlayerFragment playerFragment = (PlayerFragment) mvpAppCompatFragment;
                if (actionId == 6) {
                    // This branch takes the presenter from a getter and does no null check before
                    // using it.
                    PlayerPresenter playerPresenter = playerFragment.getPresenter();
                    String playlistName = playerFragment.binding.inputField.getText().toString();
                    // The playlist is created from the typed name, then playback resumes and the
                    // create, controls and chooser overlays are all hidden.
                    playerPresenter.createPlaylist(playlistName);
                    playerPresenter.getViewState().play();
                    playerPresenter.getViewState().hidePlaylistCreate();
                    playerPresenter.getViewState().hideControls();
                    playerPresenter.getViewState().hidePlaylistChoose();
                    // panelState is reset to NONE only after every panel is hidden, so it matches
                    // the view state just set.
                    playerPresenter.panelState = PanelState.NONE;
                    return true;
                }
                return false;
            // Every kind other than 0, 1 and 2 lands here, so the fragment is cast to
            // ProfileRegFragment.
            default:
                ProfileRegFragment profileRegFragment = (ProfileRegFragment) mvpAppCompatFragment;
                if (actionId == 6) {
                    // Email, password and the agreement checkbox state are read at the moment of
                    // the action and passed together to register.
                    profileRegFragment.getPresenter()
                            .register(profileRegFragment.getBinding().emailInput.getText().toString(),
                            profileRegFragment.getBinding().passwordInput.getText().toString(),
                            profileRegFragment.getBinding().agreementCheckBox.isChecked());
                    return true;
                }
                return false;
        }
    }
}
