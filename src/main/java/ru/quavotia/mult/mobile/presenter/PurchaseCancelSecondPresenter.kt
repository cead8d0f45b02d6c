/*
 * Runs the second step of the purchase-cancel survey. It shows the question passed in and fills
 * the hint and button from the localized strings. On confirm it sends the answer to the user
 * session and shows loading while the call runs. Every subscription is held in disposables, which
 * are cleared on destroy.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PurchaseCancelSecondView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

class PurchaseCancelSecondPresenter(
    val lifecycle: Scheduler,
    val question: String,
    val subtitle: String
) : MvpPresenter<PurchaseCancelSecondView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker

    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.init()
        viewState.setQuestion(question)

        //Loading localization
        disposables.add(localization.UI {
            viewState.setHint(it.purchase_cancel_second_hint)
            viewState.setButtonText(it.purchase_cancel_second_button)
        })
    }

    /** Sends the answer under the question's key, then the survey (poll and question) gives way to the offer. */
    fun onConfirmButtonClicked(answer: String) {
        viewState.showLoading()
        userSession.sendPurchaseCancelAnswer(subtitle, answer)
            .observeOn(lifecycle)
            .subscribe({
                viewState.hideLoading()
                // exit closes this screen first, so replaceScreen then swaps the screen that was
                // below it for the purchase screen instead of stacking on top.
                router.exit()
                router.replaceScreen(Screens.PurchaseCancelPurchaseScreen())
            }, {
                // On failure the screen stays open with loading hidden, so the user can confirm
                // again.
                Timber.e(it)
                viewState.hideLoading()
            })
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
