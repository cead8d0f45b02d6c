/*
 * Lists the live channels from the streams page repository and opens the player or the
 * subscription screen when a channel is tapped. Each language emission re-inits the view and
 * reloads the page. reloadList replaces streams wholesale with the page's channels. openStream
 * sits in the companion object and takes its router and session as arguments; taps here pass this
 * list and the tapped position.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber
import ru.quavotia.mult.mobile.view.StreamsView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IStreamsListPresenter
import ru.quavotia.mult.mobile.view.item.StreamListItemView

@InjectViewState
class StreamsPresenter(
    val lifecycle: Scheduler
) : MvpPresenter<StreamsView>() {

    lateinit var streamsPageRepo: StreamsPageRepo
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var userSession: UserSession
    lateinit var streamsRepo: StreamsPageRepo

    val disposables = CompositeDisposable()
    /** The channels of the last loaded page. */
    val streams = ArrayList<Stream>()

    /** The channel rows; a tap opens the stream player at that channel. */
    inner class StreamList : IStreamsListPresenter {
        override val itemClickSubject = PublishSubject.create<StreamListItemView>()
        override fun getCount() = streams.size
        override fun bindView(view: StreamListItemView) {
            val stream = streams[view.pos]
            stream.imageUrl?.let { view.loadImage(it) }
            view.setTitle(stream.title ?: "")
            // Every row is shown, unlike the player's strip, which hides the playing channel.
            view.setHidden(false)
        }
    }

    val streamsListPresenter = StreamList()

    companion object {
        /** Non-subscribers may watch while their free minutes last; then the subscription screen. */
        fun openStream(router: Router, userSession: UserSession, streams: List<Stream>, index: Int) {
            if (userSession.isSubscribed() || userSession.getUnsubscribedStreamAvailable()) {
                // The screen gets a new ArrayList copy, so this presenter's streams is never the
                // list handed on.
                router.navigateTo(Screens.PlayerScreen.streamsPlayer(ArrayList(streams), index))
            } else {
                router.navigateTo(Screens.SubscriptionScreen())
            }
        }
    }

    override fun onFirstViewAttach() {
        //Loading localization
        val langObservable = localization.getLangObservable().observeOn(lifecycle)
        val onError = Functions.ON_ERROR_MISSING
        // A LambdaObserver is a Disposable, so it joins disposables after subscribing; each
        // emission re-inits the view and reloads the list.
        val langObserver = LambdaObserver<StringHolder>({
            viewState.init(it)
            reloadList()
        }, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(langObserver)
        disposables.add(langObserver)

        // The tapped item's position indexes streams as last loaded.
        streamsListPresenter.itemClickSubject.subscribe({ openStream(router, userSession, streams, it.pos) }, onError).addTo(disposables)

        // Reported once per first attach, not per reload.
        analytics.report(AnalyticsEvent("stream", "open"))
    }

    /** Loads the channels page again; an empty page shows the empty caption. */
    fun reloadList() {
        viewState.showLoading()
        // The page arrives on the lifecycle scheduler, since the callback changes the view and
        // streams.
        streamsRepo.getStreamsPage().observeOn(lifecycle).subscribe({ page ->
            viewState.hideLoading()
            // refresh is true when streams held channels before this load: false on the first load
            // or after an empty page, true otherwise.
            val refresh = streams.isNotEmpty()
            streams.clear()
            streams.addAll(page.streams)
            if (streams.isEmpty()) viewState.showEmptyCaption() else viewState.hideEmptyCaption()
            viewState.updateList(refresh)
        }, {
            // A failed load leaves streams and the shown list as they were.
            Timber.e(it)
            viewState.hideLoading()
        }).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
