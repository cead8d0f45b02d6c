/*
 * A cancel listener for dialogs of DownloadedTracksFragment. For kind 0, cancelling tells the
 * presenter's view state to close the sort selection; for any other kind, it tells the view state
 * to hide the download delete confirmation.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.ui.fragment.DownloadedTracksFragment;

public final class DownloadedTracksCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DownloadedTracksFragment fragment;

    public DownloadedTracksCancelListener(DownloadedTracksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int kind = this.kind;
        DownloadedTracksFragment fragment = this.fragment;
        // One class serves both dialogs; the kind fixed at construction decides which view-state
        // call a cancel makes.
        switch (kind) {
            case 0:
            {
                ImageCodec codec = DownloadedTracksFragment.imageCodec;
                fragment.getPresenter().getViewState().closeSortSelection();
                return;
            }
            default:
            {
                ImageCodec codec = DownloadedTracksFragment.imageCodec;
                fragment.getPresenter().getViewState().hideDownloadDeleteConfirmation();
                return;
            }
        }
    }
}
