/*
 * Offers a promo subscription to a user who is cancelling, shows its price and buys it on
 * confirmation. onFirstViewAttach waits for the strings and fills the texts. It then looks for the
 * purchase with PROMO_SKU, first among the session's known purchases and, if it is absent there,
 * after a sync. The purchase found is stored in purchase and its price is shown. Any failure in
 * that lookup closes the screen. onConfirmButtonClicked works only once purchase is set. It shows
 * loading during userSession.buy and replaces the screen with ThanksScreen when a result arrives.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber
import ru.quavotia.mult.mobile.view.PurchaseCancelPurchaseView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class PurchaseCancelPurchasePresenter(val uiScheduler: Scheduler) :
    MvpPresenter<PurchaseCancelPurchaseView>() {

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var progressHolder: AnalyticsTracker

    lateinit var promoRepo: PromoRepo

    /**
     * Set only when the promo lookup succeeds; onConfirmButtonClicked checks isInitialized before
     * reading it.
     */
    lateinit var purchase: MultPurchase
    lateinit var moviesRepo: MoviesRepo
    lateinit var analytics: AnalyticsTracker
    lateinit var aboutRepo: AboutRepo

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        disposables.add(localization.UI { strings ->
            viewState.init()
            viewState.setTitle(strings.purchase_cancel_purchase_title)
            viewState.setText(strings.purchase_cancel_purchase_text)
            viewState.setOfferLabel(strings.purchase_cancel_purchase_offer_label)
            viewState.setCancelHint(strings.purchase_cancel_purchase_cancel_hint)
            viewState.setButtonText(strings.purchase_cancel_purchase_button)
            // The promo purchase the session knows is used directly; only when there is none is
            // the session synced and looked up again.
            val promo = userSession.getPurchases().firstOrNull { it.sku == PROMO_SKU }
            (if (promo != null) Single.just(promo) else userSession.sync().map { session -> session.second.first { it.sku == PROMO_SKU } })
                .observeOn(uiScheduler)
                .subscribe({ offered ->
                    purchase = offered
                    // A whole price shows without decimals: 199.0 gives "199", 199.5 "199.5".
                    val price = if (offered.price - offered.price.toInt() >= 0.1f) offered.price.toString() else offered.price.toInt().toString()
                    // Example: a price of 4.99 has a fraction of at least 0.1 and gives "4.99"
                    // followed by currencySign, "/" and the period string; 199.05 has a fraction
                    // under 0.1 and gives "199".
                    viewState.setPriceText(price + offered.currencySign + "/" + strings.purchase_cancel_purchase_period)
                }, {
                    // Also reached when the synced purchases hold no PROMO_SKU, because first
                    // throws NoSuchElementException inside map. The error is logged at debug level
                    // and the screen closes.
                    Timber.d(it)
                    router.exit()
                })
                .addTo(disposables)
        })
    }

    /** Buys the offered promo purchase; loading shows until the store answers. */
    fun onConfirmButtonClicked() {
        // Taps before the promo lookup has filled purchase are ignored.
        if (!this::purchase.isInitialized) return
        viewState.showLoading()
        // Loading is hidden in all three callbacks, so it clears on a result, on an error, or on
        // completion without a result.
        userSession.buy(purchase.sku)
            .observeOn(uiScheduler)
            .subscribe({
                viewState.hideLoading()
                // replaceScreen swaps this screen for the thanks screen instead of pushing that
                // screen on top.
                router.replaceScreen(Screens.ThanksScreen(it))
            }, {
                Timber.e(it)
                viewState.hideLoading()
            }, { viewState.hideLoading() })
            .addTo(disposables)
    }

    companion object {
        /**
         * Compared against each purchase's sku, both in the session's known purchases and in the
         * synced list.
         */
        const val PROMO_SKU = "ru.quavotia.mult.month_promo2"
    }
}
