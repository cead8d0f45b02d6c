/*
 * Shows a poll with five answer buttons and a sixth button that confirms. Each answer button
 * reports its number, 1 to 5, to presenter.onOptionClicked; the sixth calls
 * onConfirmButtonClicked. The presenter, built with the Android main-thread scheduler and injected
 * from the app component, fills the texts and marks the chosen answer through deselectOptions and
 * the select methods. Click subscriptions live in a CompositeDisposable from init until
 * onDestroyView clears them.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPurchaseCancelPollBinding
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelPollView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as PlaylistTracksFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding

class PurchaseCancelPollFragment : PlaylistTracksFragmentBase(R.layout.fragment_purchase_cancel_poll),
    PurchaseCancelPollView, BackButtonListener {

    private val presenter by moxyPresenter {
        // The presenter is handed AndroidSchedulers.mainThread() as its scheduler.
        PurchaseCancelPollPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    }

    /**
     * clear() disposes the held subscriptions but leaves the bag usable, so a later init can add
     * new ones. dispose() would instead reject anything added afterwards.
     */
    private val disposables = DisposableBag()
    private val viewBinding by viewBinding(FragmentPurchaseCancelPollBinding::bind)

    /**
     * Each option button tells the presenter its number; the last button confirms.
     */
    override fun init() {
        // The numbers follow button order, so secondButton reports 2. The sixth button is not an
        // option and sends no number.
        disposables.add(viewBinding.firstButton.clicks().subscribe { presenter.onOptionClicked(1) })
        disposables.add(viewBinding.secondButton.clicks().subscribe { presenter.onOptionClicked(2) })
        disposables.add(viewBinding.thirdButton.clicks().subscribe { presenter.onOptionClicked(3) })
        disposables.add(viewBinding.fourthButton.clicks().subscribe { presenter.onOptionClicked(4) })
        disposables.add(viewBinding.fifthButton.clicks().subscribe { presenter.onOptionClicked(5) })
        disposables.add(viewBinding.sixthButton.clicks().subscribe { presenter.onConfirmButtonClicked() })
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun setQuestion(question: String) {
        viewBinding.textView.text = question
    }

    override fun setButtonText(buttonText: String) {
        // The sixth button is the confirm button, so its label comes from here.
        viewBinding.sixthButton.text = buttonText
    }

    override fun setTitle(title: String) {
        viewBinding.firstButton.text = title
    }

    override fun setFourthOptionText(fourthOptionText: String) {
        viewBinding.fourthButton.text = fourthOptionText
    }

    override fun setThirdOptionText(thirdOptionText: String) {
        viewBinding.thirdButton.text = thirdOptionText
    }

    override fun setFifthOptionText(fifthOptionText: String) {
        viewBinding.fifthButton.text = fifthOptionText
    }

    override fun setSecondOptionText(secondOptionText: String) {
        viewBinding.secondButton.text = secondOptionText
    }

    override fun setFirstOptionText(firstOptionText: String) {
        viewBinding.firstButton.text = firstOptionText
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Click streams are disposed before super tears the view down, so no click reaches the
        // presenter afterwards.
        disposables.clear()
        super.onDestroyView()
    }

    override fun selectFirstOption() {
        // Each select method paints only its own button and resets none of the others. Moving the
        // selection therefore needs deselectOptions to restore the other buttons.
        viewBinding.firstButton.setBackgroundResource(R.drawable.button_active)
    }

    override fun selectFourthOption() {
        viewBinding.fourthButton.setBackgroundResource(R.drawable.button_active)
    }

    override fun selectFifthOption() {
        viewBinding.fifthButton.setBackgroundResource(R.drawable.button_active)
    }

    override fun selectThirdOption() {
        viewBinding.thirdButton.setBackgroundResource(R.drawable.button_active)
    }

    override fun deselectOptions() {
        // Only the five answer buttons are reset; the sixth, confirm button keeps its background.
        viewBinding.firstButton.setBackgroundResource(R.drawable.poll_option_bg)
        viewBinding.secondButton.setBackgroundResource(R.drawable.poll_option_bg)
        viewBinding.thirdButton.setBackgroundResource(R.drawable.poll_option_bg)
        viewBinding.fourthButton.setBackgroundResource(R.drawable.poll_option_bg)
        viewBinding.fifthButton.setBackgroundResource(R.drawable.poll_option_bg)
    }

    override fun selectSecondOption() {
        viewBinding.secondButton.setBackgroundResource(R.drawable.button_active)
    }

    companion object {
        fun newInstance() = PurchaseCancelPollFragment()
    }
}
