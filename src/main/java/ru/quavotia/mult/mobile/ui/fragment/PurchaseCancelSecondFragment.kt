/*
 * Asks the user a cancellation question and sends the typed answer to a presenter. newInstance
 * stores the question text and a key in the arguments bundle, and the presenter factory reads them
 * back under the same keys. The presenter runs on the main-thread scheduler and is injected from
 * the app component. init then wires the confirm button so that each click passes the current
 * edit-text contents to the presenter. Setters fill the question, the input hint and the button
 * label, and back exits through the presenter's router.
 */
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
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PurchaseCancelSecondFragment : BaseFragment(R.layout.fragment_purchase_cancel_second),
	PurchaseCancelSecondView, BackButtonListener {

	private val presenter by moxyPresenter {
		// requireArguments throws if the fragment has no arguments, and each as String cast throws
		// if its key is absent, so the fragment has to be created through newInstance.
		PurchaseCancelSecondPresenter(AndroidSchedulers.mainThread(), requireArguments().get("questionText") as String, requireArguments().get("questioKey") as String)
			.also { App.instance.appComponent.inject(it) }
	}
	private val viewBinding by viewBinding(FragmentPurchaseCancelSecondBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
	}

	override fun init() {
		// forwards clicks on the confirm button to the presenter
		val confirmButton: View = viewBinding.button
		// The text is read at click time, so the presenter gets whatever is typed at that moment;
		// an empty field gives an empty string.
		confirmButton.clicks().subscribe { presenter.onConfirmButtonClicked(viewBinding.editText.text.toString()) }
	}

	override fun setQuestion(question: String) {
		viewBinding.textView.text = question
	}

	override fun setHint(value: String) {
		viewBinding.editText.hint = value
	}

	override fun setButtonText(value: String) {
		viewBinding.button.text = value
	}

	override fun onBackPressed() {
		presenter.router.exit()
	}

	override fun showLoading() {
		(activity as? MainActivity)?.showLoading()
	}

	override fun hideLoading() {
		(activity as? MainActivity)?.hideLoading()
	}

	companion object {
		fun newInstance(questionText: String, questionKey: String) = PurchaseCancelSecondFragment().apply {
			// These keys must equal the strings the presenter factory reads, including
			// "questioKey"; renaming only one side makes creation throw.
			arguments = bundleOf("questionText" to questionText, "questioKey" to questionKey)
		}
	}
}
