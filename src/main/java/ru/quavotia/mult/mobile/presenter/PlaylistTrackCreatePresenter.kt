package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistCreateView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.PendingAction
import unnamed.PresenterHandler
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TrackErrorHandler

@InjectViewState
class PlaylistTrackCreatePresenter(val track: Track, val stateHolder: PendingAction) :
    MvpPresenter<PlaylistCreateView>() {

    lateinit var uiScheduler: Scheduler

    lateinit var router: Router

    lateinit var playlistsManager: PlaylistsManager

    lateinit var localization: ILocalization

    lateinit var progressHolder: AnalyticsTracker

    lateinit var stringHolder: StringHolder

    val disposables = CompositeDisposable()

    /**
     * super runs first. Then the bag releases every subscription added to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.getLangObservable()
            .observeOn(uiScheduler)
        val observer = LambdaObserver(PresenterHandler(21, this), TrackErrorHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        langObservable.subscribe(observer)
        // Keeping the observer in the bag ends its subscription in onDestroy.
        DisposableUtils.addTo(observer, disposables)
    }
}
