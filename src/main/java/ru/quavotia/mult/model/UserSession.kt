package ru.quavotia.mult.model

import io.paperdb.Paper

import org.joda.time.DateTime
import org.joda.time.DurationFieldType
import org.joda.time.Hours
import org.joda.time.chrono.ISOChronology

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

import unnamed.AnalyticsEvent
import unnamed.Analytics
import unnamed.AppRouter
import unnamed.ju4
import unnamed.o90
import unnamed.ra5
import unnamed.us2
import unnamed.xs2
import unnamed.ss2
import unnamed.vs2
import unnamed.lu4
import unnamed.v90
import unnamed.jj4
import unnamed.kp1
import unnamed.gk5
import unnamed.s90
import unnamed.SystemInfo
import unnamed.SendTouchInterceptor

class UserSession(
    private val app: App,
    private val systemInfo: SystemInfo,
    private val sessionRepo: SessionRepo,
    private val settingsProvider: SettingsProvider,
    private val analytics: Analytics,
    private val purchasesProvider: PurchasesProvider,
    private val episodesRepo: EpisodesRepo,
    private val router: AppRouter
) : SendTouchInterceptor {

    private var profile: Profile? = null
    private var purchases: List<MultPurchase> = emptyList()
    private var touchCalled = false
    private var forceOfferShowed = false
    private var playerIntroShowed: Boolean? = null

    override fun interceptorSendTouch(): o90 {
        return s90(4, sendTouch())
    }

    fun addPromocode(code: String): ju4<PromocodeAddResponse> {
        return purchasesProvider.addPromocode(code)
    }

    fun buy(skuId: String): ss2 {
        return vs2(0) { emitter: xs2 ->
            ra5.a.a("BUY_DEBUG userSession->buy: $skuId")
            purchasesProvider.buy(skuId)
                .b(
                    { purchase: BillingPurchase ->
                        ra5.a.a("BUY_DEBUG userSession->purchasesProvider->buy newPurchase: $purchase")
                        // The purchase analytics event is logged before the sku check and sync, so
                        // it is sent even when those later fail. A null language is logged as an
                        // empty string.
                        settingsProvider.getSettings()
                            .k({ settings: Settings ->
                                analytics.logEvent(
                                    AnalyticsEvent("purchase", arrayOf("language", settings.language ?: ""))
                                )
                            }, gk5.d_2)

                        // The bought product has to be known locally before it can be synced
                        val multPurchase = purchases.firstOrNull { it.sku == purchase.skuId }
                        // A bought sku that is not in the local purchase list ends the stream with
                        // an error, and nothing is synced or recorded in the device history.
                        if (multPurchase == null) {
                            (emitter as us2).e(
                                IllegalStateException("Bought sku ${purchase.skuId} is missing in the purchase list")
                            )
                        } else {
                            ra5.a.a("BUY_DEBUG userSession->purchasesProvider->buy sync param multPurchase: $multPurchase")
                            purchasesProvider.syncPurchase(multPurchase)
                                .k({ newPurchase: MultPurchase ->
                                    ra5.a.a("BUY_DEBUG userSession->purchasesProvider->syncPurchase->subscribe newMultPurchase: $newPurchase")
                                    // The synced purchase replaces the entry with the same id and
                                    // list order is kept. If no id matches, the list is unchanged
                                    // and the purchase is not added.
                                    setPurchases(purchases.map { if (it.id == newPurchase.id) newPurchase else it })
                                    registerPurchase(newPurchase)
                                    (emitter as us2).c(newPurchase)
                                }, { e: Throwable ->
                                    if (!(emitter as us2).e(e)) {
                                        kp1.q(e)
                                    }
                                })
                        }
                    },
                    { e: Throwable ->
                        if (!(emitter as us2).e(e)) {
                            kp1.q(e)
                        }
                    },
                    {
                        // The billing flow ended without a purchase
                        (emitter as us2).b()
                    }
                )
        }
    }

    fun clearAccountData(): o90 {
        // The in-memory account state is reset here. playerIntroShowed, the launch count, the rate
        // and the unsubscribed stream time are kept.
        return s90(2) {
            profile = null
            purchases = emptyList()
            touchCalled = false
            forceOfferShowed = false
            with(sessionRepo) {
                clearAccountData()
            }
            episodesRepo.clearHistory()
            Paper.book().delete("purchase_history")
        }
            .b(purchasesProvider.clearAccountData())
            .m(jj4.c)
    }

    fun confirmLoginEmailCode(code: String): ju4<String> {
        return sessionRepo.confirmEmailCode(code)
    }

    fun confirmRegCode(code: String): ju4<String> {
        return sessionRepo.confirmCode(code)
    }

    fun getAnalytics() = analytics

    fun getApp(): App {
        return app
    }

    fun getDevicePurchaseHistory(): ju4<List<Pair<DateTime, MultPurchase>>> {
        return lu4(3) {
            // Entries are stored as Long and MultPurchase pairs and turned into DateTime on read.
            // A missing key yields an empty list.
            Paper.book().read("purchase_history", ArrayList<Pair<Long, MultPurchase>>())
                ?: ArrayList()
        }.f { list: List<Pair<Long, MultPurchase>> ->
            list.map { p -> DateTime(p.first) to p.second }
        }
    }

    fun getEpisodesRepo() = episodesRepo

    fun getForceOfferShowed(): Boolean {
        return forceOfferShowed
    }

    fun getLastUnsubscribedStreamViewTime(): DateTime {
        val time = Paper.book().read<Long?>("unsubscribedStreamViewed", null)?.let {
            DateTime(it)
        }

        // Nothing stored yet: one hour before now
        return time ?: DateTime().let { dateTime ->
            dateTime.i(dateTime.a().h().i(1, dateTime.b()))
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

    fun getRate(): ju4<Int> {
        return lu4(3) {
            Paper.book().read("rate", 0) ?: 0
        }
    }

    fun getRouter(): AppRouter {
        return router
    }

    fun getSessionRepo(): SessionRepo {
        return sessionRepo
    }

    fun getSettingsProvider(): SettingsProvider {
        return settingsProvider
    }

    fun getSubscribedPurchase(): MultPurchase? {
        // If several purchases are active, the first one in list order is returned.
        return purchases.find { it.isActive }
    }

    fun getSystemInfo(): SystemInfo {
        return systemInfo
    }

    fun getTouchCalled(): Boolean {
        return touchCalled
    }

    fun getUnsubscribedStreamAvailable(): Boolean {
        val lastViewed = getLastUnsubscribedStreamViewTime()
        val now = DateTime()
        // Whole hours passed between the last view and now
        val chronology = lastViewed.a() ?: ISOChronology.T()
        val difference = Hours.d(DurationFieldType.i.a(chronology).c(now.b(), lastViewed.b()))
        // True only when the hour count is 24 or more, so a gap of 23 counts as not yet available.
        // The fallback time from getLastUnsubscribedStreamViewTime is not persisted, so with
        // nothing stored each call starts from that fallback again.
        return difference.c() > 23
    }

    fun init(): o90 {
        return s90(
            4,
            purchasesProvider.getSavedPurchases()
                .b { purchases ->
                    setPurchases(
                        purchases
                    )
                }
        )
    }

    /**
     * With no profile the trial counts as unused, so isCpTrialAvailable returns true.
     */
    fun isAlreadyUseTrial() = profile?.purchasedCP ?: false

    fun isCpTrialAvailable(): Boolean {
        return !isAlreadyUseTrial()
    }

    fun isFirstLaunch(): ju4<Boolean> {
        return lu4(3) {
            val launchCount = Paper.book().read("launch", 0) ?: 0
            // True for counts 0 and 1. After registerLaunch has run once the count is 1, so the
            // first launch still counts as first.
            launchCount < 2
        }.n(jj4.c)
    }

    fun isNotSubscribed(): Boolean {
        return !isSubscribed()
    }

    fun isPlayerIntroShown(): ju4<Boolean> {
        // The in-memory value wins when it is set. Otherwise it is read from storage, defaulting
        // to false, and cached through setPlayerIntroShowed.
        return (playerIntroShowed?.let {
            ju4.e(it)
        } ?: lu4(3) {
            Paper.book().read("playerIntroShowed", false) ?: false
        }.f {
            setPlayerIntroShowed(it)
            return@f it
        }).j(2)
            .n(jj4.c)
    }

    fun isSubscribed(): Boolean {
        return purchases.any { it.isActive }
    }

    fun isUserLogin(): Boolean {
        // Only a non-empty phone number counts as logged in. A profile without one is treated as
        // not logged in.
        return profile?.phoneNumber?.isNotEmpty() ?: false
    }

    fun isUserNotLogin(): Boolean {
        return !isUserLogin()
    }

    fun logout(): o90 {
        return sessionRepo.logout()
            .b(clearAccountData())
    }

    fun registerLaunch(): o90 {
        return v90(2) {
            // A missing key reads as 0, so the first call writes 1.
            val launchCount = (Paper.book().read("launch", 0) ?: 0) + 1
            ra5.a.a("Launch: $launchCount")
            Paper.book().write("launch", launchCount)
        }.m(jj4.c)
    }

    fun registerRate(rate: Int) {
        s90(2) {
            Paper.book().write("rate", rate)
        }.m(jj4.c)
            .j()
    }

    fun requestLoginEmailCode(email: String): ju4<String> {
        return sessionRepo.getEmailCode(email)
    }

    fun requestRegCode(phoneNumber: String): ju4<String> {
        return sessionRepo.getCode(phoneNumber)
    }

    fun saveProfile(profile: Profile): ju4<Profile> {
        return sessionRepo.saveProfile(profile)
            .f {
                setProfile(it)
                it
            }
    }

    fun sendPurchaseCancelAnswer(questionKey: String, answer: String): o90 {
        return sessionRepo.sendPurchaseCancelAnswer(questionKey, answer)
    }

    fun sendTouch(): ju4<TouchResponse> {
        return sessionRepo.sendTouch()
            .f { response ->
                // Apply the server-side purchase states to the known purchases
                if (getPurchases().isNotEmpty()) {
                    val statuses = response.data?.purchasesStatus
                        ?.map { status ->
                            PurchaseStatus(status)
                        } ?: emptyList()

                    // Each status maps over the current purchases, so updates from earlier
                    // statuses carry into later ones. A status whose id matches nothing leaves the
                    // list as it was.
                    statuses.forEach { status ->
                        val updatedPurchases = purchases.map { purchase ->
                            if (purchase.id == status.id) {
                                // Both the third and fourth fields take status.isActive. The first
                                // two are kept from the existing purchase.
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

                response.data
                    ?.profile
                    ?.let { profile ->
                        setProfile(profile)
                    }

                // This is set only after a response has been mapped, so a failed touch leaves
                // touchCalled unchanged.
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

    fun setPlayerIntroShown(shown: Boolean): o90 {
        return s90(2) {
            // Memory is updated before the write, so isPlayerIntroShown returns the new value even
            // if the write has not finished.
            playerIntroShowed = shown
            Paper.book().write("playerIntroShowed", shown)
        }
            .h(2)
            .m(jj4.c)
    }

    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    fun setPurchases(purchases: List<MultPurchase>) {
        this.purchases = purchases
    }

    fun setUnsubscribedStreamViewed() {
        // The view time is stored only while not subscribed, so subscribers never move it forward.
        if (isNotSubscribed()) {
            Paper.book().write("unsubscribedStreamViewed", DateTime().b())
        }
    }

    /**
     * The touch runs first, then the provider is initialized and synced. The synced list replaces
     * purchases wholesale, including statuses that sendTouch just applied.
     */
    fun sync(): ju4<Pair<TouchResponse, List<MultPurchase>>> {
        return sendTouch()
            .d { response ->
                return@d getPurchasesProvider().initialize()
                    .c(
                        lu4(1) {
                            getPurchasesProvider().sync()
                        }
                    )
                    .f {
                        setPurchases(it)
                        ra5.a.a("BUY_DEBUG UserSession->sync() after sync purchases: ${it.size}")
                        response to it
                    }
            }
    }

    private fun registerPurchase(purchase: MultPurchase) {
        ra5.a.a("BUY_DEBUG userSession->registerPurchase: $purchase")
        s90(2) {
            // Each registered purchase is appended, even a repeat of the same purchase, and the
            // history is never trimmed here. It is only removed by clearAccountData.
            val history = Paper.book().read("purchase_history", arrayListOf<Pair<Long, MultPurchase>>())
                ?: arrayListOf()
            history.add(DateTime().b() to purchase)
            Paper.book().write("purchase_history", history)
        }
            .m(jj4.c)
            .j()
    }
}
