/*
 * Handles clicks from the downloaded-tracks dialogs, choosing its action by the mode given at
 * construction. Mode 0 records the chosen sort item on the fragment, and mode 1 applies that
 * choice through the presenter. Mode 2 deletes the presenter's current track, and any other mode
 * only hides the delete confirmation.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter;
import ru.quavotia.mult.mobile.ui.fragment.DownloadedTracksFragment;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Track;

public final class SortDialogListener implements DialogInterface.OnClickListener {

    //////Component_Fields//////
    public final int mode;
    public final DownloadedTracksFragment fragment;

    //////Methods//////
    public SortDialogListener(DownloadedTracksFragment fragment, int num) {
        this.mode = num;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        DownloadedTracksFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Only stores the index; nothing is applied until the mode 1 listener fires
                    // and reads sortSelection back.
                    fragment.sortSelection = which;
                    break;
                }
            case 1:
                {
                    ImageCodec companion = DownloadedTracksFragment.companion;
                    dialog.dismiss();
                    DownloadedTracksPresenter presenter = fragment.getPresenter();
                    int selected = fragment.sortSelection;
                    String sortOrder = "";
                    // Selection 1 maps to by_number; 0 and any other index leave the empty string.
                    if (selected != 0 && selected == 1) {
                        sortOrder = "by_number";
                    }
                    presenter.getClass();
                    // The order is stored and the tracks reloaded only when c32.a returns false
                    // for the current and chosen orders. The sort selection is closed in either
                    // case.
                    if (!c32.a(presenter.sortOrder, sortOrder)) {
                        presenter.sortOrder = sortOrder;
                        presenter.loadDownloadedTracks();
                    }
                    presenter.getViewState().closeSortSelection();
                    break;
                }
            case 2:
                {
                    ImageCodec companion = DownloadedTracksFragment.companion;
                    DownloadedTracksPresenter presenter = fragment.getPresenter();
                    EpisodeHolder holder = presenter.subscriptions;
                    Track track = presenter.currentTrack;
                    // With no current track nothing is deleted, but the confirmation is still
                    // hidden below.
                    if (track != null) {
                        DownloadsManager manager = presenter.downloadsManager;
                        if (manager == null) {
                            c32.x("downloadsManager");
                            throw null;
                        }
                        manager.deleteT(kotlin.collections.b.e(track));

                        kotlin.collections.c.p((ArrayList) holder.items, new TrackPredicate(track, 0));
                        // After the deletion and the c.p call on the holder's items with a
                        // TrackPredicate for the track, an empty list exits through the router;
                        // otherwise the view's list is updated.
                        if (((ArrayList) holder.items).isEmpty()) {
                            presenter.getRouter().exit();
                        } else {
                            presenter.getViewState().updateList(false);
                        }
                    }
                    presenter.getViewState().hideDownloadDeleteConfirmation();
                    break;
                }
            default:
                {
                    ImageCodec companion = DownloadedTracksFragment.companion;
                    fragment.getPresenter().getViewState().hideDownloadDeleteConfirmation();
                    break;
                }
        }
    }
}
