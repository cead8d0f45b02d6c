/*
 * Stores the index a user picks in a dialog on a fragment. Kind 0 sets it as the PlayerFragment's
 * selected quality, and any other kind sets it as the TutorialFragment's selected language.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public DialogChoiceListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ((PlayerFragment) target).selectedQualityIndex = which;
                break;
            default:
                ((TutorialFragment) target).selectedLanguageIndex = which;
                break;
        }
    }
}
