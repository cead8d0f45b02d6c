/*
 * Runs the profile menu together with its inline settings. It labels every row from the current
 * strings and the stored settings, opens and closes the help and settings sections, and handles
 * logout, data clearing, language, UI mode, quality and Wi-Fi choices. Settings are read fresh
 * from settingsProvider, then changed and written back through saveSettings, while withSettings
 * only reads them for display. Calls that need text go through localization.UISingle, and Rx
 * results are delivered on the injected scheduler before the view is touched. Chains kept in
 * disposables are disposed in onDestroy, together with the localization subscription.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.base.network.NetworkStatus
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import ru.quavotia.mult.App
import unnamed.AppUtils
import unnamed.DeviceType

@InjectViewState
class ProfilePresenter(private val scheduler: Scheduler) : MvpPresenter<ProfileView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var analytics: AnalyticsTracker

    lateinit var settingsProvider: SettingsProvider

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var moviesRepo: MoviesRepo

    lateinit var episodesRepo: EpisodesRepo
    lateinit var networkStatus: NetworkStatus

    private var settings = Settings()
    private var uiSubscription: Disposable? = null

    private val disposables = CompositeDisposable()

    /**
     * logout runs first and sync only starts after it completes; a failure in either skips the
     * rest and only hides loading.
     */
    fun logout() {
        viewState.showLoading()
        // Log out, then sync the session before reporting back to the view
        userSession.logout()
            .andThen(userSession.sync())
            .observeOn(scheduler)
            .subscribe(
                {
                    viewState.hideLoading()
                    // the greeting and the sign-out row follow the signed-out session
                    localization.UISingle(::setupLocalization)
                },
                {
                    Timber.e(it)
                    viewState.hideLoading()
                }
            )
        // This runs right after subscribing, so the confirmation closes while the logout is still
        // in progress.
        viewState.hideLogoutConfirmation()
    }

    override fun onDestroy() {
        disposables.dispose()
        uiSubscription?.dispose()

        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // localization.UI returns a Disposable that is kept so onDestroy can end it; each
        // StringHolder it passes in rebuilds the whole menu through setupLocalization.
        uiSubscription = localization.UI { strings ->
            setupLocalization(strings)
        }
    }

    /** Sets the menu texts; the fragment calls it again on every resume. */
    fun setupLocalization(strings: StringHolder) {
        viewState.init()
        viewState.setTitle(strings.profile_title)
        // The profile row greets a signed-in user and otherwise invites them to sign in; the
        // logout row at the end follows the same check.
        viewState.setProfileButtonText(if (userSession.isUserLogin()) strings.profile_greeting else strings.profile_login_or_register)
        viewState.setPromocodeTitle(strings.profile_promocode)
        viewState.setPromocodeSubtitle(strings.profile_promocode_subtitle)
        viewState.setSubscriptionTitle(strings.subscription)
        viewState.setSubscriptionSubtitle(strings.profile_subscription_subtitle)
        viewState.setRestoreSubscriptionsTitle(strings.profile_restore_subscription)
        viewState.setSettingsTitle(strings.settings)
        viewState.setSettingsSubtitle(strings.profile_settings_subtitle)
        viewState.setHelpTitle(strings.profile_help)
        viewState.setHelpSubtitle(strings.profile_help_subtitle)
        viewState.setAboutSubtitle(strings.profile_about_subtitle)
        viewState.setAboutTitle(strings.profile_about_title)
        viewState.setFaqTitle(strings.faq_title)
        viewState.setFeedbackTitle(strings.feedback)
        viewState.setLogoutTitle(strings.profile_logout)
        viewState.setLogoutSubtitle(strings.profile_logout_subtitle)
        viewState.setClearDataText(strings.clear_data)
        viewState.setLanguageText(strings.language)
        viewState.setLanguage(strings.lang)
        viewState.setViewQualityText(strings.view_quality)
        viewState.setDownloadQualityText(strings.download_quality)
        viewState.setWifiOnlyText(strings.download_options_wifi_only)
        // Quality and Wi-Fi values come from an async settings read, so they reach the view after
        // the rest of this method has run.
        withSettings { viewState.setViewQuality(qualityName(it.viewQuality, strings)); viewState.setDownloadQuality(it.downloadQuality.getString()); viewState.setWifiOnly(it.wifiOnly) }
        viewState.setUiModeText(strings.interface_title)
        // The device type's ordinal indexes uiModeNames; for example, ordinal 1 picks
        // interface_mobile.
        viewState.setUiMode(uiModeNames(strings)[AppUtils.getDeviceType(App.instance).ordinal])
        if (userSession.isUserLogin()) viewState.showLogout() else viewState.hideLogout()
    }

    /**
     * Signed-in users open their details; others go to registration.
     */
    fun onProfileButtonClicked() =
        router.navigateTo(if (userSession.isUserLogin()) Screens.ProfileDetailsScreen() else Screens.ProfileRegScreen())

    fun onPromocodeClicked() =
        router.navigateTo(if (userSession.isUserLogin()) Screens.ProfilePromocodeScreen() else Screens.ProfilePromocodeUnauthorizedScreen())

    fun onAboutClicked() = router.navigateTo(Screens.ProfileAboutScreen())

    fun onAboutSettingsClicked() = onAboutClicked()

    /**
     * Both flags start false, so the first click on a row shows its section and the second hides
     * it; Moxy keeps the presenter, and with it the flags, across configuration changes.
     */
    private var helpShown = false
    private var settingsShown = false

    /** The help row opens or closes its section. */
    fun onHelpClicked() {
        helpShown = !helpShown
        if (helpShown) viewState.showHelp() else viewState.hideHelp()
    }

    fun onHelpSettingsClicked() = onHelpClicked()

    /** The settings row opens or closes the general settings. */
    fun onSettingsClicked() {
        settingsShown = !settingsShown
        if (settingsShown) viewState.showGeneralSettings() else viewState.hideGeneralSettings()
    }

    fun onSettingsSettingsClicked() = onSettingsClicked()

    /** The UI names in DeviceType order: TV, then mobile. */
    private fun uiModeNames(strings: StringHolder) = listOf(strings.interface_tv, strings.interface_mobile)

    /** A quality's row name: AUTO by the localization, as the quality dialog names it; any other as "720p". */
    private fun qualityName(quality: Settings.Quality, strings: StringHolder) =
        if (quality == Settings.Quality.AUTO) strings.auto else quality.getString()

    fun onUiModeClicked() {
        // The current mode's ordinal marks the checked entry in the dialog.
        localization.UISingle { strings ->
            viewState.showUiModeSelect(uiModeNames(strings), AppUtils.getDeviceType(App.instance).ordinal, strings)
        }
    }

    /** The chosen UI is kept for later starts and the app restarts in it. */
    fun onUiModeSelected(index: Int) {
        viewState.hideUiModeSelect()
        // index is the position chosen in uiModeNames and must be a valid DeviceType ordinal, or
        // the values() lookup throws.
        AppUtils.switchUiMode(App.instance, DeviceType.values()[index])
    }

    fun onFaqClicked() = router.navigateTo(Screens.FaqScreen())

    fun onFaqSettingsClicked() = onFaqClicked()

    fun onFeedbackClicked() = router.navigateTo(Screens.FeedbackScreen())

    fun onFeedbackSettingsClicked() = onFeedbackClicked()

    fun onSubscriptionSettingsClicked() = router.navigateTo(Screens.SubscriptionScreen())

    fun onLogoutClicked() {
        // The dialog texts are read once from the current strings.
        localization.UISingle {
            viewState.showLogoutConfirmation(it.profile_fill_logout_confirm, it.profile_fill_logout_confirm_ok, it.profile_fill_logout_confirm_cancel)
        }
    }

    /** The confirmation's (and the failure dialog's) buttons: yes logs out, no closes it. */
    fun onLogoutConfirmed(confirmed: Boolean) {
        if (confirmed) logout() else viewState.hideLogoutConfirmation()
    }

    fun onLogoutCancelled() = viewState.hideLogoutConfirmation()

    /**
     * Yes clears the local data in order: history, downloads, playlists, then bookmarks; the
     * confirmation is hidden either way.
     */
    fun onClearDataConfirmed(confirmed: Boolean) {
        // History and downloads are cleared by direct calls, while playlists and bookmarks are
        // cleared by Rx chains that start here and finish later, so the confirmation is hidden
        // without waiting for them.
        if (confirmed) {
            episodesRepo.clearHistory()
            downloadsManager.clear()
            playlistsManager.clear().subscribe(Functions.EMPTY_ACTION, Functions.ON_ERROR_MISSING)
            // All current bookmarks are read and then removed as one batch.
            moviesRepo.getBookmarks()
                .flatMapCompletable { moviesRepo.removeBookmarks(it) }
                .subscribe(Functions.EMPTY_ACTION, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
        }
        viewState.hideClearDataConfirmation()
    }

    fun onClearDataCancelled() = viewState.hideClearDataConfirmation()

    /**
     * The chosen language is stored in the settings, then the session is synced and the strings
     * refreshed from the touch's build time; the view shows the new language when they arrive.
     */
    fun onLanguageSelected(language: String) {
        // The settings are read, saved with the new language and the session synced; the strings
        // are then refreshed with i18nBuildedAt from the sync's first result, which is null when
        // it carries no data.
        viewState.showLoading()
        settingsProvider.getSettings()
            .flatMapCompletable { settingsProvider.putSettings(it.apply { this.language = language }) }
            .andThen(userSession.sync())
            .flatMap { localization.refresh(it.first.data?.i18nBuildedAt) }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ strings ->
                viewState.hideLoading()
                viewState.setLanguage(strings.lang)
                // The analytics event carries the requested code rather than strings.lang.
                analytics.report(AnalyticsTracker.Event("other", "languageChange", language))
            }, {
                Timber.e(it)
                viewState.hideLoading()
            })
            .addTo(disposables)
    }

    /**
     * The dialog lists every code localization reports, with the current language checked.
     */
    fun onLanguageClicked() = localization.UISingle { viewState.showLanguageSelect(localization.getLangCodes(), it.lang, it) }

    /**
     * Settings and strings are read in turn; the stored view quality's ordinal is the checked
     * entry, which lines up because the full values() list is shown.
     */
    fun onViewQualityClicked() = withSettings { settings -> localization.UISingle {
        viewState.showViewQualitySelect(Settings.Quality.values().toList(), settings.viewQuality.ordinal, it) } }

    /** Downloads have no automatic quality. */
    fun onDownloadQualityClicked() = withSettings { settings -> localization.UISingle {
        // With AUTO removed, the checked index comes from indexOf in the shorter list, and indexOf
        // yields -1 when the stored download quality is not in it.
        val qualities = Settings.Quality.values().toList() - Settings.Quality.AUTO
        viewState.showDownloadQualitySelect(qualities, qualities.indexOf(settings.downloadQuality), it) } }

    fun onClearDataClicked() = localization.UISingle { viewState.showDataClearConfirmation(it) }

    /**
     * Read-only: use sees a settings object on the injected scheduler, nothing is written back,
     * and a failed read is only logged.
     */
    private fun withSettings(use: (Settings) -> Unit) {
        settingsProvider.getSettings().observeOn(scheduler).subscribe(use) { Timber.e(it) }.addTo(disposables)
    }

    fun onLanguageCancelled() = viewState.hideLanguageSelect()

    fun onViewQualitySelected(quality: Settings.Quality) = saveSettings {
        it.viewQuality = quality
        // The row text goes through qualityName, so AUTO shows the localized word.
        localization.UISingle { strings -> viewState.setViewQuality(qualityName(quality, strings)) }
        viewState.hideViewQualitySelect()
    }

    fun onViewQualityCancelled() = viewState.hideViewQualitySelect()

    fun onDownloadQualitySelected(quality: Settings.Quality) = saveSettings {
        it.downloadQuality = quality
        // Unlike view quality, the row shows the quality's own string, with no localized AUTO
        // case.
        viewState.setDownloadQuality(quality.getString())
        viewState.hideDownloadQualitySelect()
    }

    fun onDownloadQualityCancelled() = viewState.hideDownloadQualitySelect()

    /** The Wi-Fi-only switch turns the stored setting over. */
    fun toggleWifiOnly() = saveSettings {
        // For example, a stored false becomes true, the switch shows true, and true is what
        // saveSettings writes.
        it.wifiOnly = !it.wifiOnly
        viewState.setWifiOnly(it.wifiOnly)
    }

    /** Applies change to the stored settings and writes them back. */
    private fun saveSettings(change: (Settings) -> Unit) {
        // change runs on the injected scheduler because observeOn comes before flatMapCompletable,
        // so it may touch the view; errors go to RxJava's global error handler.
        settingsProvider.getSettings()
            .observeOn(scheduler)
            .flatMapCompletable { change(it); settingsProvider.putSettings(it) }
            .subscribe(Functions.EMPTY_ACTION, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /** Syncs the session and its purchases; without a subscription afterwards, says so. */
    fun onSubscriptionRestoreClicked() {
        // Same flow as the details screen's restore: loading wraps the sync, and only a success
        // that leaves no subscription shows a message.
        viewState.showLoading()
        userSession.sync()
            .observeOn(scheduler)
            .subscribe({
                viewState.hideLoading()
                if (!userSession.isSubscribed()) {
                    localization.UISingle { strings -> viewState.showMessage(strings.profile_subscription_restore_error) }
                }
            }, {
                Timber.e(it)
                viewState.hideLoading()
            })
            .addTo(disposables)
    }
}
