/*
 * Reads a Firebase dynamic link from the current activity's intent and sends the app to the screen
 * that the link names. The `link` property wraps the Firebase lookup in a Maybe that either emits
 * the link as a string or completes empty. `handle` accepts such a string, and it works only while
 * activityHolder holds an activity. Routing checks the URI host against HOST, maps the first path
 * segment to an Action, and treats the second segment as an id. Movie, theme and episode links
 * load the entity on the IO scheduler and then navigate on uiScheduler; plain actions navigate at
 * once, and purchase links start a buy flow with a loading indicator on MainActivity.
 */
package ru.quavotia.mult.mobile.ui

import android.app.Activity
import android.net.Uri

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.model.IDeepLinks
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.ui.ActivityHolder
import ru.terrakok.cicerone.Router

import timber.log.Timber

/**
 * Слушатель динамических ссылок Firebase. Этот класс используется и для получения ссылки (см.
 * [getLink]), и для её обработки (см. [handle]).
 */
class FirebaseDeepLinkWrapper(
    val router: Router,
    val moviesRepo: MoviesRepo,
    val themesRepo: ThemesRepo,
    val episodesRepo: EpisodesRepo,
    val musicRepo: MusicRepo,
    val userSession: UserSession,
    val activityHolder: ActivityHolder,
    val uiScheduler: Scheduler
) : IDeepLinks {

    /**
     * Each read builds a new Maybe, and Maybe.create runs its body only when something subscribes.
     * Every subscriber therefore triggers its own Firebase lookup against the intent of whichever
     * activity is current at that moment. The Maybe never signals an error: a missing activity,
     * empty link data, a failure or a cancellation all end in onComplete.
     */
    override val link: Maybe<String>
        get() {
        return Maybe.create { emitter ->
            val activity = activityHolder.activity
            // Without a held activity there is no intent to inspect, so the Maybe completes empty
            // at once.
            if (activity != null) {

                // Waiting for dynamic link from Firebase
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(activity.intent)
                    .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                        val data = pendingDynamicLinkData?.link
                        // The activity-scoped success listener can receive null data when the
                        // intent carries no dynamic link. That case is treated as "no link" rather
                        // than as an error.
                        if (data != null) {
                            Timber.d("Received link! : $data")
                            emitter.onSuccess(data.toString())
                        } else {
                          emitter.onComplete()
                        }
                    }

                    .addOnFailureListener { e: Exception ->
                        Timber.e(e, " Failed to get dynamic link")
                        // Failures are logged and turned into an empty completion, so subscribers
                        // only ever see a value or nothing.
                        emitter.onComplete()
                    }
                    .addOnCanceledListener { emitter.onComplete() }
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * Parses the string and delegates to the three-argument handle with the constructor's
     * uiScheduler; if no activity is held, the link is dropped.
     */
    override fun handle(link: String) {
        val activity = activityHolder.activity
        if (activity != null) {
            handle(activity, uiScheduler, Uri.parse(link))
        }
    }

    /**
     * The uiScheduler parameter shadows the property, so results are observed on the scheduler
     * passed in. Example: a URI whose host equals HOST and whose path segments are ["material",
     * "7"] resolves to EPISODE and fetches episode "7". Any other host, an empty path or an
     * unmatched first segment does nothing.
     */
    fun handle(activity: Activity, uiScheduler: Scheduler, uri: Uri) {
            // Извлекаем тип сообщения
            val parsedMessage = uri
            if (parsedMessage.host == HOST) {
                val segments = parsedMessage.pathSegments
                if (segments.isNotEmpty()) {
                    when (Action.byId(segments[0])) {
                        Action.MOVIE -> {
                            // The elvis `return` exits the whole handle call when the id segment
                            // is missing, so a movie link without an id is ignored with no log.
                            // The same pattern applies to theme, episode, purchase, album and
                            // track links.
                            moviesRepo
                                .getMovie(segments.getOrNull(1) ?: return)
                                .subscribeOn(Schedulers.io())
                                .observeOn(uiScheduler)
                                .subscribe({ movie: Movie ->
                                    router.navigateTo(Screens.MovieScreen(movie))
                                }, {
                                    Timber.e(it, " Failed to get movie")
                                })
                        }
                        Action.THEME -> {
                            themesRepo
                                .getTheme(segments.getOrNull(1) ?: return)
                                .subscribeOn(Schedulers.io())
                                .observeOn(uiScheduler)
                                .subscribe({ theme: Theme ->
                                    router.navigateTo(Screens.ThemeScreen(theme))
                                }, {
                                    Timber.e(it, " Failed to get theme")
                                })
                        }
                        Action.EPISODE -> {
                            episodesRepo
                                .getEpisode(segments.getOrNull(1) ?: return)
                                .subscribeOn(Schedulers.io())
                                .observeOn(uiScheduler)
                                .subscribe({ episode: Episode ->
                                    // Эпизод открывается только при подписке или если он бесплатный
                                    if ((userSession.isSubscribed() || episode.isFree()) && episode.fileUrl != null) {
                                        // The player receives a one-item list and starts at index
                                        // 0.
                                        router.navigateTo(Screens.PlayerScreen.episodesPlayer(listOf(episode), 0))
                                    }
                                }, {
                                    Timber.e(it, " Failed to get episode")
                                })
                        }
                        Action.SUBSCRIPTION -> {
                            router.navigateTo(Screens.SubscriptionScreen())
                        }
                        Action.PURCHASE -> {
                            // Only a session purchase with this exact id that is not yet active is
                            // processed, so an active or unknown id does nothing.
                            val id = segments.getOrNull(1) ?: return
                            val purchaseToProcess = userSession.getPurchases().firstOrNull {
                                it.id == id && !it.isActive
                            }

                            // showLoading and hideLoading are called on MainActivity, so any other
                            // activity type skips the purchase; a null sku skips it as well.
                            if (purchaseToProcess != null && activity is MainActivity) {
                              purchaseToProcess.sku?.let {
                                activity.showLoading()
                                userSession.buy(it)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(uiScheduler)
                                  .subscribe(object : MaybeObserver<MultPurchase> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    // Each terminal path (success, error or empty completion)
                                    // hides the loading indicator shown before the buy call.
                                    override fun onSuccess(t: MultPurchase) {
                                      Timber.d("Purchase success")
                                      activity.hideLoading()
                                    }

                                    override fun onError(e: Throwable) {
                                      Timber.e(e, "Failed to purchase")
                                      activity.hideLoading()
                                    }

                                    override fun onComplete() {
                                      Timber.d("Purchase completed without result")
                                      activity.hideLoading()
                                    }
                                  })
                              }
                            }
                        }
                        Action.NEWS -> {
                            router.navigateTo(Screens.NewsScreen())
                        }
                        Action.CHANNEL -> {
                            router.navigateTo(Screens.StreamsScreen())
                        }
                        Action.RUBRIC -> {
                            // Unlike the id-based actions, a missing second segment is passed on
                            // as null instead of aborting.
                            router.navigateTo(Screens.RubricsScreen(segments.getOrNull(1)))
                        }
                        Action.MUSIC -> {
                            router.navigateTo(Screens.MusicScreen())
                        }
                        Action.ALBUM -> {
                            // Album links are acted on only when the current activity is a
                            // MainActivity; otherwise they do nothing.
                            if (activity is MainActivity) {
                                musicRepo
                                    .getAlbum(segments.getOrNull(1) ?: return)
                                    .observeOn(uiScheduler)
                                    .subscribe({
                                        router.navigateTo(Screens.AlbumScreen(it))
                                    }, {
                                        Timber.e(it, " Failed to get album")
                                    })
                            }
                        }
                        Action.TRACK -> {
                            // Track links have the same MainActivity requirement as album links.
                            if (activity is MainActivity) {
                                musicRepo
                                    .getTrack(segments.getOrNull(1) ?: return)
                                    .observeOn(uiScheduler)
                                    .subscribe({
                                        // Wraps the single fetched track in a new mutable queue
                                        // for the audio player.
                                        router.navigateTo(
                                            Screens.AudioPlayerScreen(
                                                TrackQueue(
                                                    mutableListOf(it)
                                                )
                                            )
                                        )
                                    }, {
                                        Timber.e(it, " Failed to get album")
                                    })
                            }
                        }
                        Action.FAQ -> {
                            router.navigateTo(Screens.FaqScreen())
                        }
                        // UNKNOWN covers both unmatched segments and the literal "unknown" id, and
                        // it deliberately does nothing.
                        Action.UNKNOWN -> {}
                    }
                }
            }
    }

    /**
     * Типы ссылок, в зависимости от которых будет происходить переход внутри приложения. Для всех
     * ссылок, которые не подпадают под представленные здесь, будет использоваться тип [UNKNOWN],
     * при котором дальше ничего не произойдёт.
     */
    enum class Action(val id: String) {

        UNKNOWN("unknown"), // В этом состоянии ничего не происходит

        MOVIE("movie"),
        THEME("theme"),
        /**
         * Link ids can differ from the constant names: episodes arrive as "material" and the
         * subscription screen as "content_package".
         */
        EPISODE("material"),
        CHANNEL("channel"),
        NEWS("news"),
        SUBSCRIPTION("content_package"),
        PURCHASE("purchase"),
        RUBRIC("rubric"),
        MUSIC("music"),
        ALBUM("album"),
        TRACK("track"),
        FAQ("faq");

        companion object {

            /**
             * Scans all entries by exact string equality. No match, including a different letter
             * case such as "Movie", yields UNKNOWN.
             */
            fun byId(id: String): Action {
                return values().firstOrNull { it.id == id } ?: UNKNOWN
            }
        }
    }

    companion object {

        /**
         * Compared by equality with the URI host in handle; a link with any other host is ignored
         * entirely.
         */
        val HOST = "moolt"
    }
}
