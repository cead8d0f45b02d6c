package unnamed

import java.util.concurrent.TimeUnit

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.tv.ui.fragment.MainFragment
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.ThemesRowItem

/**
 * Routes row clicks and selections to fragment.presenter. The pending preview timer lives in
 * presenter.previewDisposable, not here.
 */
class MainItemClickListener(@JvmField val fragment: MainFragment)
  : RowItemClickedListener, RowItemSelectedListener {

  override fun onItemClicked(itemViewHolder: BaseViewHolder?, value: Any?,
                             rowViewHolder: RowViewHolder?, row: Any?) {
    when {
      value is MoviesRowItem -> {
        if (value.type == MoviesRowItem.Type.MOVIE) {
          val presenter = fragment.presenter
          val movie = value.movie
          // Dispose any earlier timer first, so at most one preview is pending. A movie without a
          // thumbnail still cancels the old one.
          presenter.previewDisposable?.let { DisposableUtils.dispose(it) }
          //start the delayed preview only for movies with a thumbnail
          if (movie.thumbnailUrl != null) {
            // The observer is stored as the pending preview, so a later promo, theme or movie
            // click can dispose it before the 500 ms run out.
            val timer = RxCompletable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(presenter.uiScheduler)
            val observer = ActionObserver(SharedCallbacks.timerError, SharedActions.timerComplete)
            timer.subscribe(observer)
            presenter.previewDisposable = observer
          }
        }
      }
      value is Promoblock -> {
        fragment.presenter.previewDisposable?.let { DisposableUtils.dispose(it) } //cancel the pending preview
      }
      value is ThemesRowItem -> {
        // Only THEME items cancel the pending preview. Other theme row types leave it running.
        if (value.type == ThemesRowItem.Type.THEME) {
          fragment.presenter.previewDisposable?.let { DisposableUtils.dispose(it) }
        }
      }
    }
  }

  override fun onItemSelected(value: Any?, row: Any?) {
    when {
      value is Promoblock -> {
        val presenter = fragment.presenter
        val scheduler = presenter.uiScheduler
        // A null title is logged as an empty string, so the event always carries two values.
        presenter.analytics.log(AnalyticsEvent("promo", arrayOf("promo_1", value.title ?: "")))
        val target = value.params?.target
        // With null params or target, nothing loads and no loading is shown. SUBSCRIPTION ignores
        // target, and other actions do nothing.
        when (value.action) {
          Promoblock.Action.MOVIE -> if (target != null) {
            presenter.viewState.showLoading()
            // The request runs on RxSchedulers.io and the result is handled on the presenter's UI
            // scheduler.
            presenter.moviesRepo.getMovie(target)
                .subscribeOn(RxSchedulers.io)
                .observeOn(scheduler)
                .subscribe(PresenterHandlers(presenter, 1), LoadCallbacks.movieError)
          }
          Promoblock.Action.THEME -> if (target != null) {
            presenter.viewState.showLoading()
            presenter.themesRepo.getTheme(target)
                .subscribeOn(RxSchedulers.io)
                .observeOn(scheduler)
                .subscribe(PresenterActions(presenter, 5), SharedCallbacks.themeError)
          }
          Promoblock.Action.EPISODE -> if (target != null) {
            presenter.viewState.showLoading()
            presenter.episodesRepo.getEpisode(target)
                .subscribeOn(RxSchedulers.io)
                .observeOn(scheduler)
                .subscribe(PresenterCallbacks(presenter, 2), EpisodeCallbacks.episodeError)
          }
          Promoblock.Action.SUBSCRIPTION -> presenter.router.navigateTo(SubscriptionScreen())
          else -> {
          }
        }
      }

      //movie selected
      value is MoviesRowItem -> {
        if (value.type == MoviesRowItem.Type.MOVIE) {
          val presenter = fragment.presenter
          val movie = value.movie
          presenter.router.navigateTo(MovieScreen(movie))
        }
      }

      //theme selected, otherwise load all themes
      value is ThemesRowItem -> {
        val presenter = fragment.presenter
        if (value.type == ThemesRowItem.Type.THEME) {
          val theme = value.theme
          presenter.router.navigateTo(ThemeScreen(theme))
        } else {
          presenter.themesRepo.getThemes(0, 999)
              .subscribeOn(RxSchedulers.io)
              .observeOn(presenter.uiScheduler)
              .subscribe(PresenterActions(presenter, 6), PresenterCallbacks(presenter, 3))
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
        val presenter = fragment.presenter
        val episode = value
        // Loading is shown before the access check, so the early return has to hide it again.
        presenter.viewState.showLoading()
        //paid episodes need an active subscription
        if (!episode.isFree && !presenter.userSession.isSubscribed()) {
          presenter.viewState.hideLoading()
          return
        }
        val movieId = episode.movieId
        // With a null movieId, nothing is requested.
        if (movieId != null) {
          val movieSingle = presenter.moviesRepo.getMovie(movieId)
              .doOnSuccess(PresenterSideEffects(presenter, 0))
              .map(MovieMappers.movieMapper)
              .flatMap(EpisodeMatcher(episode))
              .observeOn(RxSchedulers.io)
          // Zip emits only after both the movie and downloadsE emit. Mapping runs on computation,
          // then the presenter action and subscriber run on the UI scheduler.
          RxZip.zip(movieSingle, presenter.downloadsManager.downloadsE)
              .observeOn(RxSchedulers.computation)
              .map(LoadCallbacks.downloadsMapper)
              .observeOn(presenter.uiScheduler)
              .map(PresenterActions(presenter, 1))
              .subscribe(BoundCallback(presenter, 24, episode), PresenterCallbacks(presenter, 0))
        }
      }
    }
  }

}
