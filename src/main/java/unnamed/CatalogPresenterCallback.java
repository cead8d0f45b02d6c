/*
 * Handles three different catalog events, chosen by the which code fixed at construction: 0 takes
 * a movie-load error, 1 takes a movie selection and any other value takes a rubric selection. Each
 * branch reads and changes state on the shared CatalogPresenter, then drives its view state,
 * router, parent control or analytics.
 */
package unnamed;

import java.util.ArrayList;

import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Rubric;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.RequestErrorsKt;

public final class CatalogPresenterCallback implements ValueConsumer {
    /**
     * Selects the branch in accept: 0 for a Throwable, 1 for a MovieHolder, anything else for a
     * RubricHolder.
     */
    public final int which;
    public final CatalogPresenter presenter;

    public CatalogPresenterCallback(CatalogPresenter catalogPresenter, int which) {
        this.which = which;
        this.presenter = catalogPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.which;
        CatalogPresenter catalogPresenter = this.presenter;
        switch (i) {
            case 0:
                // The getClass call throws NullPointerException on a null error before any view
                // state changes.
                Throwable th = (Throwable) obj;
                th.getClass();
                catalogPresenter.getViewState().hideLoading();
                ILocalization iLocalization = catalogPresenter.localization;
                // Presenter fields that are not yet set throw through
                // KotlinChecks.throwUninitialized; the throw null after it never runs but ends the
                // branch for the compiler.
                if (iLocalization == null) {
                    KotlinChecks.throwUninitialized("localization");
                    throw null;
                }
                // The retry task is handed to the error reporter together with the localized
                // message.
                CatalogPresenterTask retryTask = new CatalogPresenterTask(catalogPresenter, 1);
                RequestErrorsKt.reportRequestError(iLocalization, th, "Failed to load movies", retryTask);
                return;
            case 1:
                MovieHolder movieHolder = (MovieHolder) obj;
                ArrayList arrayList = (ArrayList) catalogPresenter.moviesHolder.items;
                int position = movieHolder.position;
                // The holder's position indexes the presenter's current movie list, so it must be
                // in range for that list.
                Movie movie = (Movie) arrayList.get(position);
                // A hidden movie opens only through the parent-control code check, which runs the
                // DispatchTask; a visible movie goes straight to the router.
                if (movie.isHidden()) {
                    IParentControl iParentControl = catalogPresenter.parentControl;
                    if (iParentControl != null) {
                        iParentControl.withHintedCodeCheck(new DispatchTask(catalogPresenter, 1, movie));
                        return;
                    } else {
                        KotlinChecks.throwUninitialized("parentControl");
                        throw null;
                    }
                }
                catalogPresenter.getRouter().navigate(new MovieEvent(movie));
                return;
            default:
                RubricHolder rubricHolder = (RubricHolder) obj;
                // Picking any rubric ends the show_hidden mode by clearing the sort order.
                boolean showHidden = KotlinChecks.areEqual(catalogPresenter.sortOrder, "show_hidden");
                if (showHidden) {
                    catalogPresenter.sortOrder = "";
                }
                FilterState filterState = catalogPresenter.filterState;
                Rubric rubric = (Rubric) ((ArrayList) filterState.items).get(rubricHolder.position);
                // The selection index is stored and the rubric list redrawn before reload decides
                // whether to run.
                filterState.selectedIndex = rubricHolder.position;
                catalogPresenter.getViewState().updateRubrics();
                boolean sameRubric = KotlinChecks.areEqual(catalogPresenter.rubric, rubric);
                // When show_hidden was active and the same rubric is picked again, the reload is
                // still forced, so the list goes back to normal order. For example, sortOrder
                // show_hidden with rubric R picked again clears the sort order and reloads, while
                // picking R again in normal mode does nothing more than redraw.
                if (showHidden && sameRubric) {
                    String title2 = rubric.getTitle();
                    if (title2 != null) {
                        catalogPresenter.getViewState().setSubtitle(title2);
                    }
                    catalogPresenter.reload();
                } else {
                    rubric.getClass();
                    // Outside that case a reload happens only when the rubric actually changes;
                    // the rubric and subtitle are updated first so the reload uses them.
                    if (!KotlinChecks.areEqual(catalogPresenter.rubric, rubric)) {
                        catalogPresenter.rubric = rubric;
                        String title3 = rubric.getTitle();
                        if (title3 != null) {
                            catalogPresenter.getViewState().setSubtitle(title3);
                        }
                        catalogPresenter.reload();
                    }
                }
                // The analytics event is sent for every pick whose rubric has a title, whether or
                // not a reload happened.
                String title4 = rubric.getTitle();
                if (title4 != null) {
                    AnalyticsTracker analytics = catalogPresenter.analytics;
                    if (analytics == null) {
                        KotlinChecks.throwUninitialized("analytics");
                        throw null;
                    }
                    analytics.track(new AnalyticsEvent("tags", new String[]{title4, "open"}));
                    return;
                }
                return;
        }
    }
}
