/*
 * Shows the profile and settings screen and acts as the ProfileView for a Moxy ProfilePresenter.
 * The presenter pushes texts, visibility, expanded sections and choice dialogs into the fragment
 * through the view methods. User input goes back the other way: init subscribes click streams to
 * presenter handlers, and dialog buttons and cancel listeners report choices. The single-choice
 * dialogs share selectedIndex, which each show method resets before building its dialog. Each
 * dialog is kept in a field so its matching hide method can dismiss it. On every resume the
 * presenter's localization strings are fetched again and handed back to the presenter.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfileBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfileView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings.Quality
import ru.quavotia.mult.ui.BackButtonListener
import androidx.appcompat.app.AlertDialog as CompatAlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BindingFragment
import java.util.Locale
import java.util.regex.Pattern

class ProfileFragment : BindingFragment(R.layout.fragment_profile), ProfileView, BackButtonListener {

    /**
     * Filled by Moxy through ProfileFragment$$PresentersBinder, which builds the presenter with
     * the main-thread scheduler and injects it from the app component.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePresenter
    /**
     * Overrides the base fragment's flag, and this screen reports true.
     */
    override var bottomNavigationVisible = true
    private val viewBinding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Shared by the view quality, download quality, UI mode and language dialogs. Each show method
     * sets it to the starting choice, radio taps overwrite it, and the OK handler reads it. It
     * holds only one dialog's selection at a time.
     */
    private var selectedIndex = 0
    /**
     * The dialog fields stay null until their dialog is first shown, and the safe-call in each
     * hide method makes dismissing a never-shown dialog do nothing.
     */
    private var languageDialog: CompatAlertDialog? = null
    private var uiModeDialog: CompatAlertDialog? = null
    private var clearDataDialog: CompatAlertDialog? = null
    /**
     * Declared as the framework AlertDialog rather than the compat one, because
     * showLogoutConfirmation builds it with android.app.AlertDialog.Builder.
     */
    private var logoutDialog: AlertDialog? = null
    private var downloadQualityDialog: CompatAlertDialog? = null
    private var viewQualityDialog: CompatAlertDialog? = null

    /**
     * The hardware back button and the toolbar home item both leave the screen through the
     * presenter's router.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call the fragment would not receive options-menu callbacks, so the home
        // item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home/up item is consumed here. Every other item falls through to super, and its
        // result is returned.
        when (item.itemId) {
            android.R.id.home -> {
                presenter.router.exit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun init() {
        // Each tap calls one presenter handler with no arguments, and the presenter decides what
        // to show next, for example by calling one of the show*Select methods.
        viewBinding.button.clicks().subscribe { presenter.onProfileButtonClicked() }
        viewBinding.linearFifth.clicks().subscribe { presenter.onAboutClicked() }
        viewBinding.relativeSeventh.clicks().subscribe { presenter.onHelpClicked() }
        viewBinding.relativeFourth.clicks().subscribe { presenter.onFeedbackClicked() }
        viewBinding.relativeTenth.clicks().subscribe { presenter.onSettingsClicked() }
        viewBinding.relativeNinth.clicks().subscribe { presenter.onSubscriptionSettingsClicked() }
        viewBinding.relativeFirst.clicks().subscribe { presenter.onFaqClicked() }
        viewBinding.linearSecond.clicks().subscribe { presenter.onHelpSettingsClicked() }
        viewBinding.relativeFifth.clicks().subscribe { presenter.onAboutSettingsClicked() }
        viewBinding.relativeSecond.clicks().subscribe { presenter.onFaqSettingsClicked() }
        viewBinding.relativeThird.clicks().subscribe { presenter.onFeedbackSettingsClicked() }
        viewBinding.linearFirst.clicks().subscribe { presenter.onSettingsSettingsClicked() }
        viewBinding.linearThird.clicks().subscribe { presenter.onLogoutClicked() }
        viewBinding.linearFourth.clicks().subscribe { presenter.onPromocodeClicked() }
        viewBinding.relativeSixth.clicks().subscribe { presenter.onSubscriptionRestoreClicked() }
        viewBinding.textTenth.clicks().subscribe { presenter.onLanguageClicked() }
        viewBinding.textTwentyThird.clicks().subscribe { presenter.onViewQualityClicked() }
        viewBinding.textFourth.clicks().subscribe { presenter.onDownloadQualityClicked() }
        viewBinding.textThird.clicks().subscribe { presenter.onClearDataClicked() }
        // The switch's checked state is not read here; the presenter toggles its own value, and
        // setWifiOnly is where the displayed state is set.
        viewBinding.switchControl.clicks().subscribe { presenter.toggleWifiOnly() }

        val context = requireContext()
        val packageManager = context.packageManager
        val configuration = context.resources.configuration

        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // A device counts as TV when the current UI mode type is television, which the leanback
        // feature check widens.
        val isTvDevice = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isLeanbackDevice = packageManager.hasSystemFeature("android.software.leanback")
        val isTouchScreen = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) &&
                configuration.touchscreen != Configuration.TOUCHSCREEN_NOTOUCH
        val isPhone = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        // A device with a smallest width of 600 dp or more qualifies for the UI mode row, for
        // example a 600 dp tablet. A phone at 411 dp does not, unless it is TV or leanback.
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp

        // The UI mode row is offered only on TV, leanback and large-screen devices
        if (isTvDevice || isLeanbackDevice || smallestScreenWidthDp >= 600) {
            viewBinding.relativeEighth.visibility = View.VISIBLE
            // The click stream is only subscribed when the row is shown, so the hidden row never
            // forwards taps.
            viewBinding.relativeEighth.clicks().subscribe { presenter.onUiModeClicked() }
        } else {
            viewBinding.relativeEighth.visibility = View.GONE
        }
    }

    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }

    override fun setProfileButtonText(buttonText: String) {
        // Matches the whole text as an optional leading plus followed by digits only.
        // "+79991234567" matches and is formatted for the device's country. "+7 999" contains a
        // space, so it does not match and is shown unchanged.
        val pattern = Pattern.compile("\\+?[0-9]+")
        if (pattern.matcher(buttonText).matches()) {
            val formatted = PhoneNumberUtils.formatNumber(buttonText, Locale.getDefault().country)
            viewBinding.button.text = formatted
        } else {
            viewBinding.button.text = buttonText
        }
    }

    override fun showProfileButton() {
        viewBinding.button.visibility = View.VISIBLE
    }

    override fun hideProfileButton() {
        viewBinding.button.visibility = View.GONE
    }

    override fun showProfileButtonImages() {
        // Puts the chevron in the left slot, and a zero in any slot means no drawable there.
        viewBinding.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ic_chevron_right_white, 0, 0, 0)
    }

    override fun hideProfileButtonImages() {
        viewBinding.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun setAboutTitle(aboutButtonText: String) {
        viewBinding.textFirst.text = aboutButtonText
    }

    override fun setAboutSubtitle(aboutSubtitle: String) {
        viewBinding.textSecond.text = aboutSubtitle
    }

    override fun hideAboutSubtitle() {
        viewBinding.textSecond.visibility = View.GONE
    }

    override fun setClearDataText(clearDataText: String) {
        viewBinding.textThird.text = clearDataText
    }

    override fun setDownloadQualityText(downloadQualityText: String) {
        viewBinding.textFourth.text = downloadQualityText
    }

    override fun setDownloadQuality(downloadQuality: String) {
        viewBinding.textFifth.text = downloadQuality
    }

    override fun showDownloadQualitySelect(list: List<Quality>, index: Int, strings: StringHolder) {

        // Download quality labels are the raw Quality ids, unlike the view quality dialog, which
        // replaces AUTO with a localized label.
        val listDownload = list.map { it.id }

        // The reset is needed because selectedIndex may still hold a previous dialog's choice.
        selectedIndex = index

        // activity!! throws if the fragment is not attached when the presenter asks for the
        // dialog.
        val dialog = CompatAlertDialog.Builder(activity!!)

        // Radio taps only update selectedIndex, and nothing reaches the presenter until OK is
        // pressed.
        dialog.setSingleChoiceItems(listDownload.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        // OK sends the Quality object at the chosen position, which matches the label order
        // because the labels were mapped from list in order.
        dialog.setPositiveButton(strings.ok) { _, _ ->
            presenter.onDownloadQualitySelected(list[selectedIndex])
        }
        // Back or an outside tap reports a cancel instead. The dialog has no negative button.
        dialog.setOnCancelListener { presenter.onDownloadQualityCancelled() }

        // show() returns the created dialog, which is kept so hideDownloadQualitySelect can
        // dismiss it.
        downloadQualityDialog = dialog.show()
    }

    override fun hideDownloadQualitySelect() {
        downloadQualityDialog?.dismiss()
    }

    override fun setFaqTitle(faqButtonText: String) {
        viewBinding.textSixth.text = faqButtonText
    }

    override fun showFaq() {
        viewBinding.relativeSecond.visibility = View.VISIBLE
    }

    override fun hideFaq() {
        viewBinding.relativeSecond.visibility = View.GONE
    }

    override fun setFeedbackTitle(feedbackButtonText: String) {
        viewBinding.textSeventh.text = feedbackButtonText
    }

    override fun setHelpTitle(helpButtonText: String) {
        viewBinding.textEighth.text = helpButtonText
    }

    override fun setHelpSubtitle(helpSubtitle: String) {
        viewBinding.textNinth.text = helpSubtitle
    }

    override fun showHelp() {
        // The arrow icon and the expandable's state change together: the green arrow means open
        // and the white arrow means closed.
        viewBinding.imageFirst.setImageResource(R.drawable.icon_ic_arrow_down_green)
        viewBinding.expandableFirst.setExpanded(true)
    }

    override fun hideHelp() {
        viewBinding.imageFirst.setImageResource(R.drawable.icon_ic_arrow_down_white)
        viewBinding.expandableFirst.setExpanded(false)
    }

    override fun hideHelpSubtitle() {
        viewBinding.textNinth.visibility = View.GONE
    }

    override fun setUiMode(uiMode: String) {
        viewBinding.textTwentySecond.text = uiMode
    }

    override fun setUiModeText(uiModeText: String) {
        viewBinding.textTwentyFirst.text = uiModeText
    }

    override fun showUiModeSelect(list: List<String>, index: Int, strings: StringHolder) {

        selectedIndex = index

        val dialog = CompatAlertDialog.Builder(activity!!)

        // The UI mode labels come from the presenter as ready strings, and the returned position
        // is an index into that list.
        dialog.setSingleChoiceItems(list.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        // The presenter hears only real changes. With index 1, choosing 1 and pressing OK does
        // nothing, while choosing 2 calls onUiModeSelected(2). This dialog sets no cancel
        // listener.
        dialog.setPositiveButton(strings.ok) { _, _ ->
            if (selectedIndex != index) {
                presenter.onUiModeSelected(selectedIndex)
            }
        }

        uiModeDialog = dialog.show()
    }

    override fun hideUiModeSelect() {
        uiModeDialog?.dismiss()
    }

    override fun setLanguageText(languageText: String) {
        viewBinding.textTenth.text = languageText
    }

    override fun setLanguage(language: String) {
        // The language code becomes a Locale whose name is shown in that language itself, with the
        // first letter titlecased, so "en" shows "English" and "de" shows "Deutsch".
        val locale = Locale(language)
        viewBinding.textEleventh.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }

    override fun showLanguageSelect(list: List<String>, currentLanguage: String, strings: StringHolder) {

        // Labels are built in the same order as the codes, so a chosen position maps straight back
        // to list.
        val localeList = list.map {
            val locale = Locale(it)
            locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        }

        // indexOf returns -1 when the current language is not in the list, and then no radio item
        // starts checked.
        selectedIndex = list.indexOf(currentLanguage)

        val dialog = CompatAlertDialog.Builder(activity!!)

        dialog.setSingleChoiceItems(localeList.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        dialog.setPositiveButton(strings.ok) { _, _ ->
            list.getOrNull(selectedIndex)?.let { presenter.onLanguageSelected(it) }
        }
        dialog.setOnCancelListener { presenter.onLanguageCancelled() }

        languageDialog = dialog.show()
    }

    override fun hideLanguageSelect() {
        languageDialog?.dismiss()
    }

    override fun setLogoutTitle(logoutButtonText: String) {
        viewBinding.textTwelfth.text = logoutButtonText
    }

    override fun setLogoutSubtitle(logoutSubtitle: String) {
        viewBinding.textThirteenth.text = logoutSubtitle
    }

    override fun hideLogoutSubtitle() {
        viewBinding.textThirteenth.visibility = View.GONE
    }

    override fun showLogout() {
        viewBinding.linearThird.visibility = View.VISIBLE
    }

    override fun hideLogout() {
        viewBinding.linearThird.visibility = View.GONE
    }

    override fun setPromocodeTitle(promocodeButtonText: String) {
        viewBinding.textFourteenth.text = promocodeButtonText
    }

    override fun showPromocodeButton() {
        viewBinding.linearFourth.visibility = View.VISIBLE
    }

    override fun hidePromocodeButton() {
        viewBinding.linearFourth.visibility = View.GONE
    }

    override fun setPromocodeSubtitle(promocodeSubtitle: String) {
        viewBinding.textFifteenth.text = promocodeSubtitle
    }

    override fun hidePromocodeSubtitle() {
        viewBinding.textFifteenth.visibility = View.GONE
    }

    override fun setRestoreSubscriptionsTitle(restoreSubscriptionsText: String) {
        viewBinding.textSixteenth.text = restoreSubscriptionsText
    }

    override fun setSettingsTitle(settingsButtonText: String) {
        viewBinding.textSeventeenth.text = settingsButtonText
    }

    override fun setSettingsSubtitle(settingsSubtitle: String) {
        viewBinding.textEighteenth.text = settingsSubtitle
    }

    override fun hideSettingsSubtitle() {
        viewBinding.textEighteenth.visibility = View.GONE
    }

    override fun setSubscriptionTitle(subscriptionButtonText: String) {
        viewBinding.textNineteenth.text = subscriptionButtonText
    }

    override fun setSubscriptionSubtitle(subscriptionSubtitle: String) {
        viewBinding.textTwentieth.text = subscriptionSubtitle
    }

    override fun hideSubscriptionSubtitle() {
        viewBinding.textTwentieth.visibility = View.GONE
    }

    override fun setViewQualityText(viewQualityText: String) {
        viewBinding.textTwentyThird.text = viewQualityText
    }

    override fun setViewQuality(viewQuality: String) {
        viewBinding.textTwentyFourth.text = viewQuality
    }

    override fun showViewQualitySelect(list: List<Quality>, index: Int, strings: StringHolder) {
        // AUTO is shown as the localized strings.auto text and every other quality by its id.
        // Positions still match list, so selectedIndex indexes it directly.
        val listName: MutableList<String> = mutableListOf()

        for (quality in list) {
            val name: String = if (quality == Quality.AUTO) {
                strings.auto
            } else {
                quality.id
            }
            listName.add(name)
        }

        selectedIndex = index

        val dialog = CompatAlertDialog.Builder(activity!!)

        dialog.setSingleChoiceItems(listName.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        dialog.setPositiveButton(strings.ok) { _, _ ->
            presenter.onViewQualitySelected(list[selectedIndex])
        }
        dialog.setOnCancelListener { presenter.onViewQualityCancelled() }

        viewQualityDialog = dialog.show()
    }

    override fun hideViewQualitySelect() {
        viewQualityDialog?.dismiss()
    }

    override fun setWifiOnlyText(wifiOnlyText: String) {
        viewBinding.textTwentyFifth.text = wifiOnlyText
    }

    override fun setWifiOnly(wifiOnly: Boolean) {
        // Setting isChecked in code does not fire a click, so this call does not re-enter
        // toggleWifiOnly through the clicks() stream.
        viewBinding.switchControl.isChecked = wifiOnly
    }

    override fun showDataClearConfirmation(strings: StringHolder) {
        // Both buttons report the user's answer as a boolean, while dismissing by back or an
        // outside tap goes to onClearDataCancelled.
        val dialog = CompatAlertDialog.Builder(activity!!)
        dialog.setMessage(strings.clear_data_confirm)
        dialog.setPositiveButton(strings.clear_data_confirm_ok) { _, _ ->
            presenter.onClearDataConfirmed(true)
        }
        dialog.setNegativeButton(strings.clear_data_confirm_cancel) { _, _ ->
            presenter.onClearDataConfirmed(false)
        }
        dialog.setOnCancelListener { presenter.onClearDataCancelled() }

        clearDataDialog = dialog.show()
    }

    override fun hideClearDataConfirmation() {
        clearDataDialog?.dismiss()
    }

    override fun showLogoutConfirmation(title: String, okText: String, cancelText: String) {
        // Unlike the other dialogs, this one uses the framework builder with the nullable
        // activity.
        logoutDialog = AlertDialog.Builder(activity)
            .setMessage(title)
            .setPositiveButton(okText) { _, _ ->
                presenter.onLogoutConfirmed(true)
            }
            .setNegativeButton(cancelText) { _, _ ->
                presenter.onLogoutConfirmed(false)
            }
            .setOnCancelListener { presenter.onLogoutCancelled() }
            .show()
    }

    override fun hideLogoutConfirmation() {
        logoutDialog?.dismiss()
    }

    override fun showLogoutFailure() {
        // The failure dialog uses resource strings, not localized StringHolder text. It reuses
        // onLogoutConfirmed for both buttons and is not stored, so hideLogoutConfirmation does not
        // dismiss it.
        AlertDialog.Builder(activity)
            .setMessage(R.string.error_logout)
            .setPositiveButton(R.string.ok) { _, _ ->
                presenter.onLogoutConfirmed(true)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                presenter.onLogoutConfirmed(false)
            }
            .show()
    }

    override fun showGeneralSettings() {
        viewBinding.imageSecond.setImageResource(R.drawable.icon_ic_arrow_down_green)
        viewBinding.expandableSecond.setExpanded(true)
    }

    override fun hideGeneralSettings() {
        viewBinding.imageSecond.setImageResource(R.drawable.icon_ic_arrow_down_white)
        viewBinding.expandableSecond.setExpanded(false)
    }

    override fun showMessage(message: String) {
        // When the fragment is detached, activity is null and the toast is skipped.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The loading overlay belongs to the host activity, and the cast throws if the fragment is
     * hosted by anything other than MainActivity.
     */
    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // The lambda captures the presenter read at this moment. The strings from UISingle are
        // passed back to setupLocalization, so each resume re-applies the localized texts.
        val presenter = presenter
        presenter.localization.UISingle { strings ->
            presenter.setupLocalization(strings)
        }
    }

    companion object {
        fun newInstance() = ProfileFragment()
    }
}
