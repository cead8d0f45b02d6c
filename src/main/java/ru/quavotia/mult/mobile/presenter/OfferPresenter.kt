/*
 * Presents one promotional offer after the user session has been synced. The first language
 * emission initialises the view, shows loading and starts userSession.sync on the io scheduler.
 * Success calls showOffer and failure exits the screen. showOffer maps each optional field of
 * offerPromo onto the view: a setter when the field is present, a hide call when it is not. It
 * also starts a once-a-second countdown to endLocal and can load a poster strip into stateHolder.
 * Every subscription, including the countdown, lives in disposables until onDestroy.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.model.repo.PromoRepo
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.OfferView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.shared.OfferPromo

import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder
import ru.quavotia.mult.mobile.navigation.Screens
import ru.terrakok.cicerone.Router
import timber.log.Timber
import java.util.concurrent.TimeUnit

@InjectViewState
class OfferPresenter(val scheduler: Scheduler, val offerPromo: OfferPromo) : MvpPresenter<OfferView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var promoRepo: PromoRepo

    /** The poster strip of the offer; a click opens the movie. */
    val stateHolder = MyBookmarksPresenter.MovieList()
    /**
     * Holds the session sync, countdown, poster and click subscriptions. The countdown keeps
     * ticking until onDestroy disposes this.
     */
    val disposables = CompositeDisposable()

    /**
     * Prints a Period as days:hours:minutes:seconds, each at least two digits, with zeros always
     * printed. For example, 1 day, 2 hours, 3 minutes and 4 seconds prints as 01:02:03:04.
     */
    private val counterFormat = PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2)
        .appendDays().appendSeparator(":").appendHours().appendSeparator(":")
        .appendMinutes().appendSeparator(":").appendSeconds().toFormatter()

    override fun onFirstViewAttach() {
        // The view is initialised and shows loading before the session sync starts; a failed
        // sync leads back out of the offer.
        localization.getLangObservable().firstOrError().subscribe({ holder ->
            viewState.init(holder)
            viewState.showLoading()
            // The sync runs on io and the result is delivered on the presenter's scheduler.
            // showOffer therefore runs only after the session is up to date.
            userSession.sync().subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe({
                viewState.hideLoading()
                showOffer()
            }, {
                // A sync failure logs a fixed message and leaves via router.exit, so the offer is
                // never shown.
                Timber.e(RuntimeException("Failed to get subscriptions"))
                router.exit()
            }).addTo(disposables)
        }, { Timber.e(it) }).addTo(disposables)
        // A poster click opens the movie at the clicked position in stateHolder.items, as last
        // filled by showOffer.
        stateHolder.itemClickSubject.subscribe { router.navigateTo(Screens.MovieScreen(stateHolder.items[it.pos])) }
            .addTo(disposables)
    }

    private fun showOffer() {
        val offer = offerPromo
        // Fields come in pairs: a present value is applied and an absent one hides its view part.
        // Colour fields have no hide branch and just leave the default.
        offer.imageUrl?.let { viewState.loadImage(it) } ?: viewState.hideImage()
        offer.backgroundColor?.let { viewState.setBackgroundColor(it) }
        offer.title?.let { viewState.setTitle(it) } ?: viewState.hideTitle()
        offer.titleColor?.let { viewState.setTitleColor(it) }
        offer.text?.let { viewState.setText(it) } ?: viewState.hideText()
        offer.textColor?.let { viewState.setTextColor(it) }
        offer.termsOfPromotion?.let { viewState.setTermsOfPromotion(it) } ?: viewState.hideTermsOfPromotion()
        offer.actionButtonColor?.let { viewState.setActionButtonColor(it) }
        if (offer.actionButtonText != null) {
            viewState.setActionButtonText(offer.actionButtonText)
            viewState.showOfferButton()
        } else {
            viewState.hideActionButton()
        }
        offer.counterDescription?.let { viewState.setCounterDescription(it) } ?: viewState.hideCounterDescription()
        // The counter description, and later the posters description, take their colour from
        // textColor. There is no separate colour field for them.
        offer.textColor?.let { viewState.setCounterDescriptionColor(it) }
        val end = offer.endLocal
        // A timer needs both isTimerHidden false and a non-null endLocal. Otherwise it is hidden
        // and no ticker starts.
        if (offer.isTimerHidden || end == null) {
            viewState.hideTimer()
        } else {
            viewState.showTimer()
            // The time left is measured from the current time on every tick.
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(scheduler).subscribe {
                // The period runs from now to end. With end 90 seconds ahead, the first tick
                // prints 00:00:01:30.
                viewState.setCounterText(counterFormat.print(Period(DateTime(), end)))
            }.addTo(disposables)
        }
        val postersUrl = offer.params?.url
        // Posters need both postersEnabled and a params URL. That URL is the query passed to
        // moviesRepo.getMovies.
        if (offer.postersEnabled && postersUrl != null) {
            offer.postersDescription?.let { viewState.setPostersDescription(it) } ?: viewState.hidePostersDescription()
            offer.textColor?.let { viewState.setPostersDescriptionColor(it) }
            moviesRepo.getMovies(postersUrl).observeOn(scheduler).subscribe({
                stateHolder.items.clear()
                // A null data field yields an empty strip rather than an error.
                stateHolder.items.addAll(it.data ?: emptyList())
                viewState.updatePostersList()
            }, { Timber.e(it) }).addTo(disposables)
        } else {
            viewState.hidePostersDescription()
            viewState.hidePostersList()
        }
    }

    /** The offer button leads to the subscription screen. */
    fun onOfferButtonClick() {
        // The report is sent before navigation, on every click.
        analytics.report(AnalyticsTracker.Event("custom_promo", "click", "button"))
        router.navigateTo(Screens.SubscriptionScreen())
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

}
