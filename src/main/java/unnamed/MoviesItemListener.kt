package unnamed

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.fragment.MoviesFragment
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem

/**
 * Item listener of the TV movies grid screen. [kind] 0: a click in the rows opens the menu entry;
 * 1: a movie selected in the rows sets the background; 2: a click in the grid opens the movie.
 */
class MoviesItemListener(private val fragment: MoviesFragment, private val kind: Int)
    : OnItemViewClickedListener, OnItemViewSelectedListener {

    override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?,
                               rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        val presenter = fragment.presenter
        when {
            kind == 0 && item is MainMenuItem -> presenter.menuHandler.handle(item.type)
            kind == 2 && item is MoviesRowItem && item.type == MoviesRowItem.Type.MOVIE ->
                presenter.router.navigateTo(Screens.MovieScreen(item.movie!!))
        }
    }

    override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?,
                                rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        if (kind == 1 && item is MoviesRowItem && item.type == MoviesRowItem.Type.MOVIE) {
            fragment.presenter.onMovieFocused(item.movie!!)
        }
    }
}
