package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistChooseView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import unnamed.ChoiceRelay
import unnamed.PendingAction
import unnamed.PresenterHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TrackChooseCallbacks

/**
 * Presenter for picking a playlist for one track. Unlike the episode variant, scheduler is
 * injected later instead of being passed in.
 */
@InjectViewState
class PlaylistTrackChoosePresenter(val track: Track, val stateHolder: PendingAction) :
    MvpPresenter<PlaylistChooseView>() {

    lateinit var scheduler: Scheduler

    val relay = ChoiceRelay(2)

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var playlistsManager: PlaylistsManager

    lateinit var stringHolder: StringHolder

    override fun onFirstViewAttach() {
        localization.UISingle(TrackChooseCallbacks(this, 0))

        val consumer = PresenterHandler(20, this)
        val vErrorConsumer = StreamDefaults.errorHandler
        // Relay values go to this presenter and errors to the shared default handler.
        relay.stream.subscribe(LambdaObserver(consumer, vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }
}
