/*
 * First step of the subscription-cancel help flow. The view shows four reason options and a
 * button, all labelled again on each language emission. The button hands the checked option's text
 * to onButtonClick. That method either records the reason in analytics and swaps this screen for
 * the second step, or asks the user to pick an option. The language subscription is kept in
 * langDisposable and disposed in onDestroy.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelOneView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import ru.terrakok.cicerone.Router

@InjectViewState
class HelpSubscriptionCancelOnePresenter(private val scheduler: Scheduler) : MvpPresenter<HelpSubscriptionCancelOneView>() {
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
                viewState.setTitle(it.help_subscription_cancel_one_title)
                viewState.setOptionOneText(it.help_subscription_cancel_option_one)
                viewState.setOptionTwoText(it.help_subscription_cancel_option_two)
                viewState.setOptionThreeText(it.help_subscription_cancel_option_three)
                viewState.setOptionFourText(it.help_subscription_cancel_option_four)
                viewState.setButtonText(it.help_subscription_cancel_one_button)
            }
    }

    /**
     * The reason is the text of the checked option, null when none is checked: then only a
     * message asks for one.
     */
    fun onButtonClick(cancelReason: String?) {
        if (cancelReason != null) {
            // The event has category help, action subscription_cancel and the reason text as its
            // value; an empty string is not null and is reported like any other reason.
            analytics.report(AnalyticsTracker.Event("help", "subscription_cancel", cancelReason))
            // replaceScreen swaps this step out instead of pushing, so back from step two skips
            // it.
            router.replaceScreen(Screens.HelpSubscriptionCancelTwoScreen())
            return
        }
        // The warning text comes from a one-off read of the current strings.
        localization.UISingle { viewState.showMessage(it.help_subscription_cancel_no_option_selected) }
    }

    override fun onDestroy() {
        langDisposable?.dispose()
        super.onDestroy()
    }

}
