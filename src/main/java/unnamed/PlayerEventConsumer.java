/*
 * Reacts to player events for an audio player presenter, with the behavior chosen by the mode
 * given at construction. Mode 0 tells the view that playback paused. Mode 1 updates the download
 * indicators when the event's track has the same id as the current track in the player's queue.
 * Any other mode toggles playback from a Boolean playing state.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.player.TrackQueue;

public final class PlayerEventConsumer implements he0 {
    public final int mode;
    public final AudioPlayerPresenter presenter;

    public PlayerEventConsumer(AudioPlayerPresenter audioPlayerPresenter, int i) {
        this.mode = i;
        this.presenter = audioPlayerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        String currentId;
        int mode = this.mode;
        AudioPlayerPresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                presenter.getViewState().onPlaybackPaused();
                return;
            case 1:
                Track track = (Track) obj;
                String id = track.getId();
                TrackQueue trackQueue = ((PlaylistAudioPlayer) presenter.getPlayer()).queue;
                Track currentTrack;
                // A missing queue or missing current track leaves currentId null instead of
                // throwing.
                if (trackQueue == null || (currentTrack = trackQueue.getCurrentTrack()) == null) {
                    currentId = null;
                } else {
                    currentId = currentTrack.getId();
                }
                // Events for tracks other than the current one return without touching the view.
                if (c32.a(id, currentId)) {
                    // Both the downloading indicator and the downloaded flag are refreshed from
                    // the same event, so the view shows both states for this track.
                    if (track.isDownloading()) {
                        presenter.getViewState().showDownloading();
                    } else {
                        presenter.getViewState().hideDownloading();
                    }
                    presenter.getViewState().setDownloaded(track.isDownloaded());
                    return;
                }
                return;
            default:
                Boolean isPlaying = (Boolean) obj;
                // A null Boolean throws on unboxing. true pauses and false plays, so the value is
                // read as whether playback is currently running.
                if (isPlaying) {
                    ((PlaylistAudioPlayer) presenter.getPlayer()).pause();
                    return;
                } else {
                    ((PlaylistAudioPlayer) presenter.getPlayer()).play();
                    return;
                }
        }
    }
}
