/*
 * Shows the subscription plans and buys them. On each language emission, the view gets its strings
 * and menu, and a nested localization.UI subscription calls showPlans. showPlans takes the
 * purchases the session already has, or syncs to get them. It keeps the purchasable ones in items
 * and shows the monthly and yearly plans, plus the movies of the monthly plan. A plan click goes
 * through purchase, which requires a profile and no current subscription before calling
 * userSession.buy. License and policy items load their text and open it on the info screen.
 */
package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.view.SubscriptionView
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.common.extension.current
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.InfoItem
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.viewpresenter.SubscriptionViewPresenter
import timber.log.Timber

@InjectViewState
class SubscriptionPresenter(val scheduler: Scheduler) : MvpPresenter<SubscriptionView>() {

    /**
     * Both ids are fixed once, when the companion is first initialised; ordinals outside 0 to 3
     * give null.
     */
    companion object {
        // Product ids are picked by the ordinal of the current store
        val monthlyProductId = when (TargetStore.current.ordinal) {
            0 -> "ru.quavotia.mult.monthv5"
            1 -> "ru.quavotia.mult.monthhms"
            2 -> "ru.quavotia.mult.monthcloudrustore"
            3 -> "ru.quavotia.mult.monthv5"
            else -> null
        }
        val yearlyProductId = when (TargetStore.current.ordinal) {
            0 -> "ru.quavotia.mult.yearv6"
            1 -> "ru.quavotia.mult.yearhms"
            2 -> "ru.quavotia.mult.yearcloudrustore"
            3 -> "ru.quavotia.mult.yearv6"
            else -> null
        }
    }

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var moviesRepo: MoviesRepo
    @Inject lateinit var aboutRepo: AboutRepo
    @Inject lateinit var router: Router
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var menuHandler: MenuHandler

    val disposables = CompositeDisposable()
    /**
     * Purchasable offers gathered by showPlans; nothing here removes entries from it.
     */
    val items = ArrayList<MultPurchase>()

    /**
     * Lazy: resolved on first read and then kept, so offers added to items afterwards do not
     * change it. The same holds for yearlyPlan.
     */
    val monthlyPlan by lazy { items.firstOrNull { it.sku == monthlyProductId } }

    val yearlyPlan by lazy { items.firstOrNull { it.sku == yearlyProductId } }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        langChanges.subscribe({ holder ->
            viewState.init(holder, menuHandler.createItems(holder))
            // Each language change starts one more localization.UI subscription, and all of them
            // stay in disposables until onDestroy.
            localization.UI { showPlans(it) }.addTo(disposables)
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * The purchases the session knows are used directly; only when there are none is the session
     * synced and looked up again.
     */
    fun showPlans(holder: StringHolder) {
        // When the sync fails, the list falls back to the empty known list, which showPlans then
        // reports as the billing error. A successful sync contributes only the second element of
        // its pair.
        val known = userSession.getPurchases()
        (if (known.isNotEmpty()) Single.just(known) else userSession.sync().map { it.second }.onErrorReturnItem(known))
            .observeOn(scheduler)
            .subscribe({ showPlans(holder, it) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * Only purchases still available to buy are kept, appended to items on every call. With none,
     * the billing error is shown in place of the plans.
     */
    fun showPlans(holder: StringHolder, purchases: List<MultPurchase>) {
        // Example: of three purchases with one available, that one is added to items and the plans
        // are shown; with none available, only the billing error appears.
        val available = purchases.filter { it.isAvailableToPurchase }
        items.addAll(available)
        if (available.isEmpty()) {
            viewState.hideLoading()
            viewState.showMessage(holder.subscription_billing_error, "")
        } else {
            // Movies are fetched only when the monthly plan exists and has movieTitles;
            // updateSubscriptions does not wait for them.
            monthlyPlan?.movieTitles?.let { titles ->
                moviesRepo.getMovies(titles)
                    .observeOn(scheduler)
                    .subscribe({ viewState.updateMovies(it) }, Functions.ON_ERROR_MISSING)
                    .addTo(disposables)
            }
            viewState.updateSubscriptions(monthlyPlan, yearlyPlan)
            viewState.hideLoading()
        }
    }

    fun onItemClicked(item: Any) {
        when (item) {
            // Choosing the subscription item while on this screen is ignored.
            is MainMenuItem -> if (item.type != MainMenuItem.Type.MENU_SUBSCRIPTION) menuHandler.handle(item.type)
            is SubscriptionViewPresenter.Item -> purchase(item.purchase)
            is InfoItem -> {
                viewState.showLoading()
                // The when covers both InfoItem types and yields the text request, which is
                // subscribed below; failure hides the indicator and is logged.
                val document = when (item.type) {
                    InfoItem.Type.LICENSE -> aboutRepo.getLicense()
                    InfoItem.Type.POLICY -> aboutRepo.getPrivacy()
                }
                document.observeOn(scheduler)
                    .subscribe({
                        viewState.hideLoading()
                        router.navigateTo(Screens.InfoScreen(it))
                    }, {
                        Timber.e(it)
                        viewState.hideLoading()
                    })
                    .addTo(disposables)
            }
        }
    }

    /**
     * A purchase needs a signed-in profile, and an existing subscriber is not offered a second
     * one.
     */
    fun purchase(purchase: MultPurchase) {
        // Sign-in is checked first, so a signed-out user goes to login before the subscription
        // state is looked at.
        if (userSession.getProfile() == null) {
            router.navigateTo(Screens.LoginScreen())
        } else if (userSession.isSubscribed()) {
            localization.UISingle { viewState.showMessage(it.you_already_have_subscription, "") }
        } else {
            viewState.showLoading()
            // The third handler runs on completion and only hides the loading indicator.
            userSession.buy(purchase.sku)
                .observeOn(scheduler)
                .subscribe({
                    // Results are shown only after UISingle supplies the current strings.
                    localization.UISingle { holder ->
                        viewState.hideLoading()
                        viewState.showPurchaseSuccess(holder.you_bought_subscription, holder.thanks)
                    }
                }, { error ->
                    Timber.e(error)
                    localization.UISingle { holder ->
                        viewState.hideLoading()
                        viewState.showMessage(holder.purchase_failed, holder.error)
                    }
                }, { viewState.hideLoading() })
        }
    }
}
