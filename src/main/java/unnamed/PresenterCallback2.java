/*
 * One callback class whose final kind picks its behaviour for MainPresenter. As a consumer, kinds
 * 0 and 2 to 5 handle errors by logging and hiding loading; kind 1 passes the loaded dictionary to
 * the view and then requests promo blocks, page banners and the streams page; kind 7 handles a
 * stream click and every other kind a history episode click. As a function, apply maps a
 * MovieClickEvent to a Movie from one of two presenter lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.view.MainView;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.StreamsPageRepo;

public final class PresenterCallback2 implements Consumer2, km1 {
	public final int kind;
    public final MainPresenter presenter;

    public PresenterCallback2(final MainPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object o) {
    	// Used in place of a null stream title or episode id in the analytics events.
    	String string = "";
        switch (kind) {
			case 0: {
    			final Throwable throwable = (Throwable) o;
    			// A null throwable throws here, before loading is hidden.
    			Objects.requireNonNull(throwable);
    			Logger2.log.d(throwable);
    			((MainView)this.presenter.getViewState()).hideLoading();
    			return;
			}

			case 1: {
    			final StringHolder dictionary = (StringHolder) o;
    			Objects.requireNonNull(dictionary);
    			final MainPresenter mainPresenter = this.presenter;
    			((MainView)mainPresenter.getViewState()).init(dictionary);
    			// Each of the three requests starts only after the view has been initialised with
    			// the dictionary.
    			mainPresenter.getMainPageRepo().getPromoblocks().n(jj4.c).g(mainPresenter.mainScheduler).k(new MainPresenterCallback3(mainPresenter, 2), new MainPresenterCallback(mainPresenter, 3));
    			mainPresenter.getMainPageRepo().getPageBanners().n(jj4.c).g(mainPresenter.mainScheduler).k(new PageBannersCallback(mainPresenter), new PresenterCallback3(mainPresenter, 0));
    			final StreamsPageRepo streamsRepo = mainPresenter.streamsRepo;
    			// A null streamsRepo is reported through c32.x and then throw null raises a
    			// NullPointerException, so the streams page is never requested.
    			if (streamsRepo == null) {
    				c32.x("streamsRepo");
    				throw null;
    			}
    			streamsRepo.getStreamsPage().g(mainPresenter.mainScheduler).k(new MainPresenterCallback3(mainPresenter, 3), TrackFilter.ON_ERROR);
    			return;
			}

			case 2: {
    			final Throwable throwable = (Throwable)o;
    			Objects.requireNonNull(throwable);
    			((MainView)this.presenter.getViewState()).hideLoading();
    			Logger2.log.e(throwable, " Failed to update theme");
    			return;
			}

			case 3: {
    			final Throwable throwable = (Throwable)o;
    			Objects.requireNonNull(throwable);
    			((MainView)this.presenter.getViewState()).hideLoading();
    			Logger2.log.e(throwable, " Failed to update movie");
    			return;
			}

			case 4: {
    			final Throwable throwable = (Throwable)o;
    			Objects.requireNonNull(throwable);
    			((MainView)this.presenter.getViewState()).hideLoading();
    			Logger2.log.e(throwable, " Failed to update theme");
    			return;
			}

			case 5: {
    			final Throwable throwable = (Throwable)o;
    			Objects.requireNonNull(throwable);
    			((MainView)this.presenter.getViewState()).hideLoading();
    			Logger2.log.e(throwable, " Failed to update theme");
    			return;
			}

			case 7: {
    			final StreamClickEvent event = (StreamClickEvent) o;
    			final MainPresenter mainPresenter = this.presenter;
    			final NetworkStatus networkStatus = mainPresenter.networkStatus;
    			// A null networkStatus ends in the same c32.x report and NullPointerException; the
    			// cast also requires a NetworkStatusImpl.
    			if (networkStatus != null) {
    				// When connected, a stream start is tracked and a PlayerLauncher with the
    				// whole list and the clicked index is routed; offline, a MainPresenterTask of
    				// kind 4 goes to UISingle and nothing is launched.
    				if (((NetworkStatusImpl) networkStatus).connected) {
    					// event.position must be a valid index into streams.items or get throws.
    					final ArrayList<Stream> stream = mainPresenter.streams.items;
    					final String title = stream.get(event.position).getTitle();
    					mainPresenter.getAnalytics().track(new AnalyticsEvent("stream", new String[]{"start", title != null ? title : string}));
    					final PlayerLauncher launcher = new PlayerLauncher();
    					launcher.streams = stream;
    					launcher.startPosition = event.position;
    					mainPresenter.getRouter().d(launcher);
    					return;
    				}
    				((ILocalization)mainPresenter.getLocalization()).UISingle(new MainPresenterTask(mainPresenter, 4));
    				return;
    			}
    			c32.x("networkStatus");
    			throw null;
			}

			// Kind 6 and any other kind not matched above land here as a history episode click.
			default: {
    			final EpisodeClickEvent data = (EpisodeClickEvent) o;
    			final MainPresenter mainPresenter = this.presenter;
    			((MainView)mainPresenter.getViewState()).showLoading();
    			final Episode paged = (Episode) mainPresenter.historyEpisodes.items.get(data.position);
    			final String id = paged.getId();
    			mainPresenter.getAnalytics().track(new AnalyticsEvent("collections", new String[]{"history", id != null ? id : string}));
    			// Paid episodes need a subscription; without one, loading is hidden and the
    			// subscription screen opens instead of loading the movie.
    			if (!paged.isFree()) {
    				if (!mainPresenter.getSubscriptionRepo().isSubscribed()) {
    					((MainView) mainPresenter.getViewState()).hideLoading();
						Presenters.openSubscription(mainPresenter.getRouter());
						return;
					}
				}
    			final Integer number = paged.getNumber();
    			// A null number or one of at most 1 gives 0, otherwise number / 50 + 1: number 120
    			// gives 3, number 50 gives 2, number 2 gives 1; the result goes to CacheBuilder
    			// with 10.
    			int offset;
				if (number != null) {
					offset = number;
				} else {
					offset = 0;
				}
				if (offset <= 1) {
					offset = 0;
				} else {
					offset = offset / 50 + 1;
				}
    			final String movieId = paged.getMovieId();
    			// With no movie id, no request is made.
    			if (movieId != null) {
    				final mu4 movie = mainPresenter.getMoviesRepo().getMovie(movieId).d(new CacheBuilder(offset, 10, mainPresenter)).f(MovieFunctions.MAP_RESULT).h(new EpisodeCallback(paged, 0)).g(jj4.c);
    				// A null downloadsManager is reported through c32.x and ends in a
    				// NullPointerException.
    				final DownloadsManager n = mainPresenter.downloadsManager;
    				if (n != null) {
    					// l06.z takes the movie request and the downloads stream; the result goes
    					// to ParameterNameCache together with the episode.
    					l06.z(movie, n.getDownloadsE()).g(jj4.b).f(OperationKind.MAPPER).g(mainPresenter.mainScheduler).f(new PresenterCallback3(mainPresenter, 7)).k(new ParameterNameCache(mainPresenter, 25, paged), new MainPresenterCallback3(mainPresenter, 11));
    					return;
    				}
    				c32.x("downloadsManager");
    				throw null;
    			}
    			return;
			}
		}
    }
    
    @Override
    public Object apply(final Object o) {
        switch (kind) {
            default: {
                final MovieClickEvent item = (MovieClickEvent) o;
                final MainPresenter presenter = this.presenter;
                return (Movie) presenter.movies.items.get(item.position);
            }

            case 6: {
            	final MovieClickEvent item = (MovieClickEvent) o;
            	final MainPresenter presenter = this.presenter;
            	return (Movie) presenter.otherMovies.items.get(item.position);
        	}
        }
    }
}
