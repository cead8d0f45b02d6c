/*
 * Drives the profile details screen. On first attach it refreshes the session's profile from the
 * repo and renders the subscription card from each language emission, reading the session's
 * subscription state at that moment. The card hides any promo line with an unfilled placeholder,
 * hides the promocode entry outside Russian, and switches between the subscribed and free looks.
 * Button handlers push the subscription or promocode screen, or sync the session to restore
 * purchases. Subscriptions live in two holders, subscription for the language stream and actions
 * for the rest, and onDestroy disposes both.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileDetailsView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.Disposable
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber

@InjectViewState
class ProfileDetailsPresenter(private val scheduler: Scheduler) : MvpPresenter<ProfileDetailsView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var analytics: AnalyticsTracker

    private var subscription: Disposable? = null

    /**
     * actions is declared further down but is initialised in the constructor, so it exists before
     * onFirstViewAttach calls this method.
     */
    private fun observeProfile() {
        // The backend's profile (profile/me) replaces the session's
        userSession.getSessionRepo().getProfile()
            .observeOn(scheduler)
            .subscribe({ userSession.setProfile(it) }, { Timber.e(it) })
            .addTo(actions)

        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe { strings ->
                viewState.init(strings)
                // A promo text still holding a "?" or "%" placeholder is hidden.
                strings.subscription_promo1.takeUnless { it.contains("?") || it.contains("%") }
                    ?.let { viewState.setPromoOneText(it) } ?: viewState.hidePromoOne()
                // For example, a promo text of "Save 30%" fails the check: takeUnless yields null
                // and the elvis branch hides that line, while a text with neither sign is shown.
                strings.subscription_promo2.takeUnless { it.contains("?") || it.contains("%") }
                    ?.let { viewState.setPromoTwoText(it) } ?: viewState.hidePromoTwo()
                strings.subscription_promo3.takeUnless { it.contains("?") || it.contains("%") }
                    ?.let { viewState.setPromoThreeText(it) } ?: viewState.hidePromoThree()
                strings.subscription_promo4.takeUnless { it.contains("?") || it.contains("%") }
                    ?.let { viewState.setPromoFourText(it) } ?: viewState.hidePromoFour()
                // Promocodes are offered only in Russian.
                if (strings.lang != "rus") {
                    viewState.hideEnterPromocode()
                }
                viewState.setEnterPromocodeText(strings.profile_enter_promocode)
                viewState.setGreeting(strings.profile_greeting)
                // The subscribed state is read as each language emission arrives.
                if (userSession.isSubscribed()) {
                    viewState.setSubscribedCharacter()
                    viewState.setSubscriptionButtonGreen()
                    viewState.hideCaption()
                    viewState.setSubscriptionButtonText(strings.subscription_active)
                    viewState.hideRestoreSubscription()
                } else {
                    viewState.setFreeCharacter()
                    viewState.setSubscriptionButtonText(strings.profile_button)
                    viewState.setRestoreSubscriptionText(strings.profile_restore_subscription)
                }
            }
            .also { subscription = it }
    }

    override fun onFirstViewAttach() {
        observeProfile()
    }

    private val actions = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        actions.dispose()
    }

    fun subscribe() = router.navigateTo(Screens.SubscriptionScreen())

    /**
     * Signed-in users get the promocode form; others get the unauthorized variant.
     */
    fun enterPromocode() =
        router.navigateTo(if (userSession.isUserLogin()) Screens.ProfilePromocodeScreen() else Screens.ProfilePromocodeUnauthorizedScreen())

    /** Syncs the session and its purchases; without a subscription afterwards, says so. */
    fun restoreSubscription() {
        viewState.showLoading()
        userSession.sync()
            .observeOn(scheduler)
            .subscribe({
                viewState.hideLoading()
                // The check runs after sync completes, so it sees the refreshed session.
                if (!userSession.isSubscribed()) {
                    localization.UISingle { strings -> viewState.showMessage(strings.profile_subscription_restore_error) }
                }
            }, {
                // A failed sync only logs and hides loading; no message is shown.
                Timber.e(it)
                viewState.hideLoading()
            })
            .addTo(actions)
    }
}
