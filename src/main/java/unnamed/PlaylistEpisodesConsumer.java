/*
 * Handles two kinds of values for a PlaylistEpisodesPresenter, picked by the second constructor
 * argument. Kind 0 takes a tapped EpisodeHolder and, for the episode at holder.position in
 * presenter.playlist, shows the paywall or a no-network message, or logs an analytics event and
 * opens PlayerScreen. Other kinds take a fresh set of playlists and refill the presenter's
 * playlist from the one with the same title. The presenter's userSession, networkStatus and
 * analytics must be set before a kind-0 value arrives.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;

public final class PlaylistEpisodesConsumer
implements ValueConsumer {
    public final int kind;
    public final PlaylistEpisodesPresenter presenter;

    public PlaylistEpisodesConsumer(PlaylistEpisodesPresenter playlistEpisodesPresenter, int archivalIteratorFactory) {
        this.kind = archivalIteratorFactory;
        this.presenter = playlistEpisodesPresenter;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        Object object3 = null;
        switch (n) {
            case 0: {
                EpisodeHolder holder = (EpisodeHolder) object;
                // holder.position must be in range for the playlist's episodes.
                Episode episode = (Episode) this.presenter.playlist.getEpisodes().get(holder.position);
                UserSession userSession = this.presenter.userSession;
                // An unset userSession stops the tap here with an exception.
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSession");
                    throw null;
                }
                // Locked episodes lead to the subscription screen
                if (!userSession.isSubscribed() && (!episode.isFree() || episode.getFileUrl() == null)) {
                    // For example, an unsubscribed user tapping a free episode with no file URL
                    // still gets the paywall; subscribed users never do.
                    PaywallNavigator.show(this.presenter.router());
                } else {
                    NetworkStatus networkStatus = this.presenter.networkStatus;
                    if (networkStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("networkStatus");
                        throw null;
                    }
                    // Being offline only blocks episodes that are not already downloaded.
                    // networkStatus is cast to ConnectivityNetworkStatus, so any other
                    // implementation throws ClassCastException.
                    if (!((ConnectivityNetworkStatus) networkStatus).connected && !episode.isDownloaded()) {
                        this.presenter.getViewState().showNoNetworkMessage();
                    } else {
                        Analytics analytics = this.presenter.analytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analytics");
                            throw null;
                        }
                        String movieTitle = episode.getMovieTitle();
                        // A null title or number becomes an empty string, so the event never
                        // carries nulls; number 7 is sent as "7".
                        String number = "";
                        if (movieTitle == null) {
                            movieTitle = "";
                        }
                        Integer episodeNumber = episode.getNumber();
                        if (episodeNumber != null) {
                            number = String.valueOf(episodeNumber.intValue());
                        }
                        analytics.track(new AnalyticsEvent("collections", new String[]{"my_collections", movieTitle, number}));
                        ScreenRouter router = this.presenter.router();
                        List<Episode> episodes = this.presenter.playlist.getEpisodes();
                        int position = holder.position;
                        // The player gets the whole playlist and the tapped position, not just one
                        // episode.
                        PlayerScreen screen = new PlayerScreen();
                        screen.episodes = episodes;
                        screen.startIndex = position;
                        router.navigateTo(screen);
                    }
                }
                return;
            }
            default: {
                Iterable iterable2 = (Iterable) object;
                PlaylistEpisodesPresenter presenter = this.presenter;
                EpisodesPlaylist playlist = presenter.playlist;
                // The first playlist whose title equals the current playlist's title is taken.
                for (Object object2 : iterable2) {
                    if (Intrinsics.areEqual(((EpisodesPlaylist) object2).getTitle(), playlist.getTitle())) {
                        object3 = object2;
                        break;
                    }
                }
                EpisodesPlaylist playlist2 = (EpisodesPlaylist) object3;
                if (playlist2 != null) {
                    // Refills the presenter's existing episode list in place instead of replacing
                    // the playlist object.
                    playlist.getEpisodes().clear();
                    playlist.getEpisodes().addAll((Collection) playlist2.getEpisodes());
                    presenter.getViewState().updateList(false);
                } else {
                    // No playlist with this title is present, so the list is shown empty.
                    playlist.getEpisodes().clear();
                    presenter.getViewState().updateList(false);
                }
                return;
            }
        }
    }
}
