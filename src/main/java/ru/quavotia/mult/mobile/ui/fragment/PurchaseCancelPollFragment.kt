package ru.quavotia.mult.mobile.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPurchaseCancelPollBinding
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelPollView
import unnamed.ClickObservable
import unnamed.Defaults
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import unnamed.DisposableUtils
import unnamed.OptionSelectConsumer
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.PlaylistTracksFragmentBase
import unnamed.PollButtonConsumer
import unnamed.PollClickConsumer
import unnamed.ViewActionConsumer
import by.kirich1409.viewbindingdelegate.viewBinding

class PurchaseCancelPollFragment : PlaylistTracksFragmentBase(R.layout.fragment_purchase_cancel_poll),
    PurchaseCancelPollView, BackButtonListener {

    private val presenter by moxyPresenter {
        PurchaseCancelPollPresenter()
    }

    private val disposables = DisposableBag()
    private val viewBinding by viewBinding(FragmentPurchaseCancelPollBinding::bind)

    /**
     * Every button shares one error handler and an empty completion action. Paired consumers tell
     * buttons apart by their second argument.
     */
    override fun init() {
        val onError = Defaults.ON_ERROR_MISSING
        val onComplete = Defaults.EMPTY_ACTION
        // addTo and add both put the subscription into disposables.
        DisposableUtils.addTo(
            ClickObservable(viewBinding.firstOptionButton)
                .subscribe(PollClickConsumer(this, 0), onError, onComplete),
            disposables
        )
        disposables.add(
            ClickObservable(viewBinding.secondOptionButton)
                .subscribe(PollButtonConsumer(this, 0), onError, onComplete)
        )
        disposables.add(
            ClickObservable(viewBinding.thirdOptionButton)
                .subscribe(ViewActionConsumer(20, this), onError, onComplete)
        )
        disposables.add(
            ClickObservable(viewBinding.fourthOptionButton)
                .subscribe(OptionSelectConsumer(25, this), onError, onComplete)
        )
        disposables.add(
            ClickObservable(viewBinding.fifthOptionButton)
                .subscribe(PollClickConsumer(this, 1), onError, onComplete)
        )
        ClickObservable(viewBinding.confirmButton)
            .subscribe(PollButtonConsumer(this, 1), onError, onComplete)
    }

    override fun onCreateClicked() {
        presenter.router.exit()
    }

    override fun setQuestion(question: String) {
        viewBinding.messageText.text = question
    }

    override fun setButtonText(buttonText: String) {
        viewBinding.confirmButton.text = buttonText
    }

    override fun setTitle(title: String) {
        viewBinding.firstOptionButton.text = title
    }

    override fun setFourthOptionText(fourthOptionText: String) {
        viewBinding.fourthOptionButton.text = fourthOptionText
    }

    override fun setThirdOptionText(thirdOptionText: String) {
        viewBinding.thirdOptionButton.text = thirdOptionText
    }

    override fun setFifthOptionText(fifthOptionText: String) {
        viewBinding.fifthOptionButton.text = fifthOptionText
    }

    override fun setSecondOptionText(secondOptionText: String) {
        viewBinding.secondOptionButton.text = secondOptionText
    }

    override fun setFirstOptionText(firstOptionText: String) {
        viewBinding.firstOptionButton.text = firstOptionText
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only this button changes here. The other buttons keep their backgrounds until
     * deselectOptions resets them.
     */
    override fun selectFirstOption() {
        // Every selected state uses this same drawable id, and deselectOptions uses the other one.
        viewBinding.firstOptionButton.setBackgroundResource(2131230942)
    }

    override fun selectFourthOption() {
        viewBinding.fourthOptionButton.setBackgroundResource(2131230942)
    }

    override fun selectFifthOption() {
        viewBinding.fifthOptionButton.setBackgroundResource(2131230942)
    }

    override fun selectThirdOption() {
        viewBinding.thirdOptionButton.setBackgroundResource(2131230942)
    }

    /**
     * All five option buttons are reset, so calling this before a select* leaves exactly one
     * marked.
     */
    override fun deselectOptions() {
        viewBinding.firstOptionButton.setBackgroundResource(2131231532)
        viewBinding.secondOptionButton.setBackgroundResource(2131231532)
        viewBinding.thirdOptionButton.setBackgroundResource(2131231532)
        viewBinding.fourthOptionButton.setBackgroundResource(2131231532)
        viewBinding.fifthOptionButton.setBackgroundResource(2131231532)
    }

    override fun selectSecondOption() {
        viewBinding.secondOptionButton.setBackgroundResource(2131230942)
    }

    companion object
}
