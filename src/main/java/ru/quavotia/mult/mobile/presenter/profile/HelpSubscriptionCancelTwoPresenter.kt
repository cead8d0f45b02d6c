/*
 * Second step of the subscription-cancel flow. It labels the title, caption, answer and two
 * buttons from each language emission. One button is routed to the view, which opens the store
 * page; the other pushes the feedback screen on the router. The view is initialised before the
 * language subscription starts, and that subscription is disposed in onDestroy.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelTwoView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import ru.terrakok.cicerone.Router

@InjectViewState
class HelpSubscriptionCancelTwoPresenter(private val scheduler: Scheduler) : MvpPresenter<HelpSubscriptionCancelTwoView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker

    private val settings = Settings()

    private var langDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.init()

        langDisposable = localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.setTitle(it.help_subscription_cancel_two_title)
                viewState.setCaption(it.help_subscription_cancel_two_caption)
                viewState.setAnswerText(it.help_subscription_cancel_two_answer)
                viewState.setToPlayButtonText(it.help_subscription_cancel_two_button_one)
                viewState.setFeedbackButtonText(it.help_subscription_cancel_two_button_two)
            }
    }

    /** The view opens the store's subscriptions page. */
    fun goToPlay() = viewState.goToPlay()

    /**
     * navigateTo pushes feedback on top, so back returns to this step.
     */
    fun feedback() = router.navigateTo(Screens.FeedbackScreen())

    override fun onDestroy() {
        langDisposable?.dispose()
        super.onDestroy()
    }
}
