package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileDetailsView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router

@InjectViewState
class ProfileDetailsPresenter(private val scheduler: Scheduler) : MvpPresenter<ProfileDetailsView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var analytics: AnalyticsTracker

    private var subscription: Subscription? = null

    /**
     * Starts listening for language changes and keeps the handle in subscription. userSession and
     * localization must be assigned first.
     */
    private fun observeProfile() {
        userSession.getProfile()

        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.changeLanguage()
            }
            .also { subscription = it }
    }

    /**
     * Profile observation starts once, when the first view attaches.
     */
    override fun onFirstViewAttach() {
        observeProfile()
    }
}
