/*
 * Receives lists of playlists for a PlayerPresenter and reacts according to kind. Kind 0 drives
 * the playlist dialog: an empty list shows the create view, a non-empty one shows the chooser with
 * that list, and playbackState records which one is open. Any other kind looks for the current
 * episode, presenter.episodes at episodeIndex, in the given playlists.
 */
package unnamed;

import java.util.List;

import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;

public final class PlayerPlaylistConsumer implements ValueConsumer {
    public final int kind;
    public final PlayerPresenter presenter;

    public PlayerPlaylistConsumer(PlayerPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        PlayerPresenter presenter = this.presenter;
        switch (n) {
            case 0: {
                List list2 = (List) object;
                // With no playlists to choose from, the user is sent to creating one instead.
                if (list2.isEmpty()) {
                    presenter.getViewState().hideControls();
                    presenter.getViewState().hidePlaylistChoose();
                    presenter.getViewState().showPlaylistCreate();
                    presenter.playbackState = PlaybackState.PLAYLIST_CREATE;
                    return;
                }
                presenter.playbackState = PlaybackState.PLAYLIST_CHOOSE;
                presenter.getViewState().hideControls();
                presenter.getViewState().hidePlaylistCreate();
                presenter.getViewState().showPlaylistChoose(list2);
                return;
            }
            default: {
                List list3 = (List) object;
                // Marks the current episode if any playlist already contains it
                for (EpisodesPlaylist episodesPlaylist : (List<EpisodesPlaylist>) list3) {
                    // Holds the first episode in this playlist with the current episode's id, or
                    // null if there is none.
                    Object object2 = null;
                    for (Object next : (Iterable) episodesPlaylist.getEpisodes()) {
                        String string2 = ((Episode) next).getId();
                        // Recomputed on each pass; episodeIndex must be a valid index into
                        // episodes, or get throws.
                        String string3 = ((Episode) presenter.episodes.get(presenter.episodeIndex)).getId();
                        if (!Intrinsics.areEqual(string2, string3)) continue;
                        object2 = next;
                        break;
                    }
                    if (object2 != null) {
                        presenter.getViewState().indicateInPlaylist();
                        // Stops at the first playlist that matches, so indicateInPlaylist runs at
                        // most once; with no match nothing is called.
                        return;
                    }
                }
                return;
            }
        }
    }
}
