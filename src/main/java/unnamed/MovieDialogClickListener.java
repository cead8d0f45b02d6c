/*
 * Handles clicks for several dialogs on a movie screen, and the type given at construction picks
 * the action. Types 0 and 1 confirm or cancel downloading all episodes, 2 and 3 confirm or cancel
 * hiding the movie, 4 records a sort choice, and any other type applies that choice. Each action
 * goes through the fragment's presenter. A type 4 click must come before the applying click,
 * because the applying click reads the stored index.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;
import ru.quavotia.mult.model.entity.Links;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.repo.EpisodesRepo;

public final class MovieDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MovieFragment fragment;

    public MovieDialogClickListener(MovieFragment movieFragment, int i) {
        this.type = i;
        this.fragment = movieFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String episodes;
        MovieFragment fragment = this.fragment;
        SortOrder order = null;
        switch (this.type) {
            case 0:
                RegistrationTag tag = MovieFragment.registrationTag;
                MoviePresenter presenter = fragment.getPresenter();
                presenter.getViewState().closeDownloadAllConfirmation();
                // The loading state is shown only when the episodes request starts; the analytics
                // event below is sent in both cases.
                Movie movie = presenter.movie;
                Links p = movie.getLinks();
                // The request needs both links and an episodes URL. It asks for page 1 with page
                // size 999, loads on jj4.c and delivers on the presenter's UI scheduler. Results
                // go to EpisodesLoadedConsumer and errors to MovieCallback. With no episodes
                // repository, the branch ends by throwing.
                if (!(p == null || (episodes = p.getEpisodes()) == null)) {
                    EpisodesRepo episodesRepo = presenter.episodesRepo;
                    if (episodesRepo != null) {
                        presenter.getViewState().showLoading();
                        episodesRepo.getEpisodes(episodes + "&page=1&page_size=999").n(jj4.c).g(presenter.uiScheduler).k(new EpisodesLoadedConsumer(presenter, 0), new MovieCallback(presenter, 0));
                    } else {
                        c32.x("episodesRepo");
                        throw null;
                    }
                }
                Analytics analytics = presenter.getAnalytics();
                String title2 = movie.getTitle();
                // A missing title is sent as an empty string instead of null.
                analytics.a(new AnalyticsEvent("other", new String[]{"download", title2 != null ? title2 : "", "all"}));
                return;
            case 1:
                RegistrationTag tag2 = MovieFragment.registrationTag;
                fragment.getPresenter().getViewState().closeDownloadAllConfirmation();
                return;
            case 2:
                RegistrationTag tag3 = MovieFragment.registrationTag;
                MoviePresenter presenter2 = fragment.getPresenter();
                Analytics analytics2 = presenter2.getAnalytics();
                Movie movie2 = presenter2.movie;
                String title3 = movie2.getTitle();
                // The event is sent before the hidden request starts, so it is logged whatever the
                // repository call returns.
                analytics2.a(new AnalyticsEvent("other", new String[]{"hide", title3 != null ? title3 : ""}));
                presenter2.getViewState().closeAddToHiddenConfirmation();
                presenter2.getMoviesRepo().addHidden(kotlin.collections.b.e(movie2)).m(jj4.c).g(presenter2.uiScheduler).k(new HiddenAddedConsumer(presenter2, 0));
                return;
            case 3:
                RegistrationTag tag4 = MovieFragment.registrationTag;
                fragment.getPresenter().getViewState().closeAddToHiddenConfirmation();
                return;
            case 4:
                // For a single-choice click, i is the chosen item's position. It is only stored
                // here and is applied when the other listener type runs.
                fragment.selectedSortIndex = i;
                return;
            default:
                RegistrationTag tag5 = MovieFragment.registrationTag;
                dialogInterface.dismiss();
                MoviePresenter presenter3 = fragment.getPresenter();
                int i2 = fragment.selectedSortIndex;
                // Maps the stored index to an order: 0 is ASC, 1 is NEWEST, 2 is BY_PUBLISHED_DATE
                // and 3 is DOWNLOADS. Any other index, such as 7, falls back to ASC.
                if (i2 != 0) {
                    if (i2 == 1) {
                        order = SortOrder.NEWEST;
                    } else if (i2 == 2) {
                        order = SortOrder.BY_PUBLISHED_DATE;
                    } else if (i2 != 3) {
                        order = SortOrder.ASC;
                    } else {
                        order = SortOrder.DOWNLOADS;
                    }
                } else {
                    order = SortOrder.ASC;
                }
                // Picking the current order only closes the selection. A new order cancels any
                // running load, clears the shown items and resets paging to page 1 with an unknown
                // total (-1). It then refreshes the list and loads again, so the reload starts
                // from an empty list.
                if (presenter3.sortOrder != order) {
                    presenter3.sortOrder = order;
                    je0 d = presenter3.loadDisposable;
                    if (d != null) {
                        yy0.b(d);
                    }
                    ((ArrayList) presenter3.playlistEvents.items).clear();
                    presenter3.page = 1;
                    presenter3.totalPages = -1;
                    presenter3.getViewState().updateList(false);
                    presenter3.loadMovies();
                }
                presenter3.getViewState().closeSortSelection();
                return;
        }
    }
}
