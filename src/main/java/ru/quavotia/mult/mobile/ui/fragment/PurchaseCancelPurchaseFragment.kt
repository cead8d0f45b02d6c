/*
 * Shows a purchase-cancellation screen whose texts are supplied by a Moxy presenter through the
 * view interface, and sends the single button's clicks back to that presenter. The presenter is
 * created lazily on the main-thread scheduler and gets its dependencies from the app component
 * before use. init wires the click stream, and the setters fill five text views and the button
 * label. Back navigation hides the loading indicator and exits through the presenter's router.
 * Loading is shown or hidden on the host activity only when that activity is a MainActivity.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPurchaseCancelPurchaseBinding
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.PurchaseCancelPurchaseView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PurchaseCancelPurchaseFragment : BaseFragment(R.layout.fragment_purchase_cancel_purchase),
	PurchaseCancelPurchaseView, BackButtonListener {

	/**
	 * Injection runs inside also, so the presenter's injected fields are set before moxyPresenter
	 * hands it out and before any view callback reaches it.
	 */
	private val presenter by moxyPresenter { PurchaseCancelPurchasePresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } }
	private val viewBinding by viewBinding(FragmentPurchaseCancelPurchaseBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun init() {
		// forwards clicks on the cancel button to the presenter
		val cancelButton: View = viewBinding.button
		cancelButton.clicks().subscribe { presenter.onConfirmButtonClicked() }
	}

	override fun setTitle(value: String) {
		viewBinding.firstTextView.text = value
	}

	override fun setText(value: String) {
		viewBinding.secondTextView.text = value
	}

	override fun setPriceText(value: String) {
		viewBinding.thirdTextView.text = value
	}

	override fun setOfferLabel(value: String) {
		viewBinding.fourthTextView.text = value
	}

	override fun setButtonText(value: String) {
		viewBinding.button.text = value
	}

	override fun setCancelHint(value: String) {
		viewBinding.fifthTextView.text = value
	}

	override fun onBackPressed() {
		// Loading is hidden before exit because the indicator belongs to the activity, so it would
		// otherwise stay visible after this screen closes.
		presenter.viewState.hideLoading()
		presenter.router.exit()
	}

	/**
	 * If the host is not a MainActivity, the as? cast yields null and the call is skipped.
	 */
	override fun showLoading() {
		(activity as? MainActivity)?.showLoading()
	}

	override fun hideLoading() {
		(activity as? MainActivity)?.hideLoading()
	}

	companion object {
		fun newInstance() = PurchaseCancelPurchaseFragment()
	}
}
