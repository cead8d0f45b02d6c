/*
 * Dialog fragment that hands cancel events to an optional listener and returns a preset dialog
 * when one is set, or else a single lazily built empty AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragmentHost extends androidx.fragment.app.DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, cancel events are ignored.
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog assigned to the dialog field takes priority, and showsDialog stays unchanged in
        // that case.
        Dialog cached = dialog;
        if (cached == null) {
            // setShowsDialog(false) runs on each call that takes the fallback path, before the
            // cached AlertDialog is returned.
            setShowsDialog(false);
            cached = alertDialog;
            // The AlertDialog is built only once and reused on later calls; building it needs a
            // non-null context.
            if (cached == null) {
                Context context = getContext();
                NullChecks.checkNotNull(context);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                alertDialog = dialog;
                cached = dialog;
            }
        }
        return cached;
    }
}
