package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.view.SettingsView
import unnamed.Analytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DispatchAdapter
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import unnamed.SettingsLoader
import unnamed.SubscriptionRequest

@InjectViewState
class SettingsPresenter(val scheduler: Scheduler) : MvpPresenter<SettingsView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var aboutRepo: AboutRepo
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router
    @Inject lateinit var analytics: Analytics

    var languageChanged = false
    val disposables = CompositeDisposable()

    /**
     * Starts at Q480, the one quality allowed without a subscription, until loaded settings
     * replace it.
     */
    var settings = Settings(viewQuality = Settings.Quality.Q480)

    fun changeLanguage(language: String) {
        // This is set even when the language is unchanged, so a repeated pick still counts.
        languageChanged = true
        // Only a different language shows loading and writes settings. The result is delivered on
        // the scheduler.
        if (settings.language != language) {
            viewState.showLoading()
            settings.language = language
            settingsProvider.putSettings(settings)
                    .observeOn(scheduler)
                    .subscribe(DispatchAdapter(this, 7, language))
        }
    }

    fun changeQuality(quality: Settings.Quality) {
        if (settings.viewQuality != quality) {
            // Q480 is open to everyone. Any other quality needs a subscription; otherwise the
            // subscription request is routed and settings stay unchanged.
            if (quality == Settings.Quality.Q480 || userSession.isSubscribed) {
                settings.viewQuality = quality
                settingsProvider.putSettings(settings)
                        .observeOn(scheduler)
                        .subscribe(DispatchAdapter(this, 8, quality), Functions.ON_ERROR_MISSING)
            } else {
                router.navigate(SubscriptionRequest())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        DisposableUtils.addTo(localization.UI(SettingsLoader(this, 0)), disposables)
    }
}
