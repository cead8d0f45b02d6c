/*
 * Drives the first page of a cancellation poll: five options whose texts come from localization,
 * one selected at a time, and a button that moves on. onFirstViewAttach subscribes to the language
 * stream, and on each emission it keeps the strings and refills every text on the view.
 * onOptionClicked needs those strings. It clears the old selection and stores the chosen option's
 * follow-up question as a key and as text. onConfirmButtonClicked passes both to
 * PurchaseCancelSecondScreen. Option clicks are ignored until a string set has arrived, and the
 * button does nothing until an option is chosen.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelPollView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber
import io.reactivex.rxjava3.core.Scheduler

class PurchaseCancelPollPresenter(uiScheduler: Scheduler) : MvpPresenter<PurchaseCancelPollView>() {

    lateinit var router: Router

    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var userSession: UserSession

    /**
     * Holds the localized follow-up question text of the chosen option; null until an option is
     * chosen.
     */
    var purchaseId: String? = null
    /**
     * Holds the string key of that same follow-up question; set together with purchaseId.
     */
    var cancelReason: String? = null

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // There is no observeOn here, so the callback runs on whichever thread the language stream
        // emits on.
        localization.getLangObservable().subscribe({ holder ->
            strings = holder
            // Every text is set on each emission, so a language switch relabels the poll in place.
            viewState.init()
            viewState.setTitle(holder.purchase_cancel_poll_title)
            viewState.setQuestion(holder.purchase_cancel_poll_main_question)
            viewState.setFirstOptionText(holder.purchase_cancel_poll_first_option)
            viewState.setSecondOptionText(holder.purchase_cancel_poll_second_option)
            viewState.setThirdOptionText(holder.purchase_cancel_poll_third_option)
            viewState.setFourthOptionText(holder.purchase_cancel_poll_fourth_option)
            viewState.setFifthOptionText(holder.purchase_cancel_poll_fifth_option)
            viewState.setButtonText(holder.purchase_cancel_poll_button_text)
        }, { Timber.e(it) }).addTo(disposables)
    }

    /**
     * Initialised to null at construction, so it stays null until the first language emission.
     */
    private var strings: StringHolder? = null

    /**
     * Selects option 1..5 and keeps its follow-up question: the key in cancelReason and the text
     * in purchaseId.
     */
    fun onOptionClicked(number: Int) {
        // Clicks made before the strings arrive are dropped without selecting anything.
        val holder = strings ?: return
        // Clearing every option first leaves exactly one option selected.
        viewState.deselectOptions()
        when (number) {
            1 -> {
                viewState.selectFirstOption()
                cancelReason = "purchase_cancel_poll_first_next_queston"
                purchaseId = holder.purchase_cancel_poll_first_next_queston
            }
            2 -> {
                viewState.selectSecondOption()
                cancelReason = "purchase_cancel_poll_second_next_queston"
                purchaseId = holder.purchase_cancel_poll_second_next_queston
            }
            3 -> {
                viewState.selectThirdOption()
                cancelReason = "purchase_cancel_poll_third_next_queston"
                purchaseId = holder.purchase_cancel_poll_third_next_queston
            }
            4 -> {
                viewState.selectFourthOption()
                cancelReason = "purchase_cancel_poll_fourth_next_queston"
                purchaseId = holder.purchase_cancel_poll_fourth_next_queston
            }
            else -> {
                // Any number outside 1..4, such as 0 or 6, falls through to here and selects the
                // fifth option.
                viewState.selectFifthOption()
                cancelReason = "purchase_cancel_poll_fifth_next_queston"
                purchaseId = holder.purchase_cancel_poll_fifth_next_queston
            }
        }
    }

    /** Goes on to the follow-up question of the chosen option; the answer is sent there. */
    fun onConfirmButtonClicked() {
        // onOptionClicked always sets both values together, so either both are null and nothing
        // was chosen, or both are present.
        val question = purchaseId ?: return
        val key = cancelReason ?: return
        // The text comes first and the key second, both taken from the latest option click.
        router.navigateTo(Screens.PurchaseCancelSecondScreen(question, key))
    }
}
