package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistCreateView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import unnamed.Analytics
import unnamed.AppRouter
import unnamed.CallbackObserver
import unnamed.DisposableBag
import unnamed.DisposableUtils
import unnamed.PendingAction
import unnamed.PresenterHandler
import unnamed.TaskScheduler
import unnamed.TrackErrorHandler

@InjectViewState
class PlaylistTrackCreatePresenter(val track: Track, val stateHolder: PendingAction) :
    MvpPresenter<PlaylistCreateView>() {

    lateinit var uiScheduler: TaskScheduler

    lateinit var router: AppRouter

    lateinit var playlistsManager: PlaylistsManager

    lateinit var localization: ILocalization

    lateinit var progressHolder: Analytics

    lateinit var stringHolder: StringHolder

    val disposables = DisposableBag()

    /**
     * super runs first. Then the bag releases every subscription added to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.langObservable
            .observeOn(uiScheduler)
        val observer = CallbackObserver(PresenterHandler(21, this), TrackErrorHandler.INSTANCE)
        langObservable.subscribe(observer)
        // Keeping the observer in the bag ends its subscription in onDestroy.
        DisposableUtils.addTo(observer, disposables)
    }
}
