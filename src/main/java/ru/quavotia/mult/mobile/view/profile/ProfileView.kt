/*
 * Declares every operation a presenter can ask of the profile screen: section titles and
 * subtitles, show and hide toggles, the general settings block with its pickers, dialogs and
 * one-off notices. Methods without their own annotation take the interface-level
 * AddToEndSingleStrategy, so the view state keeps only the latest call of each method and replays
 * it to a view that attaches later.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView: MvpView {

    /**
     * Takes no data, and under the default strategy it stays queued, so each view attached later
     * runs it again when the queue is replayed.
     */
    fun init()

    fun setTitle(text: String)
    fun setProfileButtonText(text: String)
    fun showProfileButtonImages()
    fun hideProfileButtonImages()
    fun showProfileButton()
    fun hideProfileButton()

    fun hidePromocodeButton()
    fun showPromocodeButton()
    fun setPromocodeTitle(text: String)
    fun setPromocodeSubtitle(text: String)
    fun hidePromocodeSubtitle()

    fun setSubscriptionTitle(text: String)

    fun setSubscriptionSubtitle(text: String)
    fun hideSubscriptionSubtitle()

    fun setRestoreSubscriptionsTitle(text: String)

    fun setSettingsTitle(text: String)
    fun setSettingsSubtitle(text: String)
    fun hideSettingsSubtitle()

    fun setHelpTitle(text: String)
    fun setHelpSubtitle(text: String)
    fun hideHelpSubtitle()

    fun setFaqTitle(text: String)
    fun setFeedbackTitle(text: String)

    fun setAboutTitle(text: String)
    fun setAboutSubtitle(text: String)
    fun hideAboutSubtitle()

    fun setLogoutTitle(text: String)
    fun setLogoutSubtitle(text: String)
    fun hideLogoutSubtitle()
    fun hideLogout()
    fun showLogout()

    fun showLoading()
    fun hideLoading()

    /**
     * Overrides the default so that a message is delivered only once. If no view is attached, it
     * waits for the next view to attach, and it is not replayed after that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(text: String)

    fun showGeneralSettings()
    fun hideGeneralSettings()
    fun setWifiOnlyText(text: String)
    fun setWifiOnly(enabled: Boolean)
    fun setViewQualityText(text: String)
    fun setViewQuality(text: String)
    fun setDownloadQualityText(text: String)
    fun setDownloadQuality(text: String)
    fun setClearDataText(text: String)
    fun setLanguageText(text: String)
    fun setLanguage(text: String)
    fun setUiModeText(text: String)
    fun setUiMode(text: String)
    /**
     * Here selected is an Int, unlike the String used by showLanguageSelect. ProfileViewState
     * forwards all three arguments unchanged.
     */
    fun showViewQualitySelect(qualities: List<Settings.Quality>, selected: Int, items: StringHolder)
    fun hideViewQualitySelect()
    fun showDownloadQualitySelect(qualities: List<Settings.Quality>, selected: Int, items: StringHolder)
    fun hideDownloadQualitySelect()
    fun showLanguageSelect(languages: List<String>, selected: String, items: StringHolder)
    fun hideLanguageSelect()
    fun showUiModeSelect(modes: List<String>, selected: Int, items: StringHolder)
    fun hideUiModeSelect()
    fun showDataClearConfirmation(message: StringHolder)
    fun hideClearDataConfirmation()

    fun showHelp()
    fun hideHelp()

    fun showFaq()
    fun hideFaq()

    fun showLogoutConfirmation(text: String, okText: String, cancelText: String)
    fun hideLogoutConfirmation()
    /**
     * Same one-shot delivery as showMessage, but with no text to carry.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLogoutFailure()

}
