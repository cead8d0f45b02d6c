/*
 * Handles the two choices of a track delete confirmation dialog for a playlist tracks fragment.
 * Kind 0 acts on the presenter's current track and playlist, then hides the confirmation; any
 * other kind only hides it.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTracksFragment;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;

public final class PlaylistDeleteListener implements DialogInterface.OnClickListener {
    public final PlaylistTracksFragment fragment;
    public final int kind;

    public PlaylistDeleteListener(PlaylistTracksFragment playlistTracksFragment, int i) {
        this.kind = i;
        this.fragment = playlistTracksFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        PlaylistTracksFragment playlistTracksFragment = this.fragment;
        switch (i2) {
            case 0:
                FragmentCompanion companion = PlaylistTracksFragment.companion;
                PlaylistTracksPresenter presenter = playlistTracksFragment.getPresenter();
                TracksPlaylist tracksPlaylist = presenter.playlist;
                Track track = presenter.currentTrack;
                // With no current track the playlist is left as is, but the confirmation is still
                // hidden.
                if (track != null) {
                    // The playlist's tracks go through kotlin.collections.c.p with a
                    // TrackPredicate over the current track before the emptiness check.
                    kotlin.collections.c.p(tracksPlaylist.getTracks(), new TrackPredicate(track, 4));
                    // An empty playlist is passed to removeTracksPlaylists and the router's c is
                    // called; a non-empty one is passed to saveTracksPlaylists instead.
                    if (tracksPlaylist.getTracks().isEmpty()) {
                        PlaylistsManager playlistsManager = presenter.playlistsManager;
                        // playlistsManager must be set by now, or an uninitialized-property
                        // exception is thrown and the confirmation is not hidden.
                        if (playlistsManager != null) {
                            playlistsManager.removeTracksPlaylists(kotlin.collections.b.e(tracksPlaylist)).j();
                            presenter.getRouter().c();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistsManager");
                            throw null;
                        }
                    } else {
                        PlaylistsManager playlistsManager2 = presenter.playlistsManager;
                        if (playlistsManager2 != null) {
                            playlistsManager2.saveTracksPlaylists(kotlin.collections.b.e(tracksPlaylist)).j();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistsManager");
                            throw null;
                        }
                    }
                }
                presenter.getViewState().hideDeleteConfirmation();
                return;
            default:
                FragmentCompanion companion2 = PlaylistTracksFragment.companion;
                playlistTracksFragment.getPresenter().getViewState().hideDeleteConfirmation();
                return;
        }
    }
}
