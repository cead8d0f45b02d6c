/*
 * A dialog for setting or stopping the timer, with hour and minute pickers, OK and Cancel buttons,
 * and labels filled by TimerSetterPresenter. Picker changes made by the user go to the presenter
 * as they happen, and OK asks it to set the timer. The presenter can lock the pickers, hide OK or
 * close the dialog. The binding is inflated lazily and first used in onCreateDialog, which builds
 * the whole view.
 */
package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.databinding.DialogTimerSetterBinding
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter
import ru.quavotia.mult.mobile.view.TimerSetterView
import androidx.appcompat.app.AppCompatDialog
import ru.quavotia.mult.App

class TimerSetterFragment : MvpAppCompatDialogFragment(), TimerSetterView {
    val presenter by moxyPresenter { TimerSetterPresenter().also { App.instance.appComponent.inject(it) } }

    /**
     * The binding is inflated on first access. The dialog is built with it, and every setter below
     * uses the same instance.
     */
    val viewBinding: DialogTimerSetterBinding by lazy { DialogTimerSetterBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Moxy's dialog fragment returns an AppCompatDialog here, so the cast gives access to
        // supportRequestWindowFeature.
        return (super.onCreateDialog(savedInstanceState) as AppCompatDialog).apply {
            // The title feature must be removed before setContentView adds the content.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(viewBinding.root)
            // The transparent window background and wrap-content size leave only the layout's own
            // background and size.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)


            // Hours range from 0 to 24 and minutes from 0 to 59. The minutes picker starts at 1,
            // so the default choice is 0 h 1 min.
            viewBinding.hoursPicker.minValue = 0
            viewBinding.hoursPicker.maxValue = 24
            viewBinding.minutesPicker.minValue = 0
            viewBinding.minutesPicker.maxValue = 59
            viewBinding.minutesPicker.value = 1

            // Each change is passed on at once with the picker's new value.
            viewBinding.hoursPicker.setOnValueChangedListener { _, _, newVal ->
                presenter.onTimerHoursChanged(newVal)
            }
            viewBinding.minutesPicker.setOnValueChangedListener { _, _, newVal ->
                presenter.onTimerMinutesChanged(newVal)
            }

            val cancelView: View = viewBinding.cancelButton
            cancelView.clicks().subscribe {
                if (presenter.parentControl.isTimerSet) presenter.parentControl.cancelTimer()
                presenter.router.exit()
            }

            val okView: View = viewBinding.confirmButton
            // OK hands the chosen time to the presenter; Cancel (Stop the timer while one runs) stops a
            // running timer and exits through the router.
            okView.clicks().subscribe { presenter.onTimerSet() }
        }
    }

    override fun disablePickers() {
        // The pickers can no longer be changed.
        viewBinding.hoursPicker.isEnabled = false
        viewBinding.minutesPicker.isEnabled = false
    }

    override fun hideOkButton() {
        viewBinding.confirmButton.visibility = View.GONE
    }

    override fun exit() {
        presenter.router.exit()
    }

    override fun setHours(value: Int) {
        viewBinding.hoursPicker.value = value
    }

    override fun setMinutes(value: Int) {
        viewBinding.minutesPicker.value = value
    }

    override fun setTitle(label: String) {
        viewBinding.titleText.text = label
    }

    override fun setSubtitle(label: String) {
        viewBinding.messageText.text = label
    }

    override fun setHoursLabelText(label: String) {
        viewBinding.hoursLabel.text = label
    }

    override fun setMinutesLabelText(label: String) {
        viewBinding.minutesLabel.text = label
    }

    override fun setOkButtonText(label: String) {
        viewBinding.confirmButton.text = label
    }

    override fun setCancelButtonText(label: String) {
        viewBinding.cancelButton.text = label
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = TimerSetterFragment()
    }
}
