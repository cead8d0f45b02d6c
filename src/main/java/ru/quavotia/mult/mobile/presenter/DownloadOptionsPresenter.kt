/*
 * Runs a download options dialog for a list of episodes: it shows the total size of each quality,
 * the free space and the Wi-Fi-only switch, and queues the episodes when confirmed. On attach it
 * fills the texts from the localized strings, hides the qualities the episodes lack, and loads the
 * stored settings to mark the current choice. Each quality or Wi-Fi change edits the settings
 * object in memory, saves the whole object, and marks the view once saving succeeds. The download
 * button queues the episodes and closes; the downloads button closes and opens the downloads
 * section instead.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.UserSession
import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.mobile.view.DownloadOptionsView
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

@InjectViewState
class DownloadOptionsPresenter(
    private val uiScheduler: Scheduler,
    val episodes: List<Episode>,
    private val source: String,
) : MvpPresenter<DownloadOptionsView>() {
    /**
     * Holds the defaults until the stored settings arrive; a change made before then is saved on
     * top of the defaults.
     */
    var settings = Settings()
    private val disposables = CompositeDisposable()
    lateinit var router: Router
    lateinit var downloadsManager: DownloadsManager
    lateinit var settingsProvider: SettingsProvider
    lateinit var analytics: AnalyticsTracker
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var networkStatus: NetworkStatus

    /**
     * Reports the analytics event, then closes the dialog before opening the downloads section on
     * top of the previous screen.
     */
    fun closeToDownloads() {
        analytics.report(AnalyticsEvent("other", *arrayOf("download", "wifi_save_there")))
        router.exit()
        router.navigateTo(Screens.MyScreen(MyView.Section.DOWNLOADS))
    }

    fun selectQuality1080() {
        // The quality is written into the shared settings object, so the saved copy also carries
        // the current Wi-Fi choice.
        settings.downloadQuality = Settings.Quality.Q1080
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe({ viewState.select1080() }, Functions.ON_ERROR_MISSING)
    }

    fun selectQuality360() {
        settings.downloadQuality = Settings.Quality.Q360
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe({ viewState.select360() }, Functions.ON_ERROR_MISSING)
    }

    fun selectQuality480() {
        settings.downloadQuality = Settings.Quality.Q480
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe({ viewState.select480() }, Functions.ON_ERROR_MISSING)
    }

    fun selectQuality720() {
        settings.downloadQuality = Settings.Quality.Q720
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe({ viewState.select720() }, Functions.ON_ERROR_MISSING)
    }

    fun toggleWifiOnly() {
        // Flips the flag and saves it; the switch is set from the flag once the save completes.
        settings.wifiOnly = !(settings.wifiOnly)
        settingsProvider
            .putSettings(settings)
            .observeOn(uiScheduler)
            .subscribe({ viewState.setWifiOnly(settings.wifiOnly) }, Functions.ON_ERROR_MISSING)
    }

    /** The checked radio button's id picks the quality: low 360, medium 480, high 720, original 1080. */
    fun onQualityChecked(checkedId: Int) {
        when (checkedId) {
            R.id.quality_low -> selectQuality360()
            R.id.quality_medium -> selectQuality480()
            R.id.quality_high -> selectQuality720()
            R.id.quality_original -> selectQuality1080()
        }
    }

    /** The episodes are queued before the dialog closes, so closing cannot lose the request. */
    fun onDownloadClick() {
        downloadsManager.addToQueueE(episodes)
        router.exit()
    }

    fun onApplyClick() = onDownloadClick()

    fun editDownloads() = closeToDownloads()

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        disposables.add(localization.UISingle { strings ->
            viewState.init()
            viewState.setWifiOnlyText(strings.download_options_wifi_only)
            viewState.setDownloadQualityCaption(strings.download_options_quality_caption)
            viewState.setFreeSpaceCaption(strings.download_options_free_space_caption)
            viewState.set1080Text(strings.download_options_1080)
            viewState.set720Text(strings.download_options_720)
            viewState.set480Text(strings.download_options_480)
            viewState.set360Text(strings.download_options_360)
            viewState.setDownloadButtonText(strings.download_options_download_button)
            viewState.setDownloadsCaptionText(strings.download_options_downloads_caption)
            viewState.setDownloadsButtonText(strings.download_options_downloads_button)
            // The dialog title is the source text passed in by the caller.
            viewState.setTitle(source)
        })
        // Total size of each quality in megabytes.
        val sizes360 = episodes.map { it.qualities?.q360 }
            .filterNotNull().sum() / 1024L / 1024L
        // Bytes are summed per quality, skipping episodes without that size, and divided down to
        // whole megabytes: 314572800 and 209715200 bytes give 500. A total under 1048576 bytes
        // rounds to 0 and hides the option, just like a missing quality.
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
        localization.UISingle {
            viewState.set360SizeText("$sizes360 ${it.mb}")
            viewState.set480SizeText("$sizes480 ${it.mb}")
            viewState.set720SizeText("$sizes720 ${it.mb}")
            viewState.set1080SizeText("$sizes1080 ${it.mb}")
        }
        // The stored settings pick the Wi-Fi switch and the selected quality.
        disposables.add(localization.UI {
            // Settings are read on the io scheduler and applied on the UI scheduler. A quality
            // outside the four known ones marks nothing.
            settingsProvider.getSettings().subscribeOn(Schedulers.io()).observeOn(uiScheduler).subscribe({ stored ->
                settings = stored
                viewState.setWifiOnly(stored.wifiOnly)
                when (stored.downloadQuality) {
                    Settings.Quality.Q1080 -> viewState.select1080()
                    Settings.Quality.Q720 -> viewState.select720()
                    Settings.Quality.Q480 -> viewState.select480()
                    Settings.Quality.Q360 -> viewState.select360()
                    else -> {}
                }
            }, Functions.ON_ERROR_MISSING).addTo(disposables)
        })
        // Free space is read once, when the dialog opens.
        val availableSpaceMb = downloadsManager.availableSpaceMb
        localization.UISingle { viewState.setFreeSpaceValue("$availableSpaceMb ${it.mb}") }
    }
}
