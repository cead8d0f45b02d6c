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
import unnamed.ItemsHolder
import unnamed.MappingObserver
import unnamed.MusicEventMapper
import unnamed.MusicItemsMapper
import unnamed.MusicSelectionMapper
import unnamed.MusicUiCallback
import io.reactivex.rxjava3.core.Scheduler
import unnamed.SubscribeErrors
import unnamed.WrappedSubscriber

/**
 * Presenter for the music screen. Five ItemsHolder streams each feed the same UI callback, each
 * through its own mapper.
 */
@InjectViewState
class MusicPresenter(private val scheduler: Scheduler) : MvpPresenter<MusicView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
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
        disposables.add(localizeDisposable)
        val uiCallback = MusicUiCallback(this, 1)

        // Failures while subscribing, other than NPE, are rethrown wrapped
        val loadingEvents = loadingSubject.events
        val loadingMapper = MusicEventMapper(this, 0)
        // Each stream gets its own ConsumerObserver around the shared uiCallback, so each one can
        // be disposed separately.
        val loadingObserver = LambdaObserver(WrappedSubscriber(4, uiCallback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // The same wrap-and-rethrow pattern repeats for every stream below. A failure here aborts
        // onFirstViewAttach before the later streams are subscribed.
        try {
            loadingEvents.subscribe(MappingObserver(loadingObserver, loadingMapper, 1))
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
        val errorObserver = LambdaObserver(WrappedSubscriber(4, uiCallback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        try {
            errorEvents.subscribe(MappingObserver(errorObserver, errorMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(errorObserver)

        val itemsEvents = itemsSubject.events
        val itemsMapper = MusicItemsMapper(this)
        val itemsObserver = LambdaObserver(WrappedSubscriber(4, uiCallback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        try {
            itemsEvents.subscribe(MappingObserver(itemsObserver, itemsMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(itemsObserver)

        val selectionEvents = selectionSubject.events
        val selectionMapper = MusicSelectionMapper(this)
        val selectionObserver = LambdaObserver(WrappedSubscriber(4, uiCallback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        try {
            selectionEvents.subscribe(MappingObserver(selectionObserver, selectionMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(selectionObserver)

        val refreshEvents = refreshSubject.events
        val refreshMapper = MusicEventMapper(this, 1)
        val refreshObserver = LambdaObserver(WrappedSubscriber(4, uiCallback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        try {
            refreshEvents.subscribe(MappingObserver(refreshObserver, refreshMapper, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrapFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(refreshObserver)
    }
}
