/*
 * Shows the subscription offer and runs the purchase of either of two store products. When the
 * strings arrive, showPurchases keeps the session's purchasable products, reads the two fixed SKUs
 * through lazy properties, and fills the left and right price and offer texts. purchase sends a
 * user without a profile to registration. Otherwise it buys through the session, reloads the page
 * banners and opens the thanks screen. The privacy and license links load their text and open it
 * on a text screen titled from the strings.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.repo.MoviesRepo
import java.util.ArrayList
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.SubscriptionView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.common.extension.current
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router

@InjectViewState
class SubscriptionPresenter(
    val lifecycle: Scheduler
) : MvpPresenter<SubscriptionView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var aboutRepo: AboutRepo
    lateinit var promoRepo: PromoRepo
    lateinit var moviesRepo: MoviesRepo

    /**
     * Holds the first purchase tapped without a profile; later taps do not replace it.
     */
    var pendingPurchase: MultPurchase? = null
    val disposables = CompositeDisposable()

    /**
     * Filled by showPurchases; the two lazy properties below search it.
     */
    val purchases: ArrayList<MultPurchase> = arrayListOf()
    /**
     * lazy keeps its first result, so the first read must come after showPurchases fills
     * purchases.
     */
    val primaryPurchase: MultPurchase? by lazy { purchases.firstOrNull { it.sku == "ru.quavotia.mult.yearv6" } }
    val secondaryPurchase: MultPurchase? by lazy { purchases.firstOrNull { it.sku == "ru.quavotia.mult.monthv5" } }

    override fun onFirstViewAttach() {
        // Content stays hidden behind loading until showPurchases has set every text or shown the
        // billing error.
        viewState.hideContent()
        viewState.showLoading()

        //Loading localization
        disposables.add(localization.UI { showPurchases(it) })

    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    fun purchase(purchase: MultPurchase) {
        // Without a profile nothing is bought; registration opens with the subscription context
        // instead.
        if (userSession.getProfile() == null) {
            if (pendingPurchase == null)
                pendingPurchase = purchase
            router.navigateTo(Screens.ProfileRegScreen(Screens.ProfileRegScreen.LaunchContext.SUBSCRIPTION))
        } else {
            // buy ends in one of three ways: a bought purchase leads to the thanks screen, while
            // an error or completion without a value only hides loading.
            userSession.buy(purchase.sku)
                    .subscribeOn(lifecycle)
                    .subscribe({ bought ->
                        viewState.hideLoading()
                        analytics.report(AnalyticsEvent("purchase", "where", "subscription"))
                        // Loading shows again while the page banners reload for the new status.
                        viewState.showLoading()
                        // When the banners load, the thanks screen replaces this one; when they
                        // fail, a thanks screen with no purchase is pushed on top.
                        promoRepo.getPageBanners().observeOn(lifecycle).subscribe({
                            viewState.hideLoading()
                            router.replaceScreen(Screens.ThanksScreen(bought))
                        }, {
                            Timber.d(it)
                            viewState.hideLoading()
                            router.navigateTo(Screens.ThanksScreen(null))
                        })
                    }, {
                        Timber.e(it, "Failed to purchase")
                        viewState.hideLoading()
                    }, { viewState.hideLoading() })
        }
    }

    fun buyPermanent() {
        // Does nothing when the left purchase was not found; buyWeekly does the same for the right
        // one.
        primaryPurchase?.let { purchase(it) }
    }

    fun buyWeekly() {
        secondaryPurchase?.let { purchase(it) }
    }

    fun showPrivacyPolicy() = showText(aboutRepo.getPrivacy()) { it.privacy_policy_title }

    fun showLicenseAgreement() = showText(aboutRepo.getLicense()) { it.license_agreement }

    /**
     * Loading shows, then the strings arrive, then the text; title picks the heading from those
     * strings, and a failed text only hides loading.
     */
    private fun showText(text: Single<String>, title: (StringHolder) -> String) {
        viewState.showLoading()
        localization.UISingle { strings ->
            text.observeOn(lifecycle).subscribe({
                viewState.hideLoading()
                router.navigateTo(Screens.TextScreen(title(strings), it))
            }, {
                Timber.e(it)
                viewState.hideLoading()
            }).addTo(disposables)
        }
    }

    /**
     * Shows the two store purchases the session offers: the yearly one on the left, the monthly
     * one on the right, each with the active, trial, introductory or regular price text. Without
     * both of them only the billing error shows.
     */
    private fun showPurchases(strings: StringHolder) {
        viewState.init(strings)
        viewState.showSubscriptionsButtons()
        viewState.hideWebSubscriptionButton()
        // The Huawei store build gets its own subscription text.
        viewState.setText(if (TargetStore.current == TargetStore.HUAWEI) strings.subscription_text_huawei_cp else strings.subscription_text)
        // Additional info still holding a "?" or "%" placeholder is not shown.
        strings.subscription_additional_info.takeUnless { it.contains("?") || it.contains("%") }
            ?.let { viewState.showAdditionalInfo(it) }
        // Only purchases available to purchase are kept.
        val available = userSession.getPurchases().filter { it.isAvailableToPurchase }
        purchases.addAll(available)
        val left = primaryPurchase
        val right = secondaryPurchase
        // Both products are needed: if only one of the two SKUs is purchasable, the billing error
        // shows and no price is set.
        if (available.isEmpty() || left == null || right == null) {
            Timber.d("Subscription purchases missing: $available")
            viewState.hideLoading()
            viewState.showBillingError(strings.subscription_billing_error, strings.subscription_billing_error_ok, strings.subscription_billing_error_feedback)
            return
        }
        // Example: price 299.0, currencySign ₽ and period text year give 299.00₽/year; the decimal
        // separator follows the default locale.
        val leftPrice = String.format("%.2f", left.price) + left.currencySign + "/" + strings.subscription_left_period
        viewState.setLeftHighlightedText(strings.subscription_left_highlighted)
        viewState.setLeftAfterText(strings.subscription_left_after)
        viewState.setLeftPriceText(leftPrice)
        // The first matching case wins: active subscription, then trial, then introductory price,
        // then regular price, so a purchase with both a trial and an introductory price shows the
        // trial text.
        when {
            userSession.getSubscribedPurchase() == left -> {
                viewState.setLeftOfferText(strings.subscription_active)
                viewState.hideLeftAfterText()
            }
            left.trialPeriod != null -> viewState.setLeftOfferText(strings.subscription_left_offer_trial)
            // The introductory price is formatted to two decimals with the currency sign and put
            // into the localized template.
            left.introductoryPrice != null -> viewState.setLeftOfferText(String.format(strings.subscription_left_offer_introductory, String.format("%.2f", left.introductoryPrice) + left.currencySign))
            else -> viewState.setLeftRegular(leftPrice)
        }
        val rightPrice = String.format("%.2f", right.price) + right.currencySign + "/" + strings.subscription_right_period
        viewState.setRightAfterText(strings.subscription_right_after)
        viewState.setRightPriceText(rightPrice)
        // The right column follows the same order; only the left one gets a highlighted text.
        when {
            userSession.getSubscribedPurchase() == right -> {
                viewState.setRightOfferText(strings.subscription_active)
                viewState.hideRightAfterText()
            }
            right.trialPeriod != null -> viewState.setRightOfferText(strings.subscription_right_offer_trial)
            right.introductoryPrice != null -> viewState.setRightOfferText(String.format(strings.subscription_right_offer_introductory, String.format("%.2f", right.introductoryPrice) + right.currencySign))
            else -> viewState.setRightRegular(rightPrice)
        }
        // The trial note shows when either purchase offers a trial not used yet.
        if ((left.trialPeriod ?: right.trialPeriod) != null && !userSession.isAlreadyUseTrial()) {
            viewState.showTrialInfoText()
        }
        viewState.hideLoading()
        viewState.showContent()
    }
}
