package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistChooseView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import unnamed.ChoiceRelay
import unnamed.EpisodeChooseCallbacks
import unnamed.PendingAction
import unnamed.PresenterConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler

/**
 * Presenter for picking a playlist for one episode. The lateinit fields must be set before the
 * first view attaches, or reading them throws.
 */
@InjectViewState
class PlaylistEpisodeChoosePresenter(
    val scheduler: Scheduler,
    val episode: Episode,
    val stateHolder: PendingAction
) : MvpPresenter<PlaylistChooseView>() {

    val relay = ChoiceRelay(1)

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var playlistsManager: PlaylistsManager

    lateinit var stringHolder: StringHolder

    override fun onFirstViewAttach() {
        localization.UISingle(EpisodeChooseCallbacks(this, 0))

        val consumer = PresenterConsumer(8, this)
        val vErrorConsumer = StreamDefaults.errorHandler
        // Relay values go to this presenter and errors to the shared default handler.
        relay.stream.subscribe(LambdaObserver(consumer, vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }
}
