/*
 * Backs the help menu. On first attach it prepares the view, then fills all six texts from each
 * language emission, so a language switch relabels the whole screen. Each click handler only
 * pushes a screen on the router: the FAQ, the first subscription-cancel step, or the feedback
 * screen with true, false or its default argument. The language subscription is the only held
 * resource; it is kept in langDisposable and disposed in onDestroy before super.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.view.profile.HelpView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import ru.terrakok.cicerone.Router

@InjectViewState
class HelpPresenter(private val scheduler: Scheduler) : MvpPresenter<HelpView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker

    private val settings = Settings()

    private var langDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        // Sets up the view before the language subscription sets its texts.
        viewState.init()

        langDisposable = localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.setTitle(it.help_title)
                viewState.setFaqTitle(it.help_faq)
                viewState.setSubscriptionCancelTitle(it.help_subscription_cancel)
                viewState.setFeedbackProblemTitle(it.help_feedback_problem)
                viewState.setFeedbackImprovementTitle(it.help_feedback_improvement)
                viewState.setFeedbackTitle(it.feedback)
            }
    }

    override fun onDestroy() {
        langDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * navigateTo pushes the new screen on top, so back returns to this help menu.
     */
    fun onFaqClick() = router.navigateTo(Screens.FaqScreen())

    fun onSubscriptionCancelClick() = router.navigateTo(Screens.HelpSubscriptionCancelOneScreen())

    fun onFeedbackProblemClick() = router.navigateTo(Screens.FeedbackScreen(true))

    fun onFeedbackImprovementClick() = router.navigateTo(Screens.FeedbackScreen(false))

    fun onFeedbackClick() = router.navigateTo(Screens.FeedbackScreen())
}
