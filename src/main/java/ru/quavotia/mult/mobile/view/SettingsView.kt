/*
 * Contract for a settings screen. It shows current quality, Wi-Fi and language values, opens
 * pickers and a clear-data confirmation, and toggles loading, news and general-settings sections.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings

/**
 * The class default replays the latest call of each command on reattach, so shown values and
 * section visibility come back after recreation.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingsView : MvpView {

    fun init(stringHolder: StringHolder)
    fun setViewQuality(viewQuality: String)
    fun setDownloadQuality(downloadQuality: String)
    fun setWifiOnly(wifiOnly: Boolean)
    fun setLanguage(language: String)
    /**
     * The show dialog commands run only once and are not replayed, so a recreated view does not
     * reopen a picker. The matching hide commands keep the replayed default.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showViewQualitySelect(values: List<Settings.Quality>, selectedIndex: Int)
    fun hideViewQualitySelect()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadQualitySelect(values: List<Settings.Quality>, selectedIndex: Int)
    fun hideDownloadQualitySelect()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLanguageSelect(langCodes: List<String>, selectedLanguage: String)
    fun hideLanguageSelect()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDataClearConfirmation()
    fun hideClearDataConfirmation()
    fun showLoading()
    fun hideLoading()
    fun hideNews()
    fun showNews()
    fun hideGeneralSettings()
    fun showGeneralSettings()
}
