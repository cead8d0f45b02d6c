/*
 * Drives the music page. Each emission of localized strings sets the title and the five section
 * labels, then reloads the page from musicRepo and fills five album lists, one per section, for
 * the view to bind. Every load clears and refills the lists, and each section is shown or hidden
 * depending on whether it has albums. Offer handling is separate: updateOffer is public and not
 * called within this class, and the trial button opens whatever offer it stored. A click in any
 * section opens that album.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MusicView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.shared.OfferPromo

import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.entity.Album
import timber.log.Timber

@InjectViewState
class MusicPresenter(private val scheduler: Scheduler) : MvpPresenter<MusicView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var userSession: UserSession
    lateinit var musicRepo: MusicRepo
    lateinit var promoRepo: PromoRepo
    var offerPromo: OfferPromo? = null

    /**
     * Held outside disposables so each reload can dispose the previous page request before
     * starting a new one.
     */
    var musicSubscription: Disposable? = null

    /**
     * The five sections of the music page, in order; a tap opens the album. Their clicks are
     * subscribed once, in onFirstViewAttach.
     */
    val loadingSubject = MyBookmarksPresenter.AlbumList()
    val errorSubject = MyBookmarksPresenter.AlbumList()
    val itemsSubject = MyBookmarksPresenter.AlbumList()
    val selectionSubject = MyBookmarksPresenter.AlbumList()
    val refreshSubject = MyBookmarksPresenter.AlbumList()

    val disposables = CompositeDisposable()

    fun onServicesClick() {
        router.navigateTo(Screens.SubscriptionScreen())
    }

    /** The trial offer opens the offer screen when one is loaded, else the subscription screen. */
    fun onStartTrialClick() {
        router.navigateTo(offerPromo?.let { Screens.OfferScreen(it) } ?: Screens.SubscriptionScreen())
    }

    /** The offer text follows the current offer promo; subscribers see none. */
    fun updateOffer() {
        if (userSession.isSubscribed()) {
            viewState.hideOffer()
            return
        }
        // The promo is stored even when inactive. onStartTrialClick can therefore open the offer
        // screen while the offer text is hidden.
        promoRepo.getOfferPromo().observeOn(scheduler).subscribe({
            offerPromo = it
            if (it.isActive) viewState.showOffer(it.title ?: "", it.text ?: "") else viewState.hideOffer()
        }, {
            Timber.e(it)
            viewState.hideOffer()
        }).addTo(disposables)
    }

    /**
     * Sections 1 to 5 of the page go, in order, to loadingSubject, errorSubject, itemsSubject,
     * selectionSubject and refreshSubject. A null section counts as empty and is hidden.
     */
    private fun loadMusic() {
        viewState.showLoading()
        musicSubscription?.dispose()
        musicSubscription = musicRepo.getMusicPage().observeOn(scheduler).subscribe({ page ->
            viewState.hideLoading()
            fill(loadingSubject, page.section1, { viewState.showSection1() }, { viewState.hideSection1() }) { viewState.updateSection1(it) }
            fill(errorSubject, page.section2, { viewState.showSection2() }, { viewState.hideSection2() }) { viewState.updateSection2(it) }
            fill(itemsSubject, page.section3, { viewState.showSection3() }, { viewState.hideSection3() }) { viewState.updateSection3(it) }
            fill(selectionSubject, page.section4, { viewState.showSection4() }, { viewState.hideSection4() }) { viewState.updateSection4(it) }
            fill(refreshSubject, page.section5, { viewState.showSection5() }, { viewState.hideSection5() }) { viewState.updateSection5(it) }
        }, {
            Timber.e(it)
            viewState.hideLoading()
        })
    }

    /**
     * Replaces the list contents, shows or hides the section depending on whether it is empty,
     * then asks for a full refresh. update(true) runs even for a hidden section. Example: albums
     * null gives an empty list, then hide(), then update(true).
     */
    private fun fill(list: MyBookmarksPresenter.AlbumList, albums: List<Album>?, show: () -> Unit, hide: () -> Unit, update: (Boolean) -> Unit) {
        list.items.clear()
        list.items.addAll(albums ?: emptyList())
        if (list.items.isEmpty()) hide() else show()
        update(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewState.hideLoading()
        musicSubscription?.dispose()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        // Added to disposables so onDestroy ends it along with the click observers.
        val localizeDisposable = localization.UI { strings ->
            viewState.init()
            viewState.setTitle(strings.music_title)
            viewState.setSection1Label(strings.music_section1_label)
            viewState.setSection2Label(strings.music_section2_label)
            viewState.setSection3Label(strings.music_section3_label)
            viewState.setSection4Label(strings.music_section4_label)
            viewState.setSection5Label(strings.music_section5_label)
            loadMusic()
        }
        // Kept in disposables, so onDestroy ends the language subscription along with the click
        // observers.
        disposables.add(localizeDisposable)

        // Each lambda captures its own list, so a click is resolved against the section that
        // produced it. The lists are refilled on every load, but the subjects are subscribed only
        // here.
        for (list in listOf(loadingSubject, errorSubject, itemsSubject, selectionSubject, refreshSubject)) {
            list.itemClickSubject.subscribe({ router.navigateTo(Screens.AlbumScreen(list.items[it.pos])) }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
        }
    }
}
