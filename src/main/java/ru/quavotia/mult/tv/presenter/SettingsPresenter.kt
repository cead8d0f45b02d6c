/*
 * Runs the TV settings screen: language and quality choices, the about and license texts, sign-in
 * and sign-out, feedback and the UI mode switch. Each language emission from localization.UI calls
 * onLangChanged, which builds the menu, loads the stored settings into the settings field and sets
 * the profile entries. changeLanguage and changeQuality edit that field and save it back through
 * settingsProvider. A saved language then leads to onLanguageSaved, which syncs the session and
 * forces a string refresh. showLoading and hideLoading bracket the asynchronous steps.
 */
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
import ru.quavotia.mult.App
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.SettingsItem
import timber.log.Timber
import unnamed.AppUtils
import unnamed.DeviceType

@InjectViewState
class SettingsPresenter(val scheduler: Scheduler) : MvpPresenter<SettingsView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var aboutRepo: AboutRepo
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var menuHandler: MenuHandler

    /**
     * Set to true by every changeLanguage call, including one that picks the language already
     * stored.
     */
    var languageChanged = false
    val disposables = CompositeDisposable()

    /**
     * Default used until onLangChanged receives the stored settings. changeLanguage and
     * changeQuality compare against this object and edit it in place before saving it.
     */
    var settings = Settings(viewQuality = Settings.Quality.Q480)

    fun changeLanguage(language: String) {
        languageChanged = true
        // Picking the stored language does nothing. Otherwise the field is edited before the save,
        // and a successful save hands over to onLanguageSaved.
        if (settings.language != language) {
            viewState.showLoading()
            settings.language = language
            settingsProvider.putSettings(settings)
                    .observeOn(scheduler)
                    .subscribe({ onLanguageSaved() }, { Timber.e(it) })
        }
    }

    fun changeQuality(quality: Settings.Quality) {
        if (settings.viewQuality != quality) {
            // Q480 is open to everyone. A higher quality is stored only for a subscriber; anyone
            // else is sent to the subscription screen and the setting is left unchanged. Example:
            // a non-subscriber choosing Q720 while Q480 is stored navigates away and keeps Q480.
            if (quality == Settings.Quality.Q480 || userSession.isSubscribed()) {
                settings.viewQuality = quality
                settingsProvider.putSettings(settings)
                        .observeOn(scheduler)
                        .subscribe({
                            viewState.hideLoading()
                            viewState.updateSelectedQuality(quality)
                        }, Functions.ON_ERROR_MISSING)
            } else {
                router.navigateTo(Screens.SubscriptionScreen())
            }
        }
    }

    /** The session is synced and the strings reloaded in the new language. */
    fun onLanguageSaved() {
        // flatMap waits for the sync before the forced refresh starts. Success and failure both
        // hide the loading indicator, and failure is also logged.
        userSession.sync()
                .flatMap { localization.refresh(force = true) }
                .observeOn(scheduler)
                .subscribe({ viewState.hideLoading() }, {
                    viewState.hideLoading()
                    Timber.e(it)
                })
                .addTo(disposables)
    }

    /** Each language change gives the view its strings, the stored settings and the profile entries. */
    fun onLangChanged(holder: StringHolder) {
        // The menu is shown at once, before the stored settings load. When they arrive, they
        // replace the settings field and the selections shown.
        viewState.init(holder, menuHandler.createItems(holder))
        settingsProvider.getSettings()
                .observeOn(scheduler)
                .subscribe({ loaded ->
                    settings = loaded
                    // A stored language of null leaves the shown language selection as it is.
                    loaded.language?.let { viewState.updateSelectedLang(it) }
                    viewState.updateSelectedQuality(loaded.viewQuality)
                    viewState.hideLoading()
                }, { Timber.e(it) })
                .addTo(disposables)
        // With a profile, the entry shows the phone number, else the email, else an empty string.
        // Without a profile, it shows the login text and the email login entry is added.
        val profile = userSession.getProfile()
        if (profile != null) {
            viewState.addProfileItem(userSession.isSubscribed(), profile.phoneNumber ?: profile.email ?: "")
            viewState.removeLoginByEmailItem()
        } else {
            viewState.addProfileItem(false, holder.tv_profile_login)
            viewState.addLoginByEmailItem(holder.tv_profile_login_by_email)
        }
    }

    fun onItemClicked(item: Any) {
        if (item is MainMenuItem) {
            // Choosing settings while already on the settings screen is ignored.
            if (item.type != MainMenuItem.Type.MENU_SETTINGS) {
                menuHandler.handle(item.type)
            }
        } else if (item is SettingsItem) {
            when (item.type) {
                // These language codes are passed to changeLanguage and stored in
                // settings.language.
                SettingsItem.Type.RUSSIAN -> changeLanguage("rus")
                SettingsItem.Type.ENGLISH -> changeLanguage("eng")
                SettingsItem.Type.SPANISH -> changeLanguage("spa")
                SettingsItem.Type.Q480 -> changeQuality(Settings.Quality.Q480)
                SettingsItem.Type.Q720 -> changeQuality(Settings.Quality.Q720)
                SettingsItem.Type.Q1080 -> changeQuality(Settings.Quality.Q1080)
                // The about and license texts load behind the loading indicator; showInfo hides it
                // and opens the text.
                SettingsItem.Type.ABOUT -> {
                    viewState.showLoading()
                    aboutRepo.getAbout()
                            .observeOn(scheduler)
                            .subscribe({ showInfo(it) }, Functions.ON_ERROR_MISSING)
                }
                SettingsItem.Type.LICENSE -> {
                    viewState.showLoading()
                    aboutRepo.getLicense()
                            .observeOn(scheduler)
                            .subscribe({ showInfo(it) }, Functions.ON_ERROR_MISSING)
                }
                SettingsItem.Type.PROFILE -> {
                    // For a signed-in user this item signs out: logout, then a session sync, then
                    // the view is rebuilt through onLangChanged with the current strings. A
                    // signed-out user is sent to the login screen instead.
                    if (userSession.getProfile() != null) {
                        viewState.showLoading()
                        userSession.logout()
                                .andThen(userSession.sync())
                                .observeOn(scheduler)
                                .subscribe({
                                    viewState.hideLoading()
                                    localization.UISingle { onLangChanged(it) }
                                }, {
                                    viewState.hideLoading()
                                    Timber.e(it)
                                })
                    } else {
                        router.navigateTo(Screens.LoginScreen())
                    }
                }
                SettingsItem.Type.LOGIN_BY_EMAIL -> router.navigateTo(Screens.EmailLoginScreen())
                SettingsItem.Type.FEEDBACK -> router.navigateTo(Screens.FeedbackScreen())
                // Choosing the TV mode does nothing; only the mobile mode switches the UI.
                SettingsItem.Type.UI_MODE_TV -> {}
                SettingsItem.Type.UI_MODE_MOBILE -> AppUtils.switchUiMode(App.instance, DeviceType.MOBILE)
            }
        }
    }

    fun showInfo(text: String) {
        viewState.hideLoading()
        router.navigateTo(Screens.InfoScreen(text))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        // Every language emission calls onLangChanged; the returned subscription is kept in
        // disposables until onDestroy.
        localization.UI { onLangChanged(it) }.addTo(disposables)
    }
}
