/*
 * Shows download options for a list of episodes: a choice among four quality radio buttons, a
 * wifi-only row, free-space captions and a download button. newInstance packs the episodes and
 * title into the arguments bundle, and the presenter binder reads them back to build the
 * presenter. init wires button, row and radio-group events into presenter calls. The presenter
 * then drives the screen through the view methods: text setters, selectX methods that check one
 * button and restyle all four, and hideX methods that collapse a row. Back and the toolbar home
 * item both leave through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentDownloadOptionsBinding
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.DownloadOptionsView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.model.entity.Episode
import java.io.Serializable
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class DownloadOptionsFragment : BaseFragment(R.layout.fragment_download_options), DownloadOptionsView, BackButtonListener {

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: DownloadOptionsPresenter

    private val viewBinding: FragmentDownloadOptionsBinding by viewBinding(FragmentDownloadOptionsBinding::bind)

    companion object {
        // The episodes are copied into an ArrayList so the bundle holds a Serializable list; the
        // keys "episodes" and "title" must match the ones the presenter binder reads with
        // requireArguments, or building the presenter fails.
        fun newInstance(episodes: List<Episode>, title: String) = DownloadOptionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("episodes", ArrayList(episodes) as Serializable)
                putString("title", title)
            }
        }
    }

    /**
     * Both casts throw ClassCastException if the host activity is not a MainActivity, so this
     * fragment must live in one.
     */
    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // OR-ing in the underline flag keeps whatever paint flags the text view already had; a
        // click on sizeValue asks the presenter to go to the downloads screen.
        viewBinding.sizeValue.paintFlags = viewBinding.sizeValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Download clicks reach the presenter on the main thread.
        viewBinding.downloadButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onApplyClick() }
        // Click events are delivered by attaching the subscribing listener straight to the view
        val notificationsRow: View = viewBinding.notificationsRow
        // A click on the row only asks the presenter to flip wifi-only; the switch changes only
        // when the presenter calls setWifiOnly.
        notificationsRow.clicks().subscribe { presenter.toggleWifiOnly() }
        val sizeValue: View = viewBinding.sizeValue
        sizeValue.clicks().subscribe { presenter.closeToDownloads() }
        // low is 1080, original 720, high 480, medium 360 (see the selectX methods)
        viewBinding.qualityGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // The when matches the button ids. A checkedId of -1, which RadioGroup reports
                // when the check is cleared, matches no branch and calls nothing. Because the
                // selectX methods set isChecked, a selection the presenter makes can also fire
                // this listener and call back into the presenter with the same quality.
                viewBinding.lowQualityButton.id -> presenter.selectQuality1080()
                viewBinding.originalQualityButton.id -> presenter.selectQuality720()
                viewBinding.highQualityButton.id -> presenter.selectQuality480()
                viewBinding.mediumQualityButton.id -> presenter.selectQuality360()
            }
        }
    }

    /**
     * Back leaves the same way as the toolbar home item in onOptionsItemSelected.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * The loading indicator belongs to the host activity, so this and hideLoading only forward to
     * it.
     */
    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun showMessage(message: String) {
        // activity?.let skips the toast when the fragment is detached, rather than throwing.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun setFreeSpaceCaption(text: String) {
        viewBinding.sizeLabel.text = text
    }

    override fun setFreeSpaceValue(text: String) {
        viewBinding.headerText.text = text
    }

    override fun set360Text(text: String) {
        viewBinding.mediumQualityButton.text = text
    }

    // Style AppTheme_DownloadSizeChecked marks the checked quality, AppTheme_DownloadSize the other ones
    override fun select360() {
        // Checking a button inside the RadioGroup unchecks the others by itself; only the text
        // appearance of all four has to be reset by hand.
        viewBinding.mediumQualityButton.isChecked = true
        viewBinding.mediumQualityButton.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
        viewBinding.highQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.originalQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.lowQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
    }

    override fun hide360() {
        // GONE removes the row from the layout entirely, so the rows below move up, unlike
        // INVISIBLE.
        viewBinding.speedRow.visibility = View.GONE
    }

    override fun set480Text(text: String) {
        viewBinding.highQualityButton.text = text
    }

    override fun select480() {
        // Same pattern as select360, with highQualityButton as the checked one.
        viewBinding.highQualityButton.isChecked = true
        viewBinding.mediumQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.highQualityButton.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
        viewBinding.originalQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.lowQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
    }

    override fun hide480() {
        viewBinding.languageRow.visibility = View.GONE
    }

    override fun set720Text(text: String) {
        viewBinding.originalQualityButton.text = text
    }

    override fun select720() {
        // Same pattern as select360, with originalQualityButton as the checked one.
        viewBinding.originalQualityButton.isChecked = true
        viewBinding.mediumQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.highQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.originalQualityButton.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
        viewBinding.lowQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
    }

    override fun hide720() {
        viewBinding.subtitlesRow.visibility = View.GONE
    }

    override fun set1080Text(text: String) {
        viewBinding.lowQualityButton.text = text
    }

    override fun select1080() {
        // Same pattern as select360, with lowQualityButton as the checked one.
        viewBinding.lowQualityButton.isChecked = true
        viewBinding.mediumQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.highQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.originalQualityButton.setTextAppearance(R.style.AppTheme_DownloadSize)
        viewBinding.lowQualityButton.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
    }

    override fun hide1080() {
        viewBinding.sizeRow.visibility = View.GONE
    }

    override fun setDownloadButtonText(text: String) {
        // setButtonText writes the same downloadButton text, so whichever of the two the presenter
        // calls last is what shows.
        viewBinding.downloadButton.text = text
    }

    override fun setWifiOnlyText(text: String) {
        viewBinding.notificationsLabel.text = text
    }

    override fun setWifiOnly(isSet: Boolean) {
        // No change listener is attached to this switch, so setting it here does not call back
        // into the presenter.
        viewBinding.autoDeleteSwitch.isChecked = isSet
    }

    override fun set360SizeText(text: String) {
        // Each quality's size text goes to its own label: 360 to languageValue, 480 to
        // subtitlesLabel, 720 to subtitlesValue and 1080 to languageLabel.
        viewBinding.languageValue.text = text
    }

    override fun set480SizeText(text: String) {
        viewBinding.subtitlesLabel.text = text
    }

    override fun set720SizeText(text: String) {
        viewBinding.subtitlesValue.text = text
    }

    override fun set1080SizeText(text: String) {
        viewBinding.languageLabel.text = text
    }

    override fun setDownloadsButtonText(text: String) {
        // This is the same view that init underlines and makes clickable for closeToDownloads.
        viewBinding.sizeValue.text = text
    }

    override fun setTitle(text: String) {
        viewBinding.toolbar.title = text
    }

    override fun setButtonText(text: String) {
        viewBinding.downloadButton.text = text
    }

    override fun setDownloadsCaptionText(text: String) {
        viewBinding.speedLabel.text = text
    }

    override fun setDownloadQualityCaption(text: String) {
        viewBinding.speedValue.text = text
    }

    override fun exit() {
    }

    /**
     * The home item is consumed with true after exiting; every other item falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            presenter.router.exit()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
