package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber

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
        // Settings load on the background scheduler and reach the presenter on the injected one.
        settingsProvider.getSettings().subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe({ sett ->
            this.settings = sett
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        disposables.add(localization.UI {
            viewState.init(it)
            viewState.initText(it)
        })

        // The start event is tracked once, on first attach.
        analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "start")))
    }

    /** The fragment's next: the current page's step. */
    fun nextPage() = handleStep(page)

    fun prevPage() {
        if (page > 0) {
            page--
            viewState.prevPage()
        }
    }

    /** Re-reads the strings each time the screen returns to the foreground. */
    fun updateLanguage() {
        localization.UISingle { viewState.initText(it) }
    }

    /**
     * The chosen language is stored, then the session is synced and the strings refreshed from
     * the touch's build time; loading shows until they arrive.
     */
    fun setLanguage(language: String) {
        viewState.hideLanguageSelect()
        viewState.showLoading()
        settings.language = language
        settingsProvider.putSettings(settings)
            .andThen(userSession.sync())
            .flatMap { localization.refresh(it.first.data?.i18nBuildedAt).subscribeOn(Schedulers.io()) }
            .observeOn(scheduler)
            .subscribe({ viewState.hideLoading() }, {
                Timber.e(it)
                viewState.hideLoading()
            })
            .addTo(disposables)
    }

    fun cancelSetLanguage() = viewState.hideLanguageSelect()

    // Steps 0 and 1 advance the pager, step 2 leaves the tutorial for the main screen.
    fun handleStep(step: Int) {
        // Any step other than 0, 1 or 2 does nothing.
        when (step) {
            0 -> {
                analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "first_pass")))
                page++
                viewState.nextPage()
            }
            1 -> {
                analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "second_pass")))
                page++
                viewState.nextPage()
            }
            2 -> {
                router.replaceScreen(Screens.MainScreen())
                analytics.report(AnalyticsEvent("other", *arrayOf("tutor", "finish")))
            }
        }
    }
}
