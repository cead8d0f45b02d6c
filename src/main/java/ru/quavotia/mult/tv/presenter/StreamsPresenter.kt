/*
 * Runs the live streams screen. Each language emission rebuilds the view with the strings and the
 * menu, then loads the streams page on the io scheduler and delivers it on the given one.
 * onStreamsPage keeps the list, sets the banner when there is one and shows the streams. A stream
 * click goes to the player or the subscription screen, depending on the subscription; menu clicks
 * go to the menu handler.
 */
package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.tv.view.StreamsView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.entity.StreamsPage
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import timber.log.Timber

@InjectViewState
class StreamsPresenter(val scheduler: Scheduler) : MvpPresenter<StreamsView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var streamsRepo: StreamsPageRepo
    @Inject lateinit var moviesRepo: MoviesRepo
    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router
    @Inject lateinit var menuHandler: MenuHandler

    var subscription: Disposable? = null
    val disposables = CompositeDisposable()
    /**
     * The streams of the latest page, replaced on every successful load.
     */
    var streams: List<Any> = emptyList()

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        langChanges.subscribe({ onLangChanged(it) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /** The menu is built before loading starts, so the view is set up even if the page load fails. */
    fun onLangChanged(strings: StringHolder) {
        viewState.init(strings, menuHandler.createItems(strings))
        // Shown again on each language change, because each change starts a new page load.
        viewState.showLoading()
        streamsRepo.getStreamsPage()
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ onStreamsPage(it) }, {
                viewState.hideLoading()
                Timber.e(it)
            })
            .addTo(disposables)
    }

    fun onStreamsPage(page: StreamsPage) {
        streams = page.streams
        viewState.hideLoading()
        // The banner is set only when both banner and imageUrl are present; otherwise any earlier
        // banner stays.
        page.banner?.imageUrl?.let { viewState.setBanner(it) }
        viewState.updateStreamsList(page.streams)
    }

    /**
     * Only subscribers open the player; everyone else goes to the subscription screen. Choosing
     * the section already shown does nothing.
     */
    fun onStreamsItemClicked(item: Any) {
        if (item is Stream) {
            if (userSession.isSubscribed()) {
                router.navigateTo(Screens.StreamPlayerScreen(item))
            } else {
                router.navigateTo(Screens.SubscriptionScreen())
            }
        } else if (item is MainMenuItem) {
            if (item.type != MainMenuItem.Type.MENU_STREAMS) {
                menuHandler.handle(item.type)
            }
        }
    }
}
