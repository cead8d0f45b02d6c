/*
 * Shows the timer lock screen: a message and one action button, both with text set by the
 * presenter. The presenter is created through moxyPresenter and injected before use. The button
 * and the Back key both call the parent control's timerUnlockWindow. After a configuration change,
 * the screen is swapped for a new one through the router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentTimerLockBinding
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter
import ru.quavotia.mult.mobile.view.TimerLockView
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class TimerLockFragment : BaseFragment(R.layout.fragment_timer_lock), TimerLockView, BackButtonListener {
    private val presenter by moxyPresenter { TimerLockPresenter().also { App.instance.appComponent.inject(it) } }

    private val viewBinding: FragmentTimerLockBinding by viewBinding(FragmentTimerLockBinding::bind)

    companion object {
        fun newInstance() = TimerLockFragment()
    }

    override fun onBackPressed() {
        // Back, like the button, asks for the unlock code
        presenter.parentControl.timerUnlockWindow()
    }

    override fun init() {
        val clickView: View = viewBinding.actionButton
        // The button is routed through onBackPressed, so both paths run the same action.
        clickView.clicks().subscribe { onBackPressed() }
    }

    override fun setText(text: String) {
        viewBinding.messageText.text = text
    }

    override fun setButtonText(label: String) {
        viewBinding.actionButton.text = label
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Replaces the current timer lock screen with a new one through the router after every
        // configuration change.
        presenter.router.replaceScreen(Screens.TimerLockScreen())
    }
}
