/*
 * Handles several callbacks for an audio player presenter, chosen by mode. As a consumer it shows
 * the position and progress (mode 0), shows or hides the timer (mode 2), prepares the player with
 * the presenter's queue (mode 4), or refreshes track info and logs an analytics event (any other
 * mode). As a mapper it marks bookmarked queued tracks (mode 1) or copies downloaded paths onto
 * queued tracks (any other mode). Both mapper branches match tracks by id against
 * presenter.trackQueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.player.TrackQueue;

public final class PresenterCallback implements ValueConsumer, ValueMapper {
    /**
     * The same value selects different branches in accept and apply: for example, mode 1 is the
     * bookmark mapping in apply but the analytics branch in accept.
     */
    public final int mode;
    public final AudioPlayerPresenter presenter;
    public PresenterCallback(AudioPlayerPresenter presenter, int mode) {
        super();
        this.mode = mode;
        this.presenter = presenter;
    }
    @Override
    public void accept(Object t) {
        int mode = this.mode;
        AudioPlayerPresenter presenter = this.presenter;
        switch(mode) {
            case 0: {
                Long positionMs = (Long)t;
                positionMs.getClass();
                presenter.getViewState().setCurrentPositionText(AudioPlayerPresenter.formatDuration(positionMs));
                // Progress is given the position together with the player's total duration, which
                // requires the player to be a PlaylistAudioPlayer.
                presenter.getViewState().updateProgress(positionMs, ((PlaylistAudioPlayer)presenter.getAudioPlayer()).getDuration());
                return;
            }
            case 2: {
                Boolean isPlaying = (Boolean)t;
                isPlaying.getClass();
                // When the value is true, the timer is shown and the player is started; when it is
                // false, the timer is only hidden.
                if(isPlaying) {
                    presenter.getViewState().showTimer();
                    ((PlaylistAudioPlayer)presenter.getAudioPlayer()).play();
                } else {
                    presenter.getViewState().hideTimer();
                }
                return;
            }
            case 4: {
                ((TrackQueue)t).getClass();
                // The emitted queue is only null-checked; the player is prepared with
                // presenter.trackQueue.
                IAudioPlayer audioPlayer = presenter.getAudioPlayer();
                TrackQueue trackQueue = presenter.trackQueue;
                ((PlaylistAudioPlayer)audioPlayer).prepare(trackQueue);
                // Covers and track info are refreshed after prepare, so they reflect the new
                // queue.
                presenter.getViewState().updateCovers();
                presenter.updateTrackInfo();
                return;
            }
            default: {
                TrackQueue queue = (TrackQueue)t;
                queue.getClass();
                presenter.updateTrackInfo();
                Track currentTrack = queue.getCurrentTrack();
                if(currentTrack != null) {
                    // A free track for a user without a subscription is logged as free, and any
                    // other track as paid; for example, a free track for a subscribed user is
                    // logged as paid.
                    boolean free = currentTrack.isFree();
                    if(free && !presenter.getUserSession().isSubscribed()) {
                        Analytics analytics = presenter.getAnalytics();
                        String albumTitle = currentTrack.getAlbumTitle();
                        // A missing album title or id is logged as an empty string.
                        String title = albumTitle == null ? "" : albumTitle;
                        String id = currentTrack.getId();
                        String trackId = id != null ? id : "";
                        analytics.logEvent(new AnalyticsEvent(title, new String[]{"free", trackId}));
                    } else {
                        Analytics analytics = presenter.getAnalytics();
                        String albumTitle = currentTrack.getAlbumTitle();
                        String title = albumTitle == null ? "" : albumTitle;
                        String id = currentTrack.getId();
                        String trackId = id != null ? id : "";
                        analytics.logEvent(new AnalyticsEvent(title, new String[]{"paid", trackId}));
                    }
                }
                return;
            }
        }
    }
    @Override
    public Object apply(Object t) {
        int mode = this.mode;
        AudioPlayerPresenter presenter = this.presenter;
        switch(mode) {
            case 1: {
                List playlists = (List)t;
                playlists.getClass();
                Iterable playlistItems = (Iterable)playlists;
                // Sized by CollectionSizes.sizeOrDefault, with 10 as the fallback.
                ArrayList trackLists = new ArrayList<>(CollectionSizes.sizeOrDefault(playlistItems, 10));
                for(TracksPlaylist playlist : (Iterable<TracksPlaylist>)playlistItems) {
                    trackLists.add(playlist.getTracks());
                }
                // Flattens the tracks of all playlists into one list; duplicates are kept.
                ArrayList tracks = new ArrayList<>();
                for(Iterable trackList : (ArrayList<Iterable>)trackLists) {
                    CollectionsKt.addAll(tracks, trackList);
                }
                // Mark queued tracks that appear in the bookmarked playlists
                for(Track track : (ArrayList<Track>)tracks) {
                    Iterator iterator = ((Iterable)presenter.trackQueue.getTracks()).iterator();
                    Object found;
                    // Linear search for the first queued track whose id equals this track's id, so
                    // each track scans the queue once.
                    do {
                        if(!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while(!KotlinChecks.areEqual(((Track)found).getId(), track.getId()));
                    Track queuedTrack = (Track)found;
                    if(queuedTrack != null) {
                        // This only ever sets the flag: queued tracks that are not found keep
                        // their current state, and no flag is cleared.
                        queuedTrack.setBookmarked(true);
                    }
                }
                // Returns UnitValue.INSTANCE because the result only signals that the marking is
                // done.
                return UnitValue.INSTANCE;
            }
            default: {
                List downloaded = (List)t;
                downloaded.getClass();
                // Copy local paths of downloaded tracks onto the queued ones
                for(Track track : (List<Track>)downloaded) {
                    Iterator iterator = ((Iterable)presenter.trackQueue.getTracks()).iterator();
                    Object found;
                    do {
                        if(!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while(!KotlinChecks.areEqual(((Track)found).getId(), track.getId()));
                    Track queuedTrack = (Track)found;
                    if(queuedTrack != null) {
                        // The downloaded track's path is copied as it is, and a queued track with
                        // no match is left unchanged.
                        queuedTrack.setLocalPath(track.getLocalPath());
                    }
                }
                DownloadsManager downloadsManager = presenter.downloadsManager;
                // downloadsManager must be set before this runs; otherwise the call ends in an
                // exception.
                if(downloadsManager == null) {
                    KotlinChecks.throwUninitialized("downloadsManager");
                    throw null;
                }
                // Returns the downloads manager's queue, so the stream continues from that value.
                return downloadsManager.getQueueT();
            }
        }
    }
}
