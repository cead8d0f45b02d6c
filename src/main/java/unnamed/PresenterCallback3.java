/*
 * One class serves both as a mapping function and as a consumer for MainPresenter, and the mode
 * given at construction picks the behaviour. In apply, modes 6 and 8 and the default each look up
 * a Movie by a MovieKey's movieId, each in a different presenter movie map, while mode 7 filters
 * an episode list. In accept, modes 0 to 4 treat the argument as an error, hide the loading view
 * and log it. Any other mode wraps a Track in a single-track queue and posts it on the presenter's
 * event bus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.view.MainView;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.player.TrackQueue;

public final class PresenterCallback3 implements ValueConsumer, Consumer2 {
    public final int mode;
    public final MainPresenter presenter;

    public PresenterCallback3(MainPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object key) {
        switch (mode) {
        case 6:{
            MovieKey key1 = (MovieKey)key;
            Movie moviekey = (Movie) presenter.cachedMovies.moviesById.get(key1.movieId);
            return moviekey;
        }
        case 7: {
            List<Episode> cast = (List)key;
            // getClass acts as a null check, so a null list throws NullPointerException before any
            // filtering.
            cast.getClass();
            Iterable<Episode> ifo = (Iterable)cast;
            MainPresenter presenter2 = presenter;
            ArrayList<Episode> dest = new ArrayList<>();
            for (Episode element : ifo) {
                Episode funu = element;
                // Episodes without a local copy are kept only when online and streamable
                if (funu.getLocalUrl() == null) {
                    // networkStatus must be set before filtering; when it is null, c32.x is
                    // called, and if that returns, throw null raises NullPointerException.
                    NetworkStatus ns = presenter2.networkStatus;
                    if (ns == null) {
                        c32.x("networkStatus");
                        throw null;
                    }
                    // This cast assumes the status is a ConnectedStatus; any other NetworkStatus
                    // type throws ClassCastException.
                    ConnectedStatus status =
                            (ConnectedStatus) ns;
                    // Example: an episode with no local URL but with a file URL is dropped while
                    // offline and kept when connected. An episode that has a local URL is always
                    // kept.
                    if (!status.connected || funu.getFileUrl() == null) {
                        continue;
                    }
                }
                dest.add(element);
            }
            List funo = (List<Episode>) dest;
            return funo;
        }
        case 8: {
            MovieKey key1 = (MovieKey)key;
            Movie moviekey = (Movie) presenter.movieStore.moviesById.get(key1.movieId);
            return moviekey;
        }
        default: {
            // Reached for every mode other than 6, 7 and 8, including the modes 0 to 5 that accept
            // uses.
            MovieKey key1 = (MovieKey)key;
            Movie moviekey = (Movie) presenter.updatedMovies.moviesById.get(key1.movieId);
            return moviekey;
        }
        }
    }

    @Override
    public void accept(Object th) {
        var mode = this.mode;
        var presenter = this.presenter;
        switch (mode) {
            case 0:
                var err0 = (Throwable) th;
                // Null check: a null error throws NullPointerException before the loading view is
                // touched.
                err0.getClass();
                ((MainView) presenter.getViewState()).hideLoading();
                AppLog.log.d(err0);
                break;

            case 1:
                var err1 = (Throwable) th;
                err1.getClass();
                ((MainView) presenter.getViewState()).hideLoading();
                AppLog.log.e(err1, " Failed to update movie");
                break;

            // Themes
            case 2:
                var err2 = (Throwable) th;
                err2.getClass();
                ((MainView) presenter.getViewState()).hideLoading();
                AppLog.log.e(err2, " Failed to update theme");
                break;

            case 3:
                var err3 = (Throwable) th;
                err3.getClass();
                ((MainView) presenter.getViewState()).hideLoading();
                AppLog.log.e(err3, " Failed to update theme");
                break;

            case 4:
                var err4 = (Throwable) th;
                err4.getClass();
                // Unlike modes 0 to 3, this mode logs before hiding the loading view.
                AppLog.log.d(err4);
                ((MainView) presenter.getViewState()).hideLoading();
                break;

            default:
                // Any mode outside 0 to 4 lands here, and the argument must then be a Track or the
                // cast throws.
                var tr = (Track) th;
                tr.getClass();
                // The queue is built from a list holding only this track.
                var trq = new TrackQueue(kotlin.collections.b.h(new Track[]{tr}), 0, null, 6, null);
                var ed = new TrackQueueEvent(trq);
                presenter.getEventBus().post(ed);
                break;
        }
    }
}
