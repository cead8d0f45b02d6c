/*
 * Holds the signed-in user's in-memory state and keeps it in step with the server and the purchase
 * provider. That state is the profile, the known purchases and a few session flags. sendTouch and
 * sync refresh the state from the server response and the provider. buy runs the billing flow,
 * syncs the bought item and appends it to a local history. Small persistent values are read and
 * written through Paper's default book: the launch count, rating, intro flag and last free stream
 * view. buy only succeeds for skus already in the purchase list, which init or sync fill.
 */
package ru.quavotia.mult.model

import io.paperdb.Paper

import org.joda.time.DateTime
import org.joda.time.Hours

import ru.quavotia.mult.App
import ru.quavotia.mult.model.purchases.PurchasesProvider
import ru.quavotia.mult.model.purchases.local.BillingPurchase
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseStatus
import ru.quavotia.mult.model.purchases.remote.PromocodeAddResponse
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.SessionRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.model.shared.profile.Profile
import ru.quavotia.mult.model.touch.remote.TouchResponse

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.internal.functions.Functions
import ru.quavotia.mult.base.network.interceptor.InterceptorTouchSender
import ru.quavotia.mult.base.system.ISystemInfo

/**
 * Implements InterceptorTouchSender so a network interceptor can trigger a touch request. Apart
 * from that, the constructor only stores collaborators, which the getters hand out unchanged.
 */
class UserSession(
    private val app: App,
    private val systemInfo: ISystemInfo,
    private val sessionRepo: SessionRepo,
    private val settingsProvider: SettingsProvider,
    private val analytics: AnalyticsTracker,
    private val purchasesProvider: PurchasesProvider,
    private val episodesRepo: EpisodesRepo,
    private val router: Router
) : InterceptorTouchSender {

    /**
     * Stays null until sendTouch or saveProfile supplies a profile; isUserLogin and
     * isAlreadyUseTrial read it.
     */
    private var profile: Profile? = null
    /**
     * Always replaced as a whole through assignment or setPurchases, never changed in place.
     * isSubscribed and getSubscribedPurchase scan it for an active entry.
     */
    private var purchases: List<MultPurchase> = emptyList()
    /**
     * Becomes true only after a successful sendTouch and is reset only by clearAccountData.
     */
    private var touchCalled = false
    private var forceOfferShowed = false
    /**
     * Null means the stored value has not been read yet. clearAccountData leaves this flag as it
     * is.
     */
    private var playerIntroShowed: Boolean? = null

    override fun interceptorSendTouch(): Completable {
        // Converting with fromSingle drops the touch response, so the interceptor sees only
        // completion or error. The state updates inside sendTouch still happen.
        return Completable.fromSingle(sendTouch())
    }

    fun addPromocode(code: String): Single<PromocodeAddResponse> {
        return purchasesProvider.addPromocode(code)
    }

    fun buy(skuId: String): Maybe<MultPurchase> {
        // The Maybe succeeds with the synced purchase. It completes empty when the billing flow
        // ends without a purchase, and errors on any failure along the way.
        return Maybe.create { emitter: MaybeEmitter<MultPurchase> ->
            Timber.d("BUY_DEBUG userSession->buy: $skuId")
            purchasesProvider.buy(skuId)
                .subscribe(
                    { purchase: BillingPurchase ->
                        Timber.d("BUY_DEBUG userSession->purchasesProvider->buy newPurchase: $purchase")
                        // Analytics is reported on its own subscription, and a missing language is
                        // sent as an empty string. Its outcome does not delay or fail the
                        // purchase.
                        settingsProvider.getSettings()
                            .subscribe({ settings: Settings ->
                                analytics.report(
                                    AnalyticsTracker.Event("purchase", "language", settings.language ?: "")
                                )
                            }, Functions.ON_ERROR_MISSING)

                        // The bought product has to be known locally before it can be synced
                        val multPurchase = purchases.firstOrNull { it.sku == purchase.skuId }
                        // The lookup takes the first local purchase whose sku matches. With no
                        // match, nothing is synced or recorded.
                        if (multPurchase == null) {
                            emitter.tryOnError(
                                IllegalStateException("Bought sku ${purchase.skuId} is missing in the purchase list")
                            )
                        } else {
                            Timber.d("BUY_DEBUG userSession->purchasesProvider->buy sync param multPurchase: $multPurchase")
                            purchasesProvider.syncPurchase(multPurchase)
                                .subscribe({ newPurchase: MultPurchase ->
                                    Timber.d("BUY_DEBUG userSession->purchasesProvider->syncPurchase->subscribe newMultPurchase: $newPurchase")
                                    // Entries are matched by id, not sku. For example, with [A id
                                    // 1, B id 2] and a synced purchase with id 2, the list becomes
                                    // [A, new B]; with no id match it is unchanged.
                                    setPurchases(purchases.map { if (it.id == newPurchase.id) newPurchase else it })
                                    // The history write runs in the background and is not awaited
                                    // before success is emitted.
                                    registerPurchase(newPurchase)
                                    emitter.onSuccess(newPurchase)
                                }, { e: Throwable ->
                                    if (!emitter.tryOnError(e)) {
                                        // When the Maybe was already disposed, tryOnError returns
                                        // false and the error goes to the global RxJava handler
                                        // instead of vanishing.
                                        RxJavaPlugins.onError(e)
                                    }
                                })
                        }
                    },
                    { e: Throwable ->
                        if (!emitter.tryOnError(e)) {
                            // Same fallback for a failed billing flow.
                            RxJavaPlugins.onError(e)
                        }
                    },
                    {
                        // The billing flow ended without a purchase
                        emitter.onComplete()
                    }
                )
        }
    }

    fun clearAccountData(): Completable {
        // The reset runs on the IO scheduler at subscription. The provider's own clear starts only
        // after this action has finished.
        return Completable.fromAction {
            profile = null
            purchases = emptyList()
            touchCalled = false
            forceOfferShowed = false
            with(sessionRepo) {
                clearAccountData()
            }
            episodesRepo.clearHistory()
            // Without this key, getDevicePurchaseHistory yields an empty list.
            Paper.book().delete("purchase_history")
        }
            .andThen(purchasesProvider.clearAccountData())
            .subscribeOn(Schedulers.io())
    }

    fun confirmLoginEmailCode(code: String): Single<String> {
        return sessionRepo.confirmEmailCode(code)
    }

    fun confirmRegCode(code: String): Single<String> {
        return sessionRepo.confirmCode(code)
    }

    fun getAnalytics() = analytics

    fun getApp(): App {
        return app
    }

    fun getDevicePurchaseHistory(): Single<List<Pair<DateTime, MultPurchase>>> {
        // A missing key gives an empty list. Stored epoch millis become DateTime values in the
        // default time zone. No scheduler is set, so the read runs on the subscribing thread.
        return Single.fromCallable {
            Paper.book().read("purchase_history", ArrayList<Pair<Long, MultPurchase>>())
                ?: ArrayList()
        }.map { list: List<Pair<Long, MultPurchase>> ->
            list.map { p -> DateTime(p.first) to p.second }
        }
    }

    fun getEpisodesRepo() = episodesRepo

    fun getForceOfferShowed(): Boolean {
        return forceOfferShowed
    }

    fun getLastUnsubscribedStreamViewTime(): DateTime {
        // The value is the epoch millis that setUnsubscribedStreamViewed wrote.
        val time = Paper.book().read<Long?>("unsubscribedStreamViewed", null)?.let {
            DateTime(it)
        }

        // Nothing stored yet: a day before now, so the first free view is available
        return time ?: DateTime().let { dateTime ->
            dateTime.minusHours(24)
        }
    }

    fun getPlayerIntroShowed(): Boolean? {
        return playerIntroShowed
    }

    fun getProfile(): Profile? {
        return profile
    }

    fun getPurchases(): List<MultPurchase> {
        return purchases
    }

    fun getPurchasesProvider(): PurchasesProvider = purchasesProvider

    fun getRate(): Single<Int> {
        return Single.fromCallable {
            // Returns 0 when no rating was ever stored.
            Paper.book().read("rate", 0) ?: 0
        }
    }

    fun getRouter(): Router {
        return router
    }

    fun getSessionRepo(): SessionRepo {
        return sessionRepo
    }

    fun getSettingsProvider(): SettingsProvider {
        return settingsProvider
    }

    fun getSubscribedPurchase(): MultPurchase? {
        // Returns the first active purchase in list order, or null when none is active.
        return purchases.find { it.isActive }
    }

    fun getSystemInfo(): ISystemInfo {
        return systemInfo
    }

    fun getTouchCalled(): Boolean {
        return touchCalled
    }

    fun getUnsubscribedStreamAvailable(): Boolean {
        val lastViewed = getLastUnsubscribedStreamViewTime()
        // With nothing stored, the default of exactly 24 hours ago makes the hour count 24, so the
        // stream is available. hoursBetween truncates, so 23h59m counts as 23.
        val now = DateTime()
        // Whole hours passed between the last view and now
        val difference = Hours.hoursBetween(lastViewed, now)
        // True only when the hour count is 24 or more, so a gap of 23 counts as not yet available.
        return difference.hours > 23
    }

    /**
     * Completes once the saved purchases have replaced the in-memory list, and fails if the
     * provider's read fails.
     */
    fun init(): Completable {
        return Completable.fromSingle(
            purchasesProvider.getSavedPurchases()
                .doOnSuccess { purchases ->
                    setPurchases(
                        purchases
                    )
                }
        )
    }

    /**
     * A null profile or a null purchasedCP both count as the trial not yet used.
     */
    fun isAlreadyUseTrial() = profile?.purchasedCP ?: false

    fun isCpTrialAvailable(): Boolean {
        return !isAlreadyUseTrial()
    }

    fun isFirstLaunch(): Single<Boolean> {
        return Single.fromCallable {
            val launchCount = Paper.book().read("launch", 0) ?: 0
            // Depends on registerLaunch having incremented the counter. The first launch stores 1
            // and gives true; the second stores 2 and gives false.
            launchCount < 2
        }.subscribeOn(Schedulers.io())
    }

    fun isNotSubscribed(): Boolean {
        return !isSubscribed()
    }

    fun isPlayerIntroShown(): Single<Boolean> {
        // A cached value skips storage. Otherwise the stored flag, false by default, is read and
        // then cached. retry(2) allows up to three attempts in all.
        return (playerIntroShowed?.let {
            Single.just(it)
        } ?: Single.fromCallable {
            Paper.book().read("playerIntroShowed", false) ?: false
        }.map {
            setPlayerIntroShowed(it)
            return@map it
        }).retry(2)
            .subscribeOn(Schedulers.io())
    }

    fun isSubscribed(): Boolean {
        return purchases.any { it.isActive }
    }

    fun isUserLogin(): Boolean {
        // Login is judged only by a non-empty phone number on the cached profile.
        return profile?.phoneNumber?.isNotEmpty() ?: false
    }

    fun isUserNotLogin(): Boolean {
        return !isUserLogin()
    }

    fun logout(): Completable {
        // Local data is cleared only after the server logout completes. If logout fails, the
        // session state stays as it was.
        return sessionRepo.logout()
            .andThen(clearAccountData())
    }

    fun registerLaunch(): Completable {
        return Completable.fromAction {
            val launchCount = (Paper.book().read("launch", 0) ?: 0) + 1
            Timber.d("Launch: $launchCount")
            Paper.book().write("launch", launchCount)
        }.subscribeOn(Schedulers.io())
    }

    fun registerRate(rate: Int) {
        // Fire-and-forget: the caller cannot observe when the write finishes or whether it fails.
        Completable.fromAction {
            Paper.book().write("rate", rate)
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun requestLoginEmailCode(email: String): Single<String> {
        return sessionRepo.getEmailCode(email)
    }

    fun requestRegCode(phoneNumber: String): Single<String> {
        return sessionRepo.getCode(phoneNumber)
    }

    fun saveProfile(profile: Profile): Single<Profile> {
        return sessionRepo.saveProfile(profile)
            .map {
                // Caches the profile returned by the server, not the argument, and only after the
                // request succeeds.
                setProfile(it)
                it
            }
    }

    fun sendPurchaseCancelAnswer(questionKey: String, answer: String): Completable {
        return sessionRepo.sendPurchaseCancelAnswer(questionKey, answer)
    }

    fun sendTouch(): Single<TouchResponse> {
        return sessionRepo.sendTouch()
            .map { response ->
                // Apply the server-side purchase states to the known purchases
                if (getPurchases().isNotEmpty()) {
                    val statuses = response.data?.purchasesStatus
                        ?.map { status ->
                            PurchaseStatus(status)
                        } ?: emptyList()

                    // Each status maps over the current list and stores the result, so several
                    // statuses accumulate. A status whose id matches nothing leaves the list
                    // unchanged.
                    statuses.forEach { status ->
                        val updatedPurchases = purchases.map { purchase ->
                            if (purchase.id == status.id) {
                                // The first two constructor values are kept, and both the third
                                // and fourth are set to status.isActive. Any remaining properties
                                // keep their values through the copy defaults.
                                purchase.copy(
                                    purchase.component1(),
                                    purchase.component2(),
                                    status.isActive,
                                    status.isActive
                                )
                            } else {
                                purchase
                            }
                        }
                        setPurchases(updatedPurchases)
                    }
                }

                // The profile is replaced only when the response carries one; otherwise the cached
                // profile stays.
                response.data
                    ?.profile
                    ?.let { profile ->
                        setProfile(profile)
                    }

                // Runs only inside map, so it is set only when the touch request succeeded.
                touchCalled = true

                response
            }
    }

    fun setForceOfferShowed(forceOfferShowed: Boolean) {
        this.forceOfferShowed = forceOfferShowed
    }

    fun setPlayerIntroShowed(playerIntroShowed: Boolean?) {
        this.playerIntroShowed = playerIntroShowed
    }

    fun setPlayerIntroShown(shown: Boolean): Completable {
        return Completable.fromAction {
            // The cache is updated before the write, and retry repeats both.
            playerIntroShowed = shown
            Paper.book().write("playerIntroShowed", shown)
        }
            .retry(2)
            .subscribeOn(Schedulers.io())
    }

    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    fun setPurchases(purchases: List<MultPurchase>) {
        this.purchases = purchases
    }

    fun setUnsubscribedStreamViewed() {
        // Only views while not subscribed are recorded, so watching as a subscriber does not start
        // a new 24-hour wait.
        if (isNotSubscribed()) {
            Paper.book().write("unsubscribedStreamViewed", DateTime().millis)
        }
    }

    fun sync(): Single<Pair<TouchResponse, List<MultPurchase>>> {
        // The order is fixed: touch, then provider initialize, then provider sync. defer builds
        // the sync Single only after initialize completes. The synced list then replaces any
        // statuses that sendTouch applied.
        return sendTouch()
            .flatMap { response ->
                return@flatMap getPurchasesProvider().initialize()
                    .andThen(
                        Single.defer {
                            getPurchasesProvider().sync()
                        }
                    )
                    .map {
                        setPurchases(it)
                        Timber.d("BUY_DEBUG UserSession->sync() after sync purchases: ${it.size}")
                        response to it
                    }
            }
    }

    private fun registerPurchase(purchase: MultPurchase) {
        Timber.d("BUY_DEBUG userSession->registerPurchase: $purchase")
        Completable.fromAction {
            // History is a list of (epoch millis, purchase) pairs under the same key that
            // getDevicePurchaseHistory reads. Each call appends one entry at the end.
            val history = Paper.book().read("purchase_history", arrayListOf<Pair<Long, MultPurchase>>())
                ?: arrayListOf()
            history.add(DateTime().millis to purchase)
            Paper.book().write("purchase_history", history)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
