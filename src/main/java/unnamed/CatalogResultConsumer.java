/*
 * Consumer for asynchronous results delivered to a catalog presenter, with the mode given at
 * construction picking how the value is handled. Mode 0 takes the loaded rubric list, stores it in
 * the presenter's filter state, selects the current rubric, reports it to analytics, refreshes the
 * view and starts loading movies. Mode 1 takes a tapped movie holder and loads that movie's
 * episodes in the background for a subscribed user, while other users are sent to the subscription
 * screen. Any other mode takes a map of old-episode counts and updates each movie whose count
 * changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Links;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Rubric;
import ru.quavotia.mult.model.repo.EpisodesRepo;

public final class CatalogResultConsumer implements ValueConsumer {

    /**
     * 0 for rubrics, 1 for a movie tap, any other value for episode counts.
     */
    public final int mode;
    public final CatalogPresenter presenter;

    public CatalogResultConsumer(CatalogPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object paramObject) {
        int mode = this.mode;
        CatalogPresenter presenter = this.presenter;

        switch (mode)
        {
            case 0:
                List<Rubric> data = (List<Rubric>) paramObject;
                // Fails with NullPointerException on a null list before any presenter state is
                // changed.
                data.getClass();
                ProgressListener filterState = presenter.filterState;
                ((ArrayList) filterState.items).clear();
                ((ArrayList) filterState.items).addAll(data);
                Rubric first;
                String rubricId = presenter.rubricId;
                if (rubricId != null) {
                    Iterator iterator = data.iterator();
                    Object next;

                    // Linear search for the rubric whose id equals the remembered rubricId; with
                    // no match, as with no id at all, the first rubric is chosen, and an empty
                    // list leaves null.
                    while (true)
                    {
                        if (iterator.hasNext())
                        {
                            next = iterator.next();
                            if (Intrinsics.areEqual(((Rubric) next).getId(), rubricId)) {
                                break;
                            }
                            continue;
                        }
                        next = null;
                        break;
                    }

                    first = (Rubric) next;
                    if (first == null) {
                        first = (Rubric) SequencesKt.firstOrNull(data);
                    }
                } else {
                    first = (Rubric) SequencesKt.firstOrNull(data);
                }

                // A null rubric skips the analytics event and the subtitle, but the list and
                // rubric views are still refreshed and movies still load.
                presenter.rubric = first;
                Rubric rubric = presenter.rubric;
                if (rubric != null) {
                    String title = rubric.getTitle();
                    if (title != null) {
                        Analytics analytics = presenter.analytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analytics");
                            throw null;
                        }
                        // Event category tags with the rubric title and the action open, e.g.
                        // title Cartoons gives the context [Cartoons, open].
                        String[] context = new String[]{title, "open"};
                        AnalyticsEvent event = new AnalyticsEvent("tags", context);
                        analytics.track(event);
                    }
                }

                Rubric rubric2 = presenter.rubric;
                if (rubric2 != null) {
                    String title = rubric2.getTitle();
                    if (title != null) {
                        presenter.getViewState().setSubtitle(title);
                    }
                }
                presenter.getViewState().updateList(false);
                presenter.getViewState().updateRubrics();
                presenter.loadMovies();
                break;
            case 1:
                MovieHolder holder = (MovieHolder) paramObject;
                UserSession session = presenter.session;
                if (session != null) {
                    if (session.isSubscribed())
                    {
                        ArrayList<Movie> movies = (ArrayList<Movie>) presenter.moviesHolder.movies;
                        // holder.position indexes the presenter's movie list directly; a position
                        // outside the list throws IndexOutOfBoundsException.
                        Movie movie = movies.get(holder.position);
                        Links movieLinks = movie.getLinks();
                        // Without links or without an episodes link nothing happens, not even the
                        // loading indicator.
                        if (movieLinks != null)
                        {
                            String episodeLink = movieLinks.getEpisodes();
                            if (episodeLink != null)
                            {
                                EpisodesRepo episodesRepo = presenter.episodesRepo;
                                if (episodesRepo != null)
                                {
                                    presenter.getViewState().showLoading();
                                    // Requests the first page with up to 999 episodes, e.g.
                                    // base?x=1 becomes base?x=1&page=1&page_size=999; the added
                                    // parameters start with an ampersand.
                                    String link = String.valueOf(episodeLink + "&page=1&page_size=999");

                                    // Fetches on the IO scheduler and delivers results on the
                                    // presenter's UI scheduler.
                                    EpisodesStream stream = episodesRepo.getEpisodes(link).subscribeOn(Schedulers.io).observeOn(presenter.uiScheduler);

                                    ErrorConsumer consumer = new ErrorConsumer(6, presenter);
                                    EpisodesSubscription subscription = new EpisodesSubscription(stream, consumer, 2);
                                    ArtworkWrapper wrapper = new ArtworkWrapper(presenter, 23, movie);

                                    // Subscribes with the ArtworkWrapper holding this movie and
                                    // with the shared log handler; the ErrorConsumer is attached
                                    // through the subscription built above.
                                    subscription.subscribe(wrapper, RxHandlers.logHandler);
                                }
                                else
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("episodesRepo");
                                    throw null;
                                }
                            }
                        }
                    }
                    else
                    {
                        // A user without a subscription is routed to the subscription screen
                        // instead of loading episodes.
                        RouterExtensions.openSubscription(presenter.getRouter());
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userSession");
                throw null;
            default:
                Map<String, Integer> data2 = (Map<String, Integer>) paramObject;
                data2.getClass();

                ArrayList<Movie> moviesB = (ArrayList<Movie>) presenter.moviesHolder.movies;
                for (Movie movie2 : moviesB) {
                    Integer countMovie = movie2.getOldEpisodesCount();
                    // areEqual accepts nulls, so a movie missing from the map is compared with
                    // null; e.g. a stored 3 against a mapped 5 sets 5 and schedules a refresh,
                    // while equal values change nothing.
                    if (!Intrinsics.areEqual(countMovie, data2.get(movie2.getId()))) {
                        movie2.setOldEpisodesCount(data2.get(movie2.getId()));
                        // One update is scheduled on the UI scheduler for each changed movie.
                        presenter.uiScheduler.schedule(new MovieUpdater(presenter, 10, movie2));
                    }
                }
                break;
        }
    }
}
