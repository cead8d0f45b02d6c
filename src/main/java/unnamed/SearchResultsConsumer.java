/*
 * Applies search events to SearchPresenter, with the type given at construction choosing the
 * action. Type 0 opens the album that was clicked. Type 1 takes a new movie list and type 2 (the
 * default branch) a new album list. Each list branch hides the loading state and replaces the
 * presenter's list. It skips the update when the new list has the same length and every id in it
 * is already shown. After a replacement, the view shows or hides its section depending on whether
 * the list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;

import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Movie;

public final class SearchResultsConsumer implements he0 {
    public final int type;
    public final SearchPresenter presenter;

    public SearchResultsConsumer(SearchPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        SearchPresenter presenter = this.presenter;
        switch (type) {
            case 0: {
                ItemClickEvent event = (ItemClickEvent) value;
                // The click position is used directly as an index into albumList.items, so it must
                // match that list's current order.
                Album album = (Album) presenter.albumList.items.get(event.position);
                presenter.getRouter().d(new AlbumScreen(album));
                return;
            }
            case 1: {
                List newList = (List) value;
                presenter.getViewState().hideLoading();
                ArrayList currentList = presenter.movieList.items;
                // Lists of different lengths are always replaced. Only lists of equal length go
                // through the id check below.
                if (newList.size() == currentList.size()) {
                    // Leading part of the new list up to its last movie that is not shown yet
                    List changed = EmptyList.INSTANCE;
                    ListIterator it = newList.listIterator(newList.size());
                    // Example: with current [A, B] and new [B, C], C is not found, so the list is
                    // replaced. With new [B, A], both ids are found and nothing changes, so a
                    // reorder on its own does not update the view.
                    while (it.hasPrevious()) {
                        Movie movie = (Movie) it.previous();
                        Object found = null;
                        for (Object item : currentList) {
                            // Movies are matched only by id through c32.a. A movie with the same
                            // id but other changed fields does not count as new.
                            if (c32.a(((Movie) item).getId(), movie.getId())) {
                                found = item;
                                break;
                            }
                        }
                        if (found == null) {
                            changed = i80.V((Iterable) newList, it.nextIndex() + 1);
                            break;
                        }
                    }
                    // Every movie is already shown
                    if (changed.isEmpty()) {
                        // Also reached when both lists are empty. In that case loading is hidden
                        // but neither showMovies nor hideMovies is called.
                        return;
                    }
                }
                // The list is updated in place rather than swapped, because the view state reads
                // this same ArrayList.
                currentList.clear();
                currentList.addAll((Collection) newList);
                if (currentList.isEmpty()) {
                    presenter.getViewState().hideMovies();
                } else {
                    presenter.getViewState().showMovies();
                }
                return;
            }
            default: {
                List newList = (List) value;
                presenter.getViewState().hideLoading();
                ArrayList currentList = presenter.albumList.items;
                // Same size check as for movies, here matching albums by id through c32.a.
                if (newList.size() == currentList.size()) {
                    // Leading part of the new list up to its last album that is not shown yet
                    List changed = EmptyList.INSTANCE;
                    ListIterator it = newList.listIterator(newList.size());
                    while (it.hasPrevious()) {
                        Album album = (Album) it.previous();
                        Object found = null;
                        for (Object item : currentList) {
                            if (c32.a(((Album) item).getId(), album.getId())) {
                                found = item;
                                break;
                            }
                        }
                        if (found == null) {
                            changed = i80.V((Iterable) newList, it.nextIndex() + 1);
                            break;
                        }
                    }
                    // Every album is already shown
                    if (changed.isEmpty()) {
                        return;
                    }
                }
                currentList.clear();
                currentList.addAll((Collection) newList);
                if (currentList.isEmpty()) {
                    presenter.getViewState().hideAlbums();
                } else {
                    presenter.getViewState().showAlbums();
                }
                return;
            }
        }
    }
}
