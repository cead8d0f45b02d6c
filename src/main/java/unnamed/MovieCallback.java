/*
 * Callback bound to a MoviePresenter. apply advances the presenter's page counter and keeps only
 * episodes whose movie id matches the presenter's movie, preserving list order. accept with
 * variant 0 hides loading and passes the error to ra5.a.d. Any other variant marks the movie
 * hidden if its id appears in the received movie list, then pushes the flag and the matching add
 * or remove label to the view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.view.MovieView;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.i18n.StringHolder;

public final class MovieCallback implements he0, km1 {
    public final int variant;
    public final MoviePresenter presenter;

    public MovieCallback(MoviePresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        // The page counter rises on every call, before filtering, even when the list is empty or
        // nothing matches.
        ++this.presenter.page;
        ArrayList filtered = new ArrayList();
        for(Object item: list) {
            if(c32.a(((Episode)item).getMovieId(), this.presenter.movie.getId())) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    @Override
    public void accept(Object value) {
        switch(this.variant) {
            case 0: {
                Throwable error = (Throwable) value;
                this.presenter.getViewState().hideLoading();
                ra5.a.d(error);
                return;
            }
            default: {
                Movie movie = this.presenter.movie;
                Iterator iterator = ((List)value).iterator();
                Object match;
                while(true) {
                    if(!iterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = iterator.next();
                    if(c32.a(((Movie)match).getId(), movie.getId())) {
                        break;
                    }
                }

                // Membership alone decides the flag, so a movie absent from the list has any
                // earlier hidden state cleared rather than kept.
                movie.setHidden(match != null);
                this.presenter.getViewState().setHidden(movie.isHidden());
                MovieView viewState = this.presenter.getViewState();
                boolean hidden = movie.isHidden();
                StringHolder holder = this.presenter.getStringHolder();
                viewState.setAddToHiddenLabel(hidden ? holder.getRemove_from_hidden() : holder.getAdd_to_hidden());
                return;
            }
        }
    }
}
