/*
 * Shows a fixed list of themes. Each language emission sets the view's strings, shows the themes
 * passed in and hides the loading indicator. Focusing a theme changes the background to its
 * thumbnail after a short delay. The delayed change lives in subscription, apart from disposables,
 * and onDestroy disposes both.
 */
package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.ThemesView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.repo.MoviesRepo
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

@InjectViewState
class ThemesPresenter(val scheduler: Scheduler, val themes: List<Theme>) : MvpPresenter<ThemesView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var router: Router
    @Inject lateinit var moviesRepo: MoviesRepo

    /**
     * Kept apart from disposables so that each focus can dispose just the pending background
     * change.
     */
    var subscription: Disposable? = null
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        langChanges.subscribe({ holder ->
            viewState.init(holder)
            viewState.updateThemesList(themes)
            viewState.hideLoading()
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * The focused theme's thumbnail becomes the background after 500 ms, replacing an earlier
     * pending one.
     */
    fun onThemeFocused(theme: Theme) {
        subscription?.dispose()
        // A theme without a thumbnail still cancels the pending change, so the current background
        // stays.
        theme.thumbnailUrl?.let { url ->
            subscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(scheduler)
                .subscribe({ viewState.setBackground(url) }, Functions.ON_ERROR_MISSING)
        }
    }
}
