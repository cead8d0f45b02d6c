package ru.quavotia.mult.mobile.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPurchaseCancelSecondBinding
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.PurchaseCancelSecondView
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.ExceptionUtils
import unnamed.ObserverChecks
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.ViewClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PurchaseCancelSecondFragment : BaseFragment(R.layout.fragment_purchase_cancel_second),
	PurchaseCancelSecondView, BackButtonListener {

	private val presenter by moxyPresenter { PurchaseCancelSecondPresenter() }
	private val viewBinding by viewBinding(FragmentPurchaseCancelSecondBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
	}

	override fun init() {
		// forwards clicks on the confirm button to the presenter
		val confirmButton: View = viewBinding.confirmButton
		// Clicks reach the presenter only when the check accepts this observer; otherwise the
		// confirm button stays inert.
		val observer = ConsumerObserver({ presenter.onConfirmButtonClicked() }, Defaults.errorConsumer)
		try {
			if (ObserverChecks.canSubscribe(observer)) {
				val listener = ViewClickListener(confirmButton, observer)
				// Subscribing before attaching the listener means no click can reach an
				// unsubscribed observer.
				observer.onSubscribe(listener)
				confirmButton.setOnClickListener(listener)
			}
		} catch (e: NullPointerException) {
			// NullPointerException passes through as is; any other failure during binding is
			// wrapped.
			throw e
		} catch (e: Throwable) {
			throw ExceptionUtils.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
		}
	}

	override fun setQuestion(question: String) {
		viewBinding.infoText.text = question
	}

	override fun setHint(value: String) {
		viewBinding.reasonField.hint = value
	}

	override fun setButtonText(value: String) {
		viewBinding.confirmButton.text = value
	}

	override fun onBackPressed() {
		presenter.router.exit()
	}

	/**
	 * A no-op when there is no host activity or it is not a MainActivity.
	 */
	override fun showLoading() {
		(activity as? MainActivity)?.showLoading()
	}

	override fun hideLoading() {
		(activity as? MainActivity)?.hideLoading()
	}

	companion object
}
