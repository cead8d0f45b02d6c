package ru.quavotia.mult.mobile.ui.fragment

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPurchaseCancelPurchaseBinding
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.PurchaseCancelPurchaseView
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.ExceptionUtils
import unnamed.ObserverChecks
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.ViewClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PurchaseCancelPurchaseFragment : BaseFragment(R.layout.fragment_purchase_cancel_purchase),
	PurchaseCancelPurchaseView, BackButtonListener {

	private val presenter by moxyPresenter { PurchaseCancelPurchasePresenter() }
	private val viewBinding by viewBinding(FragmentPurchaseCancelPurchaseBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun init() {
		// forwards clicks on the cancel button to the presenter
		val cancelButton: View = viewBinding.cancelButton
		// Clicks reach the presenter only when the check accepts this observer; otherwise the
		// button gets no listener and stays inert.
		val observer = ConsumerObserver({ presenter.onConfirmButtonClicked() }, Defaults.errorConsumer)
		try {
			if (ObserverChecks.canSubscribe(observer)) {
				val listener = ViewClickListener(cancelButton, observer)
				// The observer receives the listener before the listener is attached, so it is
				// subscribed before any click can arrive.
				observer.onSubscribe(listener)
				cancelButton.setOnClickListener(listener)
			}
		} catch (e: NullPointerException) {
			// A NullPointerException is rethrown unchanged; every other throwable is wrapped
			// before it propagates.
			throw e
		} catch (e: Throwable) {
			throw ExceptionUtils.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
		}
	}

	override fun setTitle(value: String) {
		viewBinding.totalText.text = value
	}

	override fun setText(value: String) {
		viewBinding.priceText.text = value
	}

	override fun setPriceText(value: String) {
		viewBinding.dateText.text = value
	}

	override fun setOfferLabel(value: String) {
		viewBinding.descriptionText.text = value
	}

	override fun setButtonText(value: String) {
		viewBinding.cancelButton.text = value
	}

	override fun setCancelHint(value: String) {
		viewBinding.titleText.text = value
	}

	override fun onBackPressed() {
		// The loading overlay belongs to the activity and outlives this screen, so it is hidden
		// before exiting.
		presenter.viewState.hideLoading()
		presenter.router.exit()
	}

	/**
	 * Does nothing when the fragment is detached or its host is not a MainActivity.
	 */
	override fun showLoading() {
		(activity as? MainActivity)?.showLoading()
	}

	override fun hideLoading() {
		(activity as? MainActivity)?.hideLoading()
	}

	companion object
}
