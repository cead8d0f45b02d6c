/*
 * Keeps an album screen's track list in step with download state, and handles track taps, inside
 * one consumer whose mode picks the branch. Mode 0 takes an (album, downloads) pair, marks each
 * track as downloading or not, sets the album-wide downloading state and replaces the presenter's
 * list. Mode 1 takes a tapped holder and, for subscribed users, opens a track chooser once the
 * playlists arrive. Any other mode takes a (track, downloads) pair and refreshes just the matching
 * row. All three branches read and write the presenter's stateHolder.items, which holds Track
 * objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Track;

public final class AlbumPresenterConsumer implements ValueConsumer {
    /**
     * Chosen at construction and fixed for the object's life; 0 and 1 have their own branches and
     * every other value takes the default branch.
     */
    public final int mode;
    public final AlbumPresenter presenter;

    public AlbumPresenterConsumer(AlbumPresenter albumPresenter, int mode) {
        this.mode = mode;
        this.presenter = albumPresenter;
    }

    @Override
    public final void accept(Object value) {
        AlbumPresenter presenter = this.presenter;
        int mode = this.mode;
        Pair pair;
        switch (mode) {
            case 0: {
                pair = (Pair) value;
                // The first element of the pair is the album; the second, read on the next line,
                // is the list of tracks being downloaded.
                Album album = (Album) Presenters.unwrap(pair);
                List downloads = (List) pair.component2();
                for (Track track : album.getTracks()) {
                    boolean downloading = false;
                    Iterable<Track> downloadItems = downloads;
                    // An empty collection skips the scan, so the flag stays false; any other
                    // Iterable is scanned until the first track with the same id.
                    if (!(downloadItems instanceof Collection) || !((Collection) downloadItems).isEmpty()) {
                        for (Track item : downloadItems) {
                            if (Intrinsics.areEqual(item.getId(), track.getId())) {
                                downloading = true;
                                break;
                            }
                        }
                    }
                    track.setDownloading(downloading);
                }
                // The album counts as downloading when any download item's musicAlbumId equals the
                // presenter's current album id, whatever the tracks in this album are.
                boolean albumDownloading = false;
                Iterable<Track> downloadItems = downloads;
                if (!(downloadItems instanceof Collection) || !((Collection) downloadItems).isEmpty()) {
                    for (Track item : downloadItems) {
                        if (Intrinsics.areEqual(item.getMusicAlbumId(), presenter.album.getId())) {
                            albumDownloading = true;
                            break;
                        }
                    }
                }
                presenter.setDownloadingState(albumDownloading, false);
                EpisodeHolder stateHolder = presenter.stateHolder;
                ArrayList items = (ArrayList) stateHolder.items;
                // Taken before clear so that updateList learns whether the list was empty before
                // this load; for example, a first load into an empty list passes true.
                boolean empty = items.isEmpty();
                items.clear();
                // The list holds the album's own Track objects, so the downloading flags set above
                // appear in the rows.
                items.addAll((Collection) album.getTracks());
                presenter.getViewState().updateList(empty);
                return;
            }
            case 1: {
                TrackHolder holder = (TrackHolder) value;
                // Users without a subscription get the action posted through UISingle and never
                // reach the chooser.
                boolean subscribed = presenter.getUserSession().isSubscribed();
                if (!subscribed) {
                    presenter.getLocalization().UISingle(new AlbumStateAction(presenter, 7));
                    return;
                }
                // The track is looked up in the presenter's list at holder.x, so the list must
                // already have been filled by a mode 0 call.
                Track track = (Track) ((ArrayList) presenter.stateHolder.items).get(holder.x);

                ChooseCallback chooser = new TrackChooseListener();
                chooser.setListener(new TrackClickAction(track, presenter, holder, 0));
                PlaylistsManager pm = presenter.playlistsManager;
                // An unset playlistsManager makes the tap fail through the uninitialized-property
                // exception instead of opening the chooser.
                if (pm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistsManager");
                    throw null;
                }
                // The chooser is handed over only after the playlists emit on the UI scheduler;
                // errors go to the default handler.
                pm.getTracksPlaylists().observeOn(presenter.getUiScheduler()).subscribe(new CommandGate(presenter, track,
                        chooser, 7), ErrorHandlers.DEFAULT);
                return;
            }
            default: {
                pair = (Pair) value;
                Track systemTrack = (Track) Presenters.unwrap(pair);
                List localTrackItems = (List) pair.component2();
                EpisodeHolder stateHolder = presenter.stateHolder;
                Iterator iterator = ((ArrayList) stateHolder.items).iterator();
                int index = 0;
                // A linear search for the first row whose id equals the incoming track's id; index
                // ends as -1 when no row matches.
                while (true) {
                    if (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Track) iterator.next()).getId(), systemTrack.getId())) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                // Tracks not shown in this album's list are ignored.
                if (index != -1) {
                    Track curTrackItem = (Track) ((ArrayList) stateHolder.items).get(index);
                    curTrackItem.setLocalPath(systemTrack.getLocalPath());
                    boolean downloading = false;
                    // A row counts as downloading only when the incoming track says so and its id
                    // also appears in the download list; either check failing clears the flag.
                    if (systemTrack.isDownloading()) {
                        Iterable<Track> downloadItems = localTrackItems;
                        if (!(downloadItems instanceof Collection) || !((Collection) downloadItems).isEmpty()) {
                            for (Track item : downloadItems) {
                                if (Intrinsics.areEqual(item.getId(), curTrackItem.getId())) {
                                    downloading = true;
                                    break;
                                }
                            }
                        }
                    }
                    curTrackItem.setDownloading(downloading);
                    // Only this row is redrawn, not the whole list.
                    presenter.getViewState().updateListItem(index);
                    boolean albumDownloading = false;
                    Iterable<Track> downloadItems = localTrackItems;
                    if (!(downloadItems instanceof Collection) || !((Collection) downloadItems).isEmpty()) {
                        for (Track item : downloadItems) {
                            if (Intrinsics.areEqual(item.getMusicAlbumId(), presenter.album.getId())) {
                                albumDownloading = true;
                                break;
                            }
                        }
                    }
                    // Unlike the full reload, this passes true as the second argument.
                    presenter.setDownloadingState(albumDownloading, true);
                    return;
                }
                return;
            }
        }
    }
}
