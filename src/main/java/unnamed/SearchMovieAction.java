/*
 * A deferred action that, when invoked, asks the presenter's router to navigate with a MovieEvent
 * for the stored movie and returns UnitValue.INSTANCE.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.model.entity.Movie;

public final class SearchMovieAction implements Producer {

    public final int mode;
    public final SearchPresenter presenter;
    public final Movie movie;

    public SearchMovieAction(SearchPresenter searchPresenter, Movie movie, int mode) {
        this.mode = mode;
        this.presenter = searchPresenter;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other value follow identical steps, so mode does not change the result.
        switch (this.mode) {
            case 0:
                this.presenter.getRouter().navigate(new MovieEvent(this.movie));
                return UnitValue.INSTANCE;
            default:
                this.presenter.getRouter().navigate(new MovieEvent(this.movie));
                return UnitValue.INSTANCE;
        }
    }
}
