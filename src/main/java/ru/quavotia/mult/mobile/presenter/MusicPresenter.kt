package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.MusicView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.shared.OfferPromo

import unnamed.Analytics
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableExt
import unnamed.EventDispatcher
import unnamed.ItemsHolder
import unnamed.MappingObserver
import unnamed.MusicEventMapper
import unnamed.MusicItemsMapper
import unnamed.MusicSelectionMapper
import unnamed.MusicUiCallback
import unnamed.Scheduler
import unnamed.SubscribeErrors
import unnamed.WrappedSubscriber

/**
 * Presenter for the music screen. Five ItemsHolder streams each feed the same UI callback, each
 * through its own mapper.
 */
@InjectViewState
class MusicPresenter(private val scheduler: Scheduler) : MvpPresenter<MusicView>() {

    lateinit var router: EventDispatcher
    lateinit var localization: ILocalization
    lateinit var analytics: Analytics
    lateinit var userSession: UserSession
    lateinit var musicRepo: MusicRepo
    lateinit var promoRepo: PromoRepo
    lateinit var offerPromo: OfferPromo

    var musicSubscription: ConsumerObserver? = null

    /**
     * All five holders are built with 3. Their events are subscribed once, in onFirstViewAttach.
     */
    private val loadingSubject = ItemsHolder(3)
    private val errorSubject = ItemsHolder(3)
    private val itemsSubject = ItemsHolder(3)
    private val selectionSubject = ItemsHolder(3)
    private val refreshSubject = ItemsHolder(3)

    private val disposables = CompositeDisposable()

    /**
     * hideLoading is sent after super.onDestroy, and the subscriptions are cleared last.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewState.hideLoading()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        // Added to disposables so onDestroy ends it along with the stream observers.
        val localizeDisposable = localization.UI(MusicUiCallback(this, 0))
        DisposableExt.addTo(localizeDisposable, disposables)
        val uiCallback = MusicUiCallback(this, 1)

        // Failures while subscribing, other than NPE, are rethrown wrapped
        val loadingEvents = loadingSubject.events
        val loadingMapper = MusicEventMapper(this, 0)
        // Each stream gets its own ConsumerObserver around the shared uiCallback, so each one can
        // be disposed separately.
        val loadingObserver = ConsumerObserver(WrappedSubscriber(4, uiCallback), Defaults.ERROR_CONSUMER)
        // The same wrap-and-rethrow pattern repeats for every stream below. A failure here aborts
        // onFirstViewAttach before the later streams are subscribed.
        try {
            loadingEvents.subscribeObserver(MappingObserver(loadingObserver, loadingMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // Added only after subscribing succeeds. If subscribing throws, this observer never
        // reaches disposables.
        disposables.add(loadingObserver)

        val errorEvents = errorSubject.events
        // Unlike the other streams, errors are mapped through a WrappedSubscriber bound to this
        // presenter rather than a dedicated mapper.
        val errorMapper = WrappedSubscriber(3, this)
        val errorObserver = ConsumerObserver(WrappedSubscriber(4, uiCallback), Defaults.ERROR_CONSUMER)
        try {
            errorEvents.subscribeObserver(MappingObserver(errorObserver, errorMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(errorObserver)

        val itemsEvents = itemsSubject.events
        val itemsMapper = MusicItemsMapper(this)
        val itemsObserver = ConsumerObserver(WrappedSubscriber(4, uiCallback), Defaults.ERROR_CONSUMER)
        try {
            itemsEvents.subscribeObserver(MappingObserver(itemsObserver, itemsMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(itemsObserver)

        val selectionEvents = selectionSubject.events
        val selectionMapper = MusicSelectionMapper(this)
        val selectionObserver = ConsumerObserver(WrappedSubscriber(4, uiCallback), Defaults.ERROR_CONSUMER)
        try {
            selectionEvents.subscribeObserver(MappingObserver(selectionObserver, selectionMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(selectionObserver)

        val refreshEvents = refreshSubject.events
        val refreshMapper = MusicEventMapper(this, 1)
        val refreshObserver = ConsumerObserver(WrappedSubscriber(4, uiCallback), Defaults.ERROR_CONSUMER)
        try {
            refreshEvents.subscribeObserver(MappingObserver(refreshObserver, refreshMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(refreshObserver)
    }
}
