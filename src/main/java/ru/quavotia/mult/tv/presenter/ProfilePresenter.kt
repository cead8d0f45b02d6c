/*
 * Drives the profile screen. Each language emission, observed on the given scheduler, rebuilds the
 * view with the strings, the menu items made from them and the current subscription flag. Clicks
 * are routed by item type: menu items go to the menu handler, and the subscription status item may
 * open the subscription screen. The language subscription is held in disposables, which onDestroy
 * disposes.
 */
package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.ProfileView
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.SubscriptionStatusItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class ProfilePresenter(val scheduler: Scheduler) : MvpPresenter<ProfileView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var menuHandler: MenuHandler
    @Inject lateinit var router: Router

    /**
     * Holds the language subscription until onDestroy; after that, RxJava disposes anything added
     * to it straight away.
     */
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * A menu item goes to the menu handler; the subscription status opens the subscription screen
     * only for a user who has none.
     */
    fun onItemClicked(item: Any?) {
        // Any other item type, and null, is ignored.
        if (item is MainMenuItem) {
            menuHandler.handle(item.type)
        } else if (item is SubscriptionStatusItem) {
            if (!userSession.isSubscribed()) {
                router.navigateTo(Screens.SubscriptionScreen())
            }
        }
    }

    override fun onFirstViewAttach() {
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        // The subscription flag is read once per emission, so the view shows its value as of the
        // latest language change.
        langChanges.subscribe({ holder ->
            viewState.init(holder, menuHandler.createItems(holder), userSession.isSubscribed())
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }
}
