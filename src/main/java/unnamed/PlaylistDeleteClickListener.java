/*
 * Handles a button of the playlist delete confirmation dialog, with one class serving two buttons
 * picked by the caseIndex given at construction. Index 0 deletes whichever episodes or tracks
 * playlist the presenter holds as pending, clears those fields and hides the dialog. Any other
 * index only hides the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter;
import ru.quavotia.mult.mobile.ui.fragment.MyPlaylistsFragment;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.TracksPlaylist;

public final class PlaylistDeleteClickListener implements DialogInterface.OnClickListener {

    public final int caseIndex;

    public final MyPlaylistsFragment fragment;

    public PlaylistDeleteClickListener(MyPlaylistsFragment myPlaylistsFragment, int index) {
        this.caseIndex = index;

        this.fragment = myPlaylistsFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = this.caseIndex;
        MyPlaylistsFragment fragment = this.fragment;

        // With a nonzero index nothing is removed, and the pending playlists stay set on the
        // presenter.
        if (i != 0) {
            MyPlaylistsFragmentCompanion companion = MyPlaylistsFragment.companion;
            MyPlaylistsPresenter presenter = fragment.getPresenter();
            presenter.getViewState().hideDeleteConfirmation();
            return;
        }

        MyPlaylistsFragmentCompanion companion = MyPlaylistsFragment.companion;
        MyPlaylistsPresenter presenter = fragment.getPresenter();
        // The two playlist fields are checked independently, so one click may remove either, both
        // or neither.
        EpisodesPlaylist episodesPlaylist = presenter.episodesPlaylist;
        if (episodesPlaylist != null) {
            presenter.getPlaylistsManager().removeEpisodesPlaylists(kotlin.collections.b.e(episodesPlaylist)).j();
            // Clearing the field after the remove call means a later delete click skips this
            // playlist rather than removing it again.
            presenter.episodesPlaylist = null;
        }
        TracksPlaylist tracksPlaylist = presenter.tracksPlaylist;
        if (tracksPlaylist != null) {
            presenter.getPlaylistsManager().removeTracksPlaylists(kotlin.collections.b.e(tracksPlaylist)).j();
            presenter.tracksPlaylist = null;
        }
        presenter.getViewState().hideDeleteConfirmation();
    }
}
