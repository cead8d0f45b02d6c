/*
 * Routes many unrelated callbacks through one object: `kind` selects the behaviour and `target`
 * holds the object that behaviour works on. `target` is cast to the needed type only when a
 * callback runs. Each overridden method either switches on `kind` or ignores it and assumes one
 * `target` type. In a switch, the `else` branch takes every kind not listed. The paths covered are
 * media-session connection and position updates, TV and mobile screen selections passed to
 * presenters, Rx emitters that read or write caches and billing, committing keyboard content to a
 * view, scaling, push-token retry and `run()` tasks. The two fields are the only state, so a
 * caller must pair each `kind` with the interface method that will be invoked, or the cast fails.
 */
package unnamed

import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.K2

import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.cache.MusicCache
import ru.quavotia.mult.model.cache.PaperPurchasesCache
import ru.quavotia.mult.model.cache.PurchasesCache
import ru.quavotia.mult.model.cache.SettingsCache
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.repo.SessionRepo
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.RunOnInstallReceiver
import ru.quavotia.mult.tv.presenter.SplashPresenter
import ru.quavotia.mult.tv.ui.fragment.MovieFragment
import ru.quavotia.mult.tv.ui.fragment.PlaylistEpisodesFragment
import ru.quavotia.mult.tv.ui.fragment.ProfileFragment
import ru.quavotia.mult.tv.ui.fragment.SettingsFragment
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem
import ru.quavotia.mult.tv.ui.model.PlaylistsMenuItem
import ru.quavotia.mult.tv.ui.model.SettingsItem
import ru.quavotia.mult.tv.ui.model.SubscriptionStatusItem
import ru.quavotia.mult.ui.billing.provider.GoogleBillingProvider

/**
 * One instance serves exactly one callback role, fixed at construction by the `kind` and `target`
 * pair. Both fields are read-only, so the same instance can be called repeatedly with the same
 * behaviour.
 */
class ActionDispatcher2(
    public val kind: Int, public val target: Any?
) : SelectionListener, PurchasesSource, CallbacksOwner, FunctionWithThrowable<Any?, Any?>, TaskContinuation,
    SessionListener, RenderBlock, TimedAction, EventHandler, ConnectionTask, CacheWriter, Combiner, RunAction,
    ScaleListener, SessionTask {
    /**
     * Fixes kind 9 with a `SessionCommandSpec` target, which is the type that `notifyResult` casts
     * `target` to.
     */
    public constructor(target: SessionCommandSpec) : this(9, target) {
        val bundle = Bundle.EMPTY
    }

    /**
     * Fixes kind 22 and keeps only the `BoundSource` as `target`.
     */
    public constructor(target: BoundSource, options: BindOptions) : this(22, target)

    /**
     * Kind 7 applies a `ConnectionResult` to the controller implementation. Every other kind
     * treats `target` as a `PositionSnapshot` to merge into the current player info.
     */
    override fun handleConnectionResult(impl: SessionControllerImpl) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            7 -> {
                val result = target as ConnectionResult
                val sessionBinder = result.sessionBinder
                val token = impl.token
                val controller = impl.controller
                // A non-null `sessionBinder` means a result was already applied. A second result
                // releases the controller instead of overwriting the connected state.
                if (impl.sessionBinder != null) {
                    MediaLog.warn(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. Probably a bug or malicious app.",
                    )
                    controller.release()
                    return
                }
                val itemButtons = result.itemButtons
                val sessionExtras = result.sessionExtras
                // These fields must be copied first, because the intersection and both resolvers
                // below read them back from `impl`.
                impl.sessionBinder = sessionBinder
                impl.playerInfo = result.playerInfo
                impl.sessionActivity = result.sessionActivity
                impl.sessionCommands = result.sessionCommands
                impl.commandsFromSession = result.commandsFromSession
                impl.commandsFromPlayer = result.commandsFromPlayer
                // The usable commands are the intersection of those the session grants and those
                // the player offers. A command missing from either set is unavailable.
                val availableCommands = impl.intersectCommands(impl.commandsFromSession, impl.commandsFromPlayer)
                impl.availableCommands = availableCommands
                val customLayout = result.customLayout
                impl.customLayout = customLayout
                impl.buttonPreferences = result.buttonPreferences
                val resolvedPreferences = SessionControllerImpl.resolveButtonPreferences(
                    impl.buttonPreferences,
                    customLayout,
                    impl.sessionCommands,
                    availableCommands,
                    sessionExtras,
                )
                impl.resolvedButtonPreferences = resolvedPreferences
                impl.resolvedCustomLayout = SessionControllerImpl.resolveCustomLayout(
                    resolvedPreferences,
                    impl.customLayout,
                    result.sessionExtras,
                    impl.sessionCommands,
                    impl.availableCommands,
                    result.interfaceVersion,
                )
                // Buttons with a custom command (code 0), keyed by their custom action
                val buttonsByAction = com.google.common.collect.s(4)
                // Only buttons whose session command exists and has command code 0 are added.
                // Buttons with a null command, or with any other code, are skipped.
                for (index in 0 until itemButtons.size) {
                    val button = itemButtons.get(index) as CommandButtonInfo
                    val command = button.sessionCommand
                    if (command != null && command.commandCode == 0) {
                        buttonsByAction.d(command.customAction, button)
                    }
                }
                buttonsByAction.a(true)
                // A token supplied in the result takes priority. Otherwise the token already held
                // in `impl` is used.
                var platformToken: MediaSession.Token? = result.platformToken
                if (platformToken == null) {
                    platformToken = token.impl.platformToken
                }
                // When neither source has a platform token, no platform `MediaController` is
                // created and `platformController` keeps its earlier value.
                if (platformToken != null) {
                    impl.platformController = MediaController(impl.context, platformToken)
                }
                // `linkToDeath` registers `deathRecipient` so that the death of the session
                // process is noticed. If the remote binder has already died, this throws
                // `RemoteException`. In that case the controller is released and the method
                // returns before `connectedToken` is set.
                try {
                    sessionBinder.asBinder().linkToDeath(impl.deathRecipient, 0)
                } catch (remoteException: RemoteException) {
                    controller.release()
                    return
                }
                val tokenImpl = token.impl
                // The token's uid and package name are combined with the versions, binder, extras,
                // platform token and session data reported in the result.
                impl.connectedToken = SessionTokenData(
                    tokenImpl.uid,
                    result.libraryVersion,
                    result.interfaceVersion,
                    tokenImpl.packageName,
                    result.sessionBinder,
                    result.tokenExtras,
                    platformToken,
                    result.sessionData,
                )
                impl.sessionExtras = sessionExtras
                // These checks require this code to run on the controller's application looper and
                // before any earlier connection notice. The flag is set right after the checks, so
                // the notice happens only once.
                StateChecks.checkState(Looper.myLooper() == controller.applicationHandler.getLooper())
                StateChecks.checkState(!controller.connectionNotified)
                controller.connectionNotified = true
                val callback = controller.connectionCallback
                // The callback is marked accepted before completing. It is completed only when it
                // already holds a controller.
                callback.accepted = true
                val connected = callback.controller
                if (connected != null) {
                    callback.complete(connected)
                }
                return
            }
            else -> {
                // A position update is merged only when the controller is connected, no masking
                // sequences are pending, the update is newer and it refers to the same period or
                // ad. For example, with a current `eventTimeMs` of 1000, an update at 1200
                // replaces the position, while one at 900 is ignored.
                val positionInfo = target as PositionSnapshot
                if (impl.isConnected() && impl.pendingMaskingSequences.isEmpty()) {
                    val current = impl.playerInfo.positionInfo
                    if (current.eventTimeMs < positionInfo.eventTimeMs &&
                        PlaybackUtils.isSamePeriodOrAd(positionInfo, current)
                    ) {
                        impl.playerInfo = impl.playerInfo.withPositionInfo(positionInfo)
                    }
                }
                return
            }
        }
    }

    /**
     * Passes `target` and the `UsageStatsManager` input straight to `K2.b` and returns its result,
     * without looking at `kind`.
     */
    override fun apply(input: Any?): Any? {
        return K2.b(target as io.appmetrica.analytics.impl.s2, input as UsageStatsManager)
    }

    /**
     * Sends the stored command under the caller's sequence number, whatever `kind` is.
     */
    override fun notifyResult(session: SessionChannel, seq: Int) {
        val command = target as SessionCommandSpec
        val bundle = Bundle.EMPTY
        session.sendCommand(seq, command)
    }

    /**
     * Kind 13 serves the movie screen, 18 the playlist-episodes screen and 19 the profile screen.
     * Every other kind is treated as the settings screen.
     */
    override fun handleSelection(item: Any?, row: Any?) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            13 -> {
                val movieFragment = target as MovieFragment
                // Users without a subscription may play only episodes that are free and have a
                // file URL. Subscribers get the presenter's full episode list.
                if (item is Episode) {
                    val presenter = movieFragment.presenter
                    val episode = item
                    val subscribed = presenter.userSession.isSubscribed()
                    var episodes: List<Any?> = presenter.episodes
                    if (!subscribed) {
                        val collection = ArrayList<Any?>()
                        for (input in episodes) {
                            val epis = input as Episode
                            if (epis.isFree() && epis.getFileUrl() != null) {
                                collection.add(input)
                            }
                        }
                        episodes = collection
                    }
                    // The clicked episode is looked up by id in the playable list. If it is
                    // absent, the user is sent to the subscription screen. For example, an
                    // unsubscribed user clicking a paid episode ends up there.
                    var found: Any? = null
                    for (next in episodes) {
                        if ((next as Episode).getId() == episode.getId()) {
                            found = next
                            break
                        }
                    }
                    if (found == null) {
                        presenter.router.navigateTo(SubscriptionScreen())
                        return
                    }
                    // The start index is the clicked episode's position in the filtered list, and
                    // that list becomes the player queue. For example, if the filtered list is [A,
                    // C] and C is clicked, the index is 1.
                    presenter.router.navigateTo(PlayerScreen(episodes.indexOf(episode), episodes))
                    return
                }
                if (item is MainMenuItem) {
                    val presenter2 = movieFragment.presenter
                    val type = item.getType()
                    presenter2.menuHandler.handle(type)
                } else if (item is MovieActionItem) {
                    when (item.getType()) {
                        // Play-all uses the same free-episode filter and starts at index 0. If
                        // filtering leaves nothing to play, for example an unsubscribed user and
                        // no free playable episodes, the subscription screen opens instead.
                        MovieActionItem.Type.ACTION_PLAY_ALL -> {
                            val presenter3 = movieFragment.presenter
                            val subscribed = presenter3.userSession.isSubscribed()
                            var episodes3: List<Any?> = presenter3.episodes
                            if (!subscribed) {
                                val collection3 = ArrayList<Any?>()
                                for (input in episodes3) {
                                    val epis4 = input as Episode
                                    if (epis4.isFree() && epis4.getFileUrl() != null) {
                                        collection3.add(input)
                                    }
                                }
                                episodes3 = collection3
                            }
                            if (!episodes3.isEmpty()) {
                                presenter3.router.navigateTo(PlayerScreen(0, episodes3))
                            } else {
                                presenter3.router.navigateTo(SubscriptionScreen())
                            }
                        }
                        // Adding a bookmark requires a subscription, while removing one below does
                        // not. `BookmarkCallback` receives 1 for add and 0 for remove.
                        MovieActionItem.Type.ACTION_ADD_BOOKMARK -> {
                            val presenter4 = movieFragment.presenter
                            if (presenter4.userSession.isSubscribed()) {
                                presenter4.moviesRepo.addBookmarks(kotlin.collections.b.e(presenter4.movie))
                                    .observeOn(presenter4.uiScheduler)
                                    .subscribe(BookmarkCallback(presenter4, 1), RxDefaults.ERROR_CONSUMER)
                            } else {
                                presenter4.router.navigateTo(SubscriptionScreen())
                            }
                        }
                        MovieActionItem.Type.ACTION_REMOVE_BOOKMARK -> {
                            val presenter5 = movieFragment.presenter
                            presenter5.moviesRepo.removeBookmarks(kotlin.collections.b.e(presenter5.movie))
                                .observeOn(presenter5.uiScheduler)
                                .subscribe(BookmarkCallback(presenter5, 0), RxDefaults.ERROR_CONSUMER)
                        }
                        // Both sort items call `toggleSort`, so the direction after a click
                        // depends only on the presenter's current state.
                        MovieActionItem.Type.ACTION_SORT_ASC -> movieFragment.presenter.toggleSort()
                        MovieActionItem.Type.ACTION_SORT_DESC -> movieFragment.presenter.toggleSort()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return
            }
            // On the playlist screen, a click on an episode either toggles its selection in delete
            // mode or starts playback.
            18 -> {
                val playlistEpisodesFragment = target as PlaylistEpisodesFragment
                val onError = RxDefaults.ERROR_CONSUMER
                if (item is MainMenuItem) {
                    val presenter6 = playlistEpisodesFragment.presenter
                    val type2 = item.getType()
                    presenter6.menuHandler.handle(type2)
                } else if (item is Episode) {
                    val presenter7 = playlistEpisodesFragment.presenter
                    val episode3 = item
                    val collection2 = playlistEpisodesFragment.episodesOA.items
                    val episodes5 = presenter7.selectedEpisodes
                    // In delete mode a click toggles the episode's selection, matched by id. An
                    // episode already selected is passed to `kotlin.collections.c.p` with an
                    // `EpisodeMatcher` and deselected in the view.
                    if (presenter7.deleteMode) {
                        var found: Any? = null
                        for (next2 in episodes5) {
                            if ((next2 as Episode).getId() == episode3.getId()) {
                                found = next2
                                break
                            }
                        }
                        if (found != null) {
                            kotlin.collections.c.p(episodes5, EpisodeMatcher(episode3, 5))
                            presenter7.getViewState().deselectEpisodes(kotlin.collections.b.e(episode3))
                            return
                        }
                        // An episode that was not yet selected is added to the selection and
                        // highlighted.
                        episodes5.add(episode3)
                        presenter7.getViewState().selectEpisodes(kotlin.collections.b.e(episode3))
                        return
                    }
                    // Outside delete mode, an episode counts as playable if it has either a remote
                    // file URL or a local path. The queue is built from the adapter's current
                    // items, not from the presenter's playlist, and playback starts at the clicked
                    // episode's index in that queue.
                    if (episode3.getFileUrl() != null || episode3.getLocalPath() != null) {
                        val collection4 = ArrayList<Any?>()
                        for (element in collection2) {
                            val it2 = element as Episode
                            if (it2.getFileUrl() != null || it2.getLocalPath() != null) {
                                collection4.add(element)
                            }
                        }
                        presenter7.router.navigateTo(PlayerScreen(collection4.indexOf(episode3), collection4))
                    } else {
                        // For an episode that cannot be played, the current language is loaded on
                        // the UI scheduler and handed to `MessageCallback` 12. The observer is
                        // added to the presenter's disposables, so it is disposed together with
                        // the presenter.
                        val observable = presenter7.localization.getLangObservable().observeOn(presenter7.uiScheduler)
                        val callback = MessageCallback(12, presenter7)
                        val observer = ConsumerObserver(callback, onError)
                        observable.subscribe(observer)
                        AppExtensions.addToComposite(observer, presenter7.disposables)
                    }
                } else if (item is PlaylistsMenuItem) {
                    when (item.getType()) {
                        // Delete works in two steps. The first press only enters delete mode. A
                        // later press with a selection removes the selected episodes. A press with
                        // an empty selection instead loads the language for `PlaylistCallback`.
                        PlaylistsMenuItem.Type.MENU_DELETE -> {
                            val presenter8 = playlistEpisodesFragment.presenter
                            val episodes6 = presenter8.selectedEpisodes
                            if (!presenter8.deleteMode) {
                                presenter8.deleteMode = true
                                presenter8.getViewState().enterDeleteMode()
                                return
                            }
                            if (!episodes6.isEmpty()) {
                                presenter8.deleteMode = false
                                // Whether every episode is being deleted must be decided before
                                // `removeAll` runs. For example, deleting 3 of 3 episodes removes
                                // the whole playlist, while deleting 2 of 3 saves the remaining
                                // one.
                                val isEmpty = presenter8.playlist.getEpisodes().size == episodes6.size
                                presenter8.playlist.getEpisodes().removeAll(episodes6)
                                episodes6.clear()
                                if (isEmpty) {
                                    presenter8.playlistsManager
                                        .removeEpisodesPlaylists(kotlin.collections.b.e(presenter8.playlist))
                                        .subscribe()
                                } else {
                                    presenter8.playlistsManager
                                        .saveEpisodesPlaylists(kotlin.collections.b.e(presenter8.playlist))
                                        .subscribe()
                                }
                                presenter8.getViewState().exitDeleteMode()
                                // After leaving delete mode, an empty playlist closes the screen.
                                // Otherwise the remaining episodes are shown again.
                                if (presenter8.playlist.getEpisodes().isEmpty()) {
                                    presenter8.router.exit()
                                    return
                                }
                                presenter8.getViewState().showEpisodes(presenter8.playlist.getEpisodes())
                                return
                            }
                            val observable2 = presenter8.localization.getLangObservable().observeOn(presenter8.uiScheduler)
                            val callback2 = PlaylistCallback(presenter8, 0)
                            val observer2 = ConsumerObserver(callback2, onError)
                            observable2.subscribe(observer2)
                            AppExtensions.addToComposite(observer2, presenter8.disposables)
                        }
                        // Cancel discards the selection and leaves delete mode without touching
                        // the playlist.
                        PlaylistsMenuItem.Type.MENU_CANCEL -> {
                            val presenter9 = playlistEpisodesFragment.presenter
                            presenter9.deleteMode = false
                            presenter9.selectedEpisodes.clear()
                            presenter9.getViewState().exitDeleteMode()
                        }
                        // Select-all replaces any partial selection with every episode in the
                        // playlist.
                        PlaylistsMenuItem.Type.MENU_SELECT_ALL -> {
                            val presenter10 = playlistEpisodesFragment.presenter
                            val episodes8 = presenter10.selectedEpisodes
                            episodes8.clear()
                            episodes8.addAll(presenter10.playlist.getEpisodes())
                            presenter10.getViewState().selectEpisodes(episodes8)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (item is String) {
                    // Any `String` item acts as a back action and leaves the screen.
                    playlistEpisodesFragment.presenter.router.exit()
                }
                return
            }
            19 -> // ProfileFragment
            {
                val profileFragment = target as ProfileFragment
                // The subscription status item opens the subscription screen only for users
                // without a subscription. For subscribers, the click does nothing.
                if (item is MainMenuItem) {
                    val profilePresenter = profileFragment.presenter
                    val itemType = item.getType()
                    profilePresenter.menuHandler.handle(itemType)
                } else if (item is SubscriptionStatusItem) {
                    val profilePresenter2 = profileFragment.presenter
                    if (!profilePresenter2.userSession.isSubscribed()) {
                        profilePresenter2.router.navigateTo(SubscriptionScreen())
                    }
                }
                return
            }
            else -> {
                // Any kind not listed above assumes `target` is the settings fragment.
                val settingsFragment = target as SettingsFragment
                val onError = RxDefaults.ERROR_CONSUMER
                if (item is MainMenuItem) {
                    val presenter12 = settingsFragment.presenter
                    val type4 = item.getType()
                    // Choosing the settings entry in the main menu is ignored here, while every
                    // other menu entry goes to the menu handler.
                    if (type4 !== MainMenuItem.Type.MENU_SETTINGS) {
                        presenter12.menuHandler.handle(type4)
                    }
                } else if (item is SettingsItem) {
                    when (item.getType()) {
                        // Each language item passes a fixed three-letter code to `setLanguage`.
                        // The quality items pass the matching `Settings.Quality` value.
                        SettingsItem.Type.RUSSIAN -> settingsFragment.presenter.setLanguage("rus")
                        SettingsItem.Type.ENGLISH -> settingsFragment.presenter.setLanguage("eng")
                        SettingsItem.Type.SPANISH -> settingsFragment.presenter.setLanguage("spa")
                        SettingsItem.Type.Q480 -> settingsFragment.presenter.setQuality(Settings.Quality.Q480)
                        SettingsItem.Type.Q720 -> settingsFragment.presenter.setQuality(Settings.Quality.Q720)
                        SettingsItem.Type.Q1080 -> settingsFragment.presenter.setQuality(Settings.Quality.Q1080)
                        // About and License first show a loading state, then deliver their result
                        // to a handler on the UI scheduler. Errors go to the shared error
                        // consumer.
                        SettingsItem.Type.ABOUT -> {
                            val presenter13 = settingsFragment.presenter
                            presenter13.getViewState().showLoading()
                            presenter13.aboutRepo.getAbout()
                                .observeOn(presenter13.uiScheduler)
                                .subscribe(SettingsResultHandler(presenter13, 0), onError)
                        }
                        SettingsItem.Type.LICENSE -> {
                            val presenter14 = settingsFragment.presenter
                            presenter14.getViewState().showLoading()
                            presenter14.aboutRepo.getLicense()
                                .observeOn(presenter14.uiScheduler)
                                .subscribe(PresenterCallback(9, presenter14), onError)
                        }
                        // When a profile exists, this logs out and then syncs, in that order,
                        // because `andThen` starts `sync` only after `logout` completes. Without a
                        // profile it opens the login screen.
                        SettingsItem.Type.PROFILE -> {
                            val presenter15 = settingsFragment.presenter
                            if (presenter15.sessionRepo.getProfile() != null) {
                                presenter15.getViewState().showLoading()
                                presenter15.sessionRepo.logout()
                                    .andThen(presenter15.sessionRepo.sync())
                                    .observeOn(presenter15.uiScheduler)
                                    .subscribe(SettingsResultHandler(presenter15, 1), SettingsErrorHandler(presenter15, 1))
                            } else {
                                presenter15.router.navigateTo(LoginScreen())
                            }
                        }
                        SettingsItem.Type.LOGIN_BY_EMAIL -> settingsFragment.presenter.router.navigateTo(EmailLoginScreen())
                        SettingsItem.Type.FEEDBACK -> settingsFragment.presenter.router.navigateTo(FeedbackScreen())
                        // The TV item does nothing, since this screen already serves the TV mode.
                        SettingsItem.Type.UI_MODE_TV -> {}
                        // Switching to the mobile UI needs a context, so it is skipped while the
                        // fragment is detached.
                        SettingsItem.Type.UI_MODE_MOBILE -> {
                            val context = settingsFragment.getContext()
                            if (context != null) {
                                AppExtensions.switchUiMode(context, UiMode.MOBILE)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return
            }
        }
    }

    /**
     * Casts `target` to `f0` and builds a `ValueTransformFunction` from its `f` field and the key.
     * It then returns what `j0.m` produces for that function and the value list.
     */
    override fun combine(key: Any?, values: Any?): Any? {
        val multimap = target as com.google.common.collect.f0
        val list = values as List<*>
        val transformer = multimap.f
        return com.google.common.collect.j0.m(ValueTransformFunction(transformer, key), list)
    }

    /**
     * Kind 1 queries billing purchases and kind 16 reads cached music. Any other kind reads the
     * purchases cache. Each path writes into the same emitter.
     */
    override fun onPurchasesUpdated(emitter: ValueEmitter) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            1 -> GoogleBillingProvider.queryPurchases(target as GoogleBillingProvider, emitter)
            16 -> MusicCache.readMusic(target as MusicCache, emitter)
            else -> PurchasesCache.readPurchases(target as PurchasesCache, emitter)
        }
    }

    /**
     * Kind 14 stores a movie. Any other kind stores settings. Both report through the completion
     * emitter.
     */
    override fun onCacheChanged(emitter: CompletionEmitter) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            14 -> MoviesCache.storeMovie(target as Movie, emitter)
            else -> SettingsCache.storeSettings(target as Settings, emitter)
        }
    }

    /**
     * Passes only the player to the consumer. The controller info is not forwarded.
     */
    override fun onEvent(player: PlayerHandle, controller: ControllerInfo) {
        (target as ValueConsumer).accept(player)
    }

    /**
     * Kind 10 runs the stored `EventHandler` against the session's player and returns
     * `VoidResult.INSTANCE`. Any other kind sets the single `MediaEntry` as the session's items.
     */
    override fun onRender(session: SessionImpl, controller: ControllerInfo, seq: Int): Any? {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            10 -> {
                val done = VoidResult.INSTANCE
                val handler = target as EventHandler
                // A released session is skipped entirely, with no handler call and no result.
                // `VoidResult` is still returned.
                if (!session.isReleased()) {
                    // `beforeCommand` runs before the handler, and the result with code 0 is sent
                    // for the caller's sequence number afterwards.
                    session.beforeCommand()
                    handler.onEvent(session.player, controller)
                    SessionStub.sendResult(session, controller, seq, CommandResult(0))
                }
                done
            }
            else -> session.setMediaItems(
                controller,
                ImmutableList.E(target as MediaEntry),
                -1, java.lang.Long.MIN_VALUE + 1,
            )
        }
    }

    /**
     * Hands content from an input method to the view through the receive-content path. It returns
     * false only when permission is requested and fails. Otherwise it returns true exactly when
     * `performReceiveContent` returns null.
     */
    fun commitContent(content: InputContent, flags: Int, opts: Bundle?): Boolean {
        val view = target as ContentReceiverView
        val sdkInt = Build.VERSION.SDK_INT
        var extras: Bundle? = opts
        // Flag 1 asks for a read permission on the content URI
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (content.impl as InputContentImpl).requestPermission()
            } catch (exception: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    exception,
                )
                return false
            }
            val inputContentInfo = (content.impl as InputContentImpl).unwrap() as Parcelable
            // The caller's bundle is copied rather than modified, and a new bundle is created when
            // none was given.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val contentImpl = content.impl as InputContentImpl
        val clip = ClipData(
            contentImpl.getDescription(),
            ClipData.Item(contentImpl.getContentUri()),
        )
        // API 31 and later use the platform builder. Older versions fill a legacy builder's fields
        // directly. In both cases the source value is 2.
        val builder: ContentInfoBuilder
        if (sdkInt >= 31) {
            builder = PlatformContentBuilder(clip, 2)
        } else {
            val legacyBuilder = LegacyContentInfoBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clip
            legacyBuilder.source = 2
        }
        builder.setLinkUri(contentImpl.getLinkUri())
        builder.setExtras(extras)
        return ViewContent.performReceiveContent(view, builder.build()) == null
    }

    /**
     * The scale controller is invalidated only when the value actually changes, while the host is
     * refreshed on every call.
     */
    override fun setScale(scale: Float) {
        val host = target as ScaleHost
        val scaleInfo = host.scaleController.scaleInfo
        if (scaleInfo.scale != scale) {
            scaleInfo.scale = scale
            scaleInfo.invalidate(false)
        }
        host.refresh(host.state)
    }

    /**
     * Lets the session repository emit into the stream, whatever `kind` is.
     */
    override fun onSessionChanged(emitter: StreamEmitter) {
        SessionRepo.emitSession(target as SessionRepo, emitter)
    }

    /**
     * Posts the item at the given time on the scheduler owned by `target`.
     */
    override fun scheduleAt(time: Long, item: ScheduledItem) {
        Scheduling.post(time, item, (target as SchedulerOwner).scheduler)
    }

    /**
     * When `task.i()` returns false and `task.f()` gives a throwable whose message contains
     * "FID_ALREADY_USED:", the installations store file is deleted and a new token fetch is
     * returned. In every other case the original task is returned unchanged.
     */
    override fun retryOnFidUsed(task: Task<*>): Any {
        val client = target as PushTokenClient
        if (!task.i()) {
            val error: Throwable? = task.f()
            if (error != null && !TextUtils.isEmpty(error.message) && error.message!!.contains("FID_ALREADY_USED:")) {
                Log.w(
                    "FirebaseMessaging",
                    "FID_ALREADY_USED Detected. Retrying with FID cache clearing!",
                )
                (client.installations as InstallationsImpl).store.file().delete()
                return client.fetchToken()
            }
        }
        return task
    }

    /**
     * Forwards to the callbacks owner that the `PlatformContentBuilder` delegates to.
     */
    override fun getCallbacks(): Callbacks {
        return ((target as PlatformContentBuilder).delegate as CallbacksOwner).getCallbacks()
    }

    /**
     * Kind 17 fetches paper purchases, 23 updates the TV channels and 28 runs the TV splash
     * start-up. Any other kind opens the main screen from the mobile splash presenter.
     */
    override fun run() {
        val kind = this.kind
        val target = this.target
        when (kind) {
            17 -> PaperPurchasesCache.fetchPaperPurchases(target as PaperPurchasesCache)
            23 -> {
                val receiver = target as RunOnInstallReceiver
                // The four channel updates are started one after another without waiting for each
                // other. Each has its own success callback code (15 to 18) and its own error
                // handler.
                AppLog.tree.debug("Initialized channels, updating...")
                receiver.channelManager.updateRecommended()
                    .subscribe(ChannelUpdateCallback(15), RecommendedErrorHandler.INSTANCE)
                receiver.channelManager.updateNew()
                    .subscribe(ChannelUpdateCallback(16), NewErrorHandler.INSTANCE)
                receiver.channelManager.updateFavorites()
                    .subscribe(ChannelUpdateCallback(17), FavoritesErrorHandler.INSTANCE)
                receiver.channelManager.updateThemes()
                    .subscribe(ChannelUpdateCallback(18), ThemesErrorHandler.INSTANCE)
            }
            28 -> {
                val presenter = target as SplashPresenter
                val networkStatus = presenter.networkStatus
                // Offline, the splash screen asks for a network connection. Online, it reads the
                // first-launch flag, where any error counts as false, so a failed read is treated
                // as not being the first launch.
                if (!(networkStatus as NetworkMonitor).isOnline) {
                    presenter.getViewState().showNetworkForStartNeeded()
                } else {
                    presenter.settingsRepo
                        .isFirstLaunch()
                        .observeOn(presenter.uiScheduler)
                        .onErrorReturnItem(java.lang.Boolean.FALSE)
                        .subscribe(PresenterCallback(11, presenter), RxDefaults.ERROR_CONSUMER)
                }
            }
            else -> {
                // Passes the presenter's stored initial screen and data to `goToMain`, with null
                // as the third argument.
                val presenter = target as ru.quavotia.mult.mobile.presenter.SplashPresenter
                presenter.getViewState().goToMain(presenter.initialScreen, presenter.initialData, null)
            }
        }
    }
}
