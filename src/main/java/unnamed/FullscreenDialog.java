/*
 * Full-screen light dialog without a title bar that shows a fixed layout. It registers a back
 * callback tied to this dialog and keeps the listener in a public field.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class FullscreenDialog extends BaseDialog {
    public final DispatchingSupplier listener;

    public FullscreenDialog(FragmentActivity activity, DispatchingSupplier listener) {
        super(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        this.listener = listener;
        setContentView(R.layout.fullscreen_screen);

        onBackPressedDispatcher.addCallback(this, new DialogCallback(0, this));
    }
}
