package ru.quavotia.mult.mobile.ui.fragment.profile

import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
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
import unnamed.BindingFragment
import unnamed.gk5
import unnamed.lp1
import unnamed.m7
import unnamed.mz
import unnamed.n7
import unnamed.w35
import java.util.Locale
import java.util.regex.Pattern

class ProfileFragment : BindingFragment(R.layout.fragment_profile), ProfileView, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: ProfilePresenter
    override val backButtonEnabled = true
    private val viewBinding: FragmentProfileBinding by lp1.U(this) { fragment: ProfileFragment ->
        FragmentProfileBinding.bind(fragment.requireView())
    }

    /**
     * Shared by every single-choice dialog below. Each show call resets it, so only one select
     * dialog can be open at a time without one overwriting the other's choice.
     */
    private var selectedIndex = 0
    private var languageDialog: n7? = null
    private var uiModeDialog: n7? = null
    private var clearDataDialog: n7? = null
    private var logoutDialog: AlertDialog? = null
    private var downloadQualityDialog: n7? = null
    private var viewQualityDialog: n7? = null

    override fun onBackPressed() {
        // Back press and toolbar home both leave through the same router call.
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, the toolbar home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.router.exit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun init() {
        // Each row sends its click straight to the matching presenter handler. The UI mode row is
        // wired further down, and only when it is shown.
        mz(viewBinding.button).d({ presenter.onProfileButtonClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.linearFifth).d({ presenter.onAboutClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeSeventh).d({ presenter.onHelpClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeFourth).d({ presenter.onFeedbackClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeTenth).d({ presenter.onSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeNinth).d({ presenter.onSubscriptionSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeFirst).d({ presenter.onFaqClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.linearSecond).d({ presenter.onHelpSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeFifth).d({ presenter.onAboutSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeSecond).d({ presenter.onFaqSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeThird).d({ presenter.onFeedbackSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.linearFirst).d({ presenter.onSettingsSettingsClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.linearThird).d({ presenter.onLogoutClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.linearFourth).d({ presenter.onPromocodeClicked() }, gk5.d_2, gk5.b)
        mz(viewBinding.relativeSixth).d({ presenter.onSubscriptionRestoreClicked() }, gk5.d_2, gk5.b)

        val context = requireContext()
        val packageManager = context.packageManager
        val configuration = context.resources.configuration

        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // On a TV, currentModeType reports UI_MODE_TYPE_TELEVISION whatever the screen size.
        val isTvDevice = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isLeanbackDevice = packageManager.hasSystemFeature("android.software.leanback")
        val isTouchScreen = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) &&
                configuration.touchscreen != Configuration.TOUCHSCREEN_NOTOUCH
        val isPhone = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp

        // The UI mode row is offered only on TV, leanback and large-screen devices
        if (isTvDevice || isLeanbackDevice || smallestScreenWidthDp >= 600) {
            viewBinding.relativeEighth.visibility = View.VISIBLE
            mz(viewBinding.relativeEighth).d({ presenter.onUiModeClicked() }, gk5.d_2, gk5.b)
        } else {
            viewBinding.relativeEighth.visibility = View.GONE
        }
    }

    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }

    override fun setProfileButtonText(buttonText: String) {
        // Matches only an optional leading plus followed by digits. For example, "+79991234567" is
        // formatted but a login name is shown as given.
        val pattern = Pattern.compile("\\+?[0-9]+")
        if (pattern.matcher(buttonText).matches()) {
            // Grouping follows the device locale's country, not the number's own prefix.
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

        // Labels are built in the same order as list, so a dialog position indexes list directly.
        val listDownload = list.map { it.id }

        // Starts from the presenter's current choice, so a value left over from an earlier dialog
        // is not reused.
        selectedIndex = index

        val dialog = m7(activity!!)

        dialog.b(listDownload.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        dialog.a(strings.ok) { _, _ ->
            presenter.onDownloadQualitySelected(list[selectedIndex])
        }
        // Back press or a tap outside reports a cancel, separately from OK.
        dialog.a.k = DialogInterface.OnCancelListener { presenter.onDownloadQualityCancelled() }

        // Kept so hideDownloadQualitySelect can dismiss it when the presenter asks.
        downloadQualityDialog = dialog.c()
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
        viewBinding.imageFirst.setImageResource(R.drawable.icon_ic_arrow_down_green)
        // The arrow colour marks the expanded state: green when open, white when closed.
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

        val dialog = m7(activity!!)

        dialog.b(list.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        dialog.a(strings.ok) { _, _ ->
            if (selectedIndex != index) {
                presenter.onUiModeSelected(selectedIndex)
            }
        }

        uiModeDialog = dialog.c()
    }

    override fun hideUiModeSelect() {
        uiModeDialog?.dismiss()
    }

    override fun setLanguageText(languageText: String) {
        viewBinding.textTenth.text = languageText
    }

    override fun setLanguage(language: String) {
        val locale = Locale(language)
        // The language is named in its own locale, so "de" reads as "Deutsch" whatever the UI
        // language.
        viewBinding.textEleventh.text = w35.y(locale.getDisplayLanguage(locale))
    }

    override fun showLanguageSelect(list: List<String>, currentLanguage: String, strings: StringHolder) {

        val localeList = list.map {
            // Each option is named in its own language, in the same order as list, so a position
            // maps back to its code.
            val locale = Locale(it)
            w35.y(locale.getDisplayLanguage(locale))
        }

        // Position of the current code in list, or -1 when it is not there.
        selectedIndex = list.indexOf(currentLanguage)

        val dialog = m7(activity!!)

        dialog.b(localeList.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        dialog.a(strings.ok) { _, _ ->
            presenter.onLanguageSelected(list[selectedIndex])
        }
        dialog.a.k = DialogInterface.OnCancelListener { presenter.onLanguageCancelled() }

        languageDialog = dialog.c()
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
        val listName: MutableList<String> = mutableListOf()

        for (quality in list) {
            // AUTO gets the localized label, and every other quality shows its id.
            val name: String = if (quality == Quality.AUTO) {
                strings.auto
            } else {
                quality.id
            }
            listName.add(name)
        }

        selectedIndex = index

        val dialog = m7(activity!!)

        dialog.b(listName.toTypedArray(), selectedIndex) { _, which ->
            selectedIndex = which
        }

        dialog.a(strings.ok) { _, _ ->
            presenter.onViewQualitySelected(list[selectedIndex])
        }
        dialog.a.k = DialogInterface.OnCancelListener { presenter.onViewQualityCancelled() }

        viewQualityDialog = dialog.c()
    }

    override fun hideViewQualitySelect() {
        viewQualityDialog?.dismiss()
    }

    override fun setWifiOnlyText(wifiOnlyText: String) {
        viewBinding.textTwentyFifth.text = wifiOnlyText
    }

    override fun setWifiOnly(wifiOnly: Boolean) {
        viewBinding.switchControl.isChecked = wifiOnly
    }

    override fun showDataClearConfirmation(strings: StringHolder) {
        val dialog = m7(activity!!)
        // Message and negative button are written straight into the builder's parameters
        dialog.a.f = strings.clear_data_confirm
        // The confirm button reports true, the negative button reports false, and cancelling goes
        // to a separate handler.
        dialog.a(strings.clear_data_confirm_ok) { _, _ ->
            presenter.onClearDataConfirmed(true)
        }
        dialog.a.i = strings.clear_data_confirm_cancel
        dialog.a.j = DialogInterface.OnClickListener { _, _ ->
            presenter.onClearDataConfirmed(false)
        }
        dialog.a.k = DialogInterface.OnCancelListener { presenter.onClearDataCancelled() }

        clearDataDialog = dialog.c()
    }

    override fun hideClearDataConfirmation() {
        clearDataDialog?.dismiss()
    }

    override fun showLogoutConfirmation(title: String, okText: String, cancelText: String) {
        // Stored so hideLogoutConfirmation can dismiss it.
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
        // Not stored, so no hide call can dismiss it. Its buttons report true and false through
        // the same handler as the confirmation.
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
        // Skipped when the fragment is detached, since a toast needs a context.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Assumes the host is MainActivity. Any other host throws ClassCastException.
     */
    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    /**
     * Texts are fetched again on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        // The callback uses this instance even if it runs later.
        val presenter = presenter
        presenter.localization.UISingle { strings ->
            presenter.setupLocalization(strings)
        }
    }

    companion object
}
