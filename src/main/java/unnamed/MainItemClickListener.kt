package unnamed

import java.util.concurrent.TimeUnit

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import ru.quavotia.mult.tv.navigation.Screens

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.tv.ui.fragment.MainFragment
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.ThemesRowItem

/**
 * Routes row selections and clicks to fragment.presenter. The pending preview timer lives in
 * presenter.previewDisposable, not here.
 */
class MainItemClickListener(@JvmField val fragment: MainFragment)
  : OnItemViewSelectedListener, OnItemViewClickedListener {

  override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, value: Any?,
                              rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
    when {
      value is MoviesRowItem -> {
        if (value.type == MoviesRowItem.Type.MOVIE) {
          val presenter = fragment.presenter
          val movie = value.movie!!
          // Dispose any earlier timer first, so at most one preview is pending. A movie without a
          // thumbnail still cancels the old one.
          presenter.previewDisposable?.let { it.dispose() }
          //start the delayed preview only for movies with a thumbnail
          if (movie.thumbnailUrl != null) {
            // The observer is stored as the pending preview, so a later promo, theme or movie
            // click can dispose it before the 500 ms run out.
            val timer = Completable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(presenter.uiScheduler)
            val observer = timer.subscribe(Functions.EMPTY_ACTION, Functions.ERROR_CONSUMER)
            presenter.previewDisposable = observer
          }
        }
      }
      value is Promoblock -> {
        fragment.presenter.previewDisposable?.let { it.dispose() } //cancel the pending preview
      }
      value is ThemesRowItem -> {
        // Only THEME items cancel the pending preview. Other theme row types leave it running.
        if (value.type == ThemesRowItem.Type.THEME) {
          fragment.presenter.previewDisposable?.let { it.dispose() }
        }
      }
    }
  }

  override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, value: Any?,
                             rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
    when {
      // A promo block opens its movie, theme or episode, or the subscription screen.
      value is Promoblock -> {
        fragment.presenter.promoSelected(value)
      }

      //movie selected
      value is MoviesRowItem -> {
        if (value.type == MoviesRowItem.Type.MOVIE) {
          val presenter = fragment.presenter
          val movie = value.movie
          presenter.router.navigateTo(Screens.MovieScreen(movie!!))
        }
      }

      //theme selected, otherwise load all themes
      value is ThemesRowItem -> {
        val presenter = fragment.presenter
        if (value.type == ThemesRowItem.Type.THEME) {
          val theme = value.theme
          presenter.router.navigateTo(Screens.ThemeScreen(theme!!))
        } else {
          presenter.allThemesSelected()
        }
      }
      //menu item selected
      value is MainMenuItem -> {
        val presenter = fragment.presenter
        val menuType = value.type
        // MENU_HOME resets the view state. Every other type goes to menuHandler.
        if (menuType == MainMenuItem.Type.MENU_HOME) {
          presenter.viewState.resetState()
        } else {
          presenter.menuHandler.handle(menuType)
        }
      }

      //episode selected
      value is Episode -> {
        // Paid episodes need an active subscription; the player gets the episodes of its movie.
        fragment.presenter.episodeSelected(value)
      }
    }
  }

}
