package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.DownloadOptionsView
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.DownloadOptionsCallback
import unnamed.OpenScreenCommand
import unnamed.QualityLabelCallback
import io.reactivex.rxjava3.core.Scheduler
import unnamed.Screen
import unnamed.SettingsSaveCallback
import unnamed.SpaceLabelCallback
import ru.terrakok.cicerone.Router

/**
 * Presenter for choosing the download quality and Wi-Fi-only mode for the given episodes.
 */
@InjectViewState
class DownloadOptionsPresenter(
    private val uiScheduler: Scheduler,
    val episodes: List<Episode>,
    private val source: String,
) : MvpPresenter<DownloadOptionsView>() {
    /**
     * Starts as a default Settings; each option edits this object and saves all of it.
     */
    var settings = Settings()
    private val disposables = CompositeDisposable()
    lateinit var router: Router
    lateinit var downloadsManager: DownloadsManager
    lateinit var settingsProvider: SettingsProvider
    lateinit var analytics: AnalyticsTracker
    lateinit var localization: ILocalization

    fun closeToDownloads() {
        // The event is tracked before navigation.
        analytics.report(AnalyticsEvent("other", *arrayOf("download", "wifi_save_there")))
        router.exit()
        router.navigateTo(OpenScreenCommand(Screen.DOWNLOADS))
    }

    /**
     * The number passed to SettingsSaveCallback tells which option was saved: 0 Wi-Fi, 1 1080, 2
     * 720, 3 360, 4 480.
     */
    fun selectQuality1080() {
        settings.downloadQuality = Settings.Quality.Q1080
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe(SettingsSaveCallback(this, 1))
    }

    fun selectQuality360() {
        settings.downloadQuality = Settings.Quality.Q360
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe(SettingsSaveCallback(this, 3))
    }

    fun selectQuality480() {
        settings.downloadQuality = Settings.Quality.Q480
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe(SettingsSaveCallback(this, 4))
    }

    fun selectQuality720() {
        settings.downloadQuality = Settings.Quality.Q720
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe(SettingsSaveCallback(this, 2))
    }

    /**
     * Flips the in-memory value, which is then saved in full like the quality options.
     */
    fun toggleWifiOnly() {
        settings.wifiOnly = !(settings.wifiOnly)
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe(SettingsSaveCallback(this, 0))
    }

    /**
     * Subscriptions are disposed before the base class tears down.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        0.add(localization.UISingle(DownloadOptionsCallback(this)),
            disposables
        )
        // Total size of each quality in megabytes.
        val sizes360 = episodes.map { it.qualities?.q360 }
            .filterNotNull().sum() / 1024L / 1024L
        // Episodes with no qualities or no size for a quality are skipped. Integer division
        // truncates, so a total under 1 MB counts as 0 and hides the option. Example: 2 ×
        // 314,572,800 bytes gives 600; 900,000 bytes gives 0.
        var hide360 = sizes360 == 0L
        val sizes480 = episodes.map { it.qualities?.q480 }
            .filterNotNull().sum() / 1024L / 1024L
        var hide480 = sizes480 == 0L
        val sizes720 = episodes.map { it.qualities?.q720 }
            .filterNotNull().sum() / 1024L / 1024L
        var hide720 = sizes720 == 0L
        val sizes1080 = episodes.map { it.qualities?.q1080 }
            .filterNotNull().sum() / 1024L / 1024L
        var hide1080 = sizes1080 == 0L
        if (hide360) viewState.hide360()
        if (hide480) viewState.hide480()
        if (hide720) viewState.hide720()
        if (hide1080) viewState.hide1080()
        // The labels use the same megabyte totals that decided which options are hidden.
        localization.UISingle(QualityLabelCallback(sizes360, sizes480, sizes720, sizes1080, this))
        1.add(localization.UI(DownloadOptionsCallback(this)), disposables)
        val availableSpaceMb = downloadsManager.availableSpaceMb
        localization.UISingle(SpaceLabelCallback(availableSpaceMb, this))
    }
}
