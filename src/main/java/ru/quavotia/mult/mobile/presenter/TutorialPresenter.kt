package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.TutorialView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings

import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.OperationDispatcher
import unnamed.ShowAgeRestrict
import io.reactivex.rxjava3.disposables.CompositeDisposable

@InjectViewState
class TutorialPresenter(val scheduler: Scheduler) : MvpPresenter<TutorialView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var settingsProvider: SettingsProvider
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker


    var page: Int = 0

    val disposables = CompositeDisposable()
    /**
     * Default settings stay in use until the provider emits.
     */
    var settings = Settings()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Settings load on the background scheduler and reach the view on the injected one.
        settingsProvider.settings.subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe({ sett ->
            this.settings = sett
            viewState.setDisplayFastProviderPage(true)

        }, OperationDispatcher.errorHandler)

        DisposableUtils.addTo(localization.UI {
            // The arguments fill the template's placeholders in order: EULA, kids rules, privacy
            // policy.
            viewState.setTermsText(it.Tutorial_AcceptTerms.format(it.RegisterEula, it.KidsRules, it.PvtPolicy))
        }, disposables)

        // The start event is tracked once, on first attach.
        analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "start")))
    }

    // Steps 0 and 1 advance the pager, step 2 leaves the tutorial.
    fun handleStep(step: Int) {
        // Any step other than 0, 1 or 2 does nothing.
        when (step) {
            0 -> {
                analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "first_pass")))
                viewState.nextPage()
            }
            1 -> {
                analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "second_pass")))
                viewState.nextPage()
            }
            2 -> {
                router.navigateTo(ShowAgeRestrict())
            }
        }
    }
}
