/*
 * Applies results delivered to the playlist tracks presenter, with kind choosing the work. With
 * kind 0 it receives a list of playlists, finds the one whose title matches the presenter's
 * playlist, replaces the presenter's tracks with that playlist's tracks and refreshes the view.
 * With any other kind it receives downloaded tracks and copies each matching local path onto the
 * presenter's tracks by id.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;

public final class PlaylistTracksUpdater implements ValueConsumer {

    /**
     * 0 selects the playlist refresh; every other value selects the local-path copy.
     */
    public final int kind;
    public final PlaylistTracksPresenter presenter;

    public PlaylistTracksUpdater(PlaylistTracksPresenter presenter, int kind)
    { this.kind = kind;
        this.presenter = presenter; }

    @Override
    public final void accept(Object o){
        switch (kind) {

            case 0: {
    // Fails at once with a NullPointerException if a null list is delivered.
    o.getClass();
    List playlistList = (List) o;
    PlaylistTracksPresenter presenter = this.presenter;
    Iterable playlists = (Iterable) playlistList;
    Object element;
    Object obj;
    Iterator iterator = playlists.iterator();

    while (true) {
        if (iterator.hasNext()) {
            element = iterator.next();
            TracksPlaylist candidate = (TracksPlaylist) element;
            // The first playlist whose title matches by c32.a wins; later matches are ignored.
            if (c32.a(candidate.getTitle(), presenter.playlist.getTitle())) {
                obj = element;
                break;
            }
        } else {
            obj = null;
            break;
        }
    }

    TracksPlaylist actualPlaylist = (TracksPlaylist) obj;
    if (actualPlaylist != null) {
       presenter.playlist.getTracks().clear();
       presenter.playlist.getTracks().addAll((Collection) actualPlaylist.getTracks());
       presenter.getViewState().updateList(false);
    } else {
        presenter.playlist.getTracks().clear();
        presenter.getViewState().updateList(false);
    }
                break;
            }
            default: {
                o.getClass();
                List downloadedTracks = (List) o;
                PlaylistTracksPresenter presenter = this.presenter;

                Iterable tracks = (Iterable) presenter.playlist.getTracks();
                Iterator iterator1 = tracks.iterator();

                while(iterator1.hasNext()) {
                    Object element = iterator1.next();
                    Track track = (Track) element;
                    Iterator iterator2 = ((Iterable)downloadedTracks).iterator();

                    Object obj1;
                    do {
                        if (!iterator2.hasNext()) {
                            obj1 = null;
                            break;
                        }

                        obj1 = iterator2.next();
                    } while(!c32.a(((Track) obj1).getId(), track.getId()));

                    Track downloaded = (Track) obj1;
                    // A track with no downloaded match gets a null local path, so stale paths are
                    // cleared; for example, tracks with ids 1 and 2 against downloads [1] keep a
                    // path only on track 1.
                    track.setLocalPath(downloaded != null ? downloaded.getLocalPath() : null);
                }
        break;
            }
}
  }
}
