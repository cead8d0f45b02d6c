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
import unnamed.ThemeFragmentBase
import unnamed.ThemeFragmentCallback
import unnamed.TimerLockFragmentFactory
import by.kirich1409.viewbindingdelegate.viewBinding

class TimerLockFragment : ThemeFragmentBase(R.layout.fragment_timer_lock), TimerLockView, ThemeFragmentCallback {
    /**
     * Built through Moxy's delegate, so the presenter is kept across configuration changes.
     */
    private val presenter by moxyPresenter { TimerLockPresenter() }

    private val viewBinding: FragmentTimerLockBinding by viewBinding(FragmentTimerLockBinding::bind)

    companion object

    override fun goBack() {
        // Back press is not handled on this screen
        presenter
    }

    override fun init() {
        val clickView: View = viewBinding.button
        // The button routes through goBack, the same path as back navigation.
        clickView.clicks().subscribe { goBack() }
        // The listener is attached only when checkMainThread returns true. Other failures are
        // rethrown wrapped as NullPointerException.
    }

    override fun setText(text: String) {
        viewBinding.message.text = text
    }

    override fun setButtonText(label: String) {
        viewBinding.button.text = label
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Navigates to a new timer lock screen through the router after every configuration
        // change.
        presenter.router.navigateTo(TimerLockFragmentFactory())
    }
}
