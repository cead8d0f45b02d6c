/*
 * Shows download options for a list of episodes as a title-less dialog on a transparent
 * background: free-space captions, a wifi-only switch, four quality rows and an apply button. The
 * presenter fills in every text, hidden row and selection through the DownloadOptionsView methods,
 * and taps go back to it as presenter calls. Every setter first checks that dialog is non-null, so
 * calls made before onCreateDialog are dropped. A back press goes to router.exit, and exit
 * dismisses the dialog.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.DialogDownloadOptionsBinding
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.DownloadOptionsView
import ru.quavotia.mult.ui.BackButtonListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.model.entity.Episode
import java.io.Serializable
import com.jakewharton.rxbinding4.view.clicks

class DownloadOptionsDialogFragment : MvpAppCompatDialogFragment(), DownloadOptionsView,
    BackButtonListener {

    // Inflated on first use in onCreateDialog: a dialog fragment has no view of its own to bind
    private val viewBinding by lazy { DialogDownloadOptionsBinding.inflate(LayoutInflater.from(requireContext())) }
    /**
     * Set by the presenters binder from the "episodes" and "title" arguments.
     */
    @InjectPresenter lateinit var presenter: DownloadOptionsPresenter
    /**
     * The title feature must be requested before setContentView, because the window rejects
     * feature requests after content is added. The transparent background leaves only what the
     * layout draws, and WRAP_CONTENT sizes the window to its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog

        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewBinding.root)
        val window = dialog.window

        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog

    }

    override fun setTitle(seriesName: String) {

    }

    /**
     * Registers the listeners only when the dialog exists; called without one, it binds nothing.
     * labelText3 is underlined so it reads as a link, and it calls closeToDownloads.
     */
    override fun init() {
        if (dialog != null) {
            viewBinding.labelText3.paintFlags = viewBinding.labelText3.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            viewBinding.actionButton.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { presenter.onApplyClick() }
            viewBinding.optionRow5.clicks().subscribe { presenter.toggleWifiOnly() }
            viewBinding.labelText3.clicks().subscribe { presenter.closeToDownloads() }
            // radio1 is 1080, radio4 720, radio3 480, radio2 360
            viewBinding.optionsGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // A checked id that matches none of the four radios makes no presenter call.
                    viewBinding.optionRadio1.id -> presenter.selectQuality1080()
                    viewBinding.optionRadio4.id -> presenter.selectQuality720()
                    viewBinding.optionRadio3.id -> presenter.selectQuality480()
                    viewBinding.optionRadio2.id -> presenter.selectQuality360()
                }
            }
        }
    }

    /**
     * The text is shown exactly as passed in, and nothing is shown when the fragment has no
     * activity.
     */
    override fun showMessage(messageId: String) {
        activity?.let { Toast.makeText(it, messageId, Toast.LENGTH_SHORT).show() }
    }


    /**
     * labelText2 holds the free-space caption, and labelText1 holds the value.
     */
    override fun setFreeSpaceCaption(text: String) {
        if (dialog != null) {
            viewBinding.labelText2.text = text
        }
    }

    override fun setFreeSpaceValue(text: String) {
        if (dialog != null) {
            viewBinding.labelText1.text = text
        }

    }


    override fun setWifiOnlyText(text: String) {
        if (dialog != null) {
            viewBinding.labelText10.text = text
        }
    }

    override fun setDownloadQualityCaption(text: String) {
        if (dialog != null) {
            viewBinding.labelText5.text = text
        }
    }

    /**
     * Each quality has a radio for its name and a separate label for its size: 1080 uses radio1
     * and labelText6, 720 uses radio4 and labelText9, 480 uses radio3 and labelText8, and 360 uses
     * radio2 and labelText7.
     */
    override fun set1080Text(text: String) {
        if (dialog != null) {
            viewBinding.optionRadio1.text = text
        }
    }

    override fun set1080SizeText(text: String) {
        if (dialog != null) {
            viewBinding.labelText6.text = text
        }
    }

    override fun set720Text(text: String) {
        if (dialog != null) {
            viewBinding.optionRadio4.text = text
        }
    }

    override fun set720SizeText(text: String) {
        if (dialog != null) {
            viewBinding.labelText9.text = text
        }
    }

    override fun set480Text(text: String) {
        if (dialog != null) {
            viewBinding.optionRadio3.text = text
        }
    }

    override fun set480SizeText(text: String) {
        if (dialog != null) {
            viewBinding.labelText8.text = text
        }
    }

    override fun set360Text(text: String) {
        if (dialog != null) {
            viewBinding.optionRadio2.text = text
        }
    }

    override fun set360SizeText(text: String) {
        if (dialog != null) {
            viewBinding.labelText7.text = text
        }
    }

    override fun setDownloadsButtonText(text: String) {
        if (dialog != null) {
            viewBinding.labelText3.text = text
        }
    }

    override fun setDownloadsCaptionText(text: String) {
        if (dialog != null) {
            viewBinding.labelText4.text = text
        }
    }

    /**
     * This and setButtonText both write actionButton, so whichever is called last wins.
     */
    override fun setDownloadButtonText(text: String) {
        if (dialog != null) {
            viewBinding.actionButton.text = text
        }
    }

    override fun setButtonText(text: String) {
        if (dialog != null) {
            viewBinding.actionButton.text = text
        }
    }

    /**
     * Hides optionRow1, the 1080 row, rather than only the radio.
     */
    override fun hide1080() {
        if (dialog != null) {
            viewBinding.optionRow1.visibility = View.GONE
        }
    }

    override fun hide720() {
        if (dialog != null) {
            viewBinding.optionRow4.visibility = View.GONE
        }
    }

    override fun hide480() {
        if (dialog != null) {
            viewBinding.optionRow3.visibility = View.GONE
        }
    }

    override fun hide360() {
        if (dialog != null) {
            viewBinding.optionRow2.visibility = View.GONE
        }
    }

    /**
     * Passes the call to the host activity, which has to be a MainActivity for the cast to
     * succeed.
     */
    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun setWifiOnly(value: Boolean) {
        if (dialog != null) {
            viewBinding.toggleSwitch.isChecked = value
        }
    }

    /**
     * Checks radio1 and restyles all four radios so that only the chosen one has the checked
     * style. If init has run and radio1 was not already checked, the group listener fires and
     * calls selectQuality1080 on the presenter again; the other select methods behave the same
     * way.
     */
    override fun select1080() {
        if (dialog != null) {
            viewBinding.optionRadio1.isChecked = true
            viewBinding.optionRadio2.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio3.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio4.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio1.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
        }
    }

    override fun select720() {
        if (dialog != null) {
            viewBinding.optionRadio4.isChecked = true
            viewBinding.optionRadio2.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio3.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio4.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
            viewBinding.optionRadio1.setTextAppearance(R.style.AppTheme_DownloadSize)
        }
    }

    override fun select480() {
        if (dialog != null) {
            viewBinding.optionRadio3.isChecked = true
            viewBinding.optionRadio2.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio3.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
            viewBinding.optionRadio4.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio1.setTextAppearance(R.style.AppTheme_DownloadSize)

        }
    }

    override fun select360() {
        if (dialog != null) {
            viewBinding.optionRadio2.isChecked = true
            viewBinding.optionRadio2.setTextAppearance(R.style.AppTheme_DownloadSizeChecked)
            viewBinding.optionRadio3.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio4.setTextAppearance(R.style.AppTheme_DownloadSize)
            viewBinding.optionRadio1.setTextAppearance(R.style.AppTheme_DownloadSize)
        }
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun exit() {
        dismiss()
    }

    companion object {
        /**
         * The list is copied into an ArrayList so that it can be stored as Serializable, and its
         * Episode objects must themselves be serializable when the bundle is written.
         */
        fun newInstance(episodes: List<Episode>, title: String) = DownloadOptionsDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("episodes", ArrayList(episodes) as Serializable)
                putString("title", title)
            }
        }
    }
}
