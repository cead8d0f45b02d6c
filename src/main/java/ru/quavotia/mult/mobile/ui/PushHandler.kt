/*
 * Turns a tapped push notification into navigation or an action in the app. handle maps the
 * payload's action string to an Action and branches on it. Simple actions call the router
 * directly. Entity actions first fetch the item from a repo, observe the result on the caller's
 * uiScheduler and then navigate. The purchase branch starts a buy instead, and the external branch
 * opens a URL through a system intent. A missing activity, a missing target parameter or an
 * unmatched action ends handling silently, and fetch errors are only logged.
 */
package ru.quavotia.mult.mobile.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.mobile.IPushHandler
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.ui.ActivityHolder
import ru.terrakok.cicerone.Router
import timber.log.Timber

class PushHandler(
    val activityHolder: ActivityHolder,
    val router: Router,
    val moviesRepo: MoviesRepo,
    val themesRepo: ThemesRepo,
    val episodesRepo: EpisodesRepo,
    val musicRepo: MusicRepo,
    val userSession: UserSession,
    val promoRepo: PromoRepo,
    val analytics: AnalyticsTracker
) : IPushHandler {

    /**
     * Maps the action string sent in a push to a branch in handle; ids are matched literally, so
     * EPISODE answers to "material" and SUBSCRIPTION to "content_package".
     */
    enum class Action(val id: String) {
        UNKNOWN("unknown"),
        MOVIE("movie"),
        THEME("theme"),
        EPISODE("material"),
        SUBSCRIPTION("content_package"),
        PROMO_PAGE("promo_page"),
        NEWS("news"),
        CHANNEL("channel"),
        PURCHASE("purchase"),
        MUSIC("music"),
        ALBUM("album"),
        TRACK("track"),
        EXTERNAL("external"),
        PURCHASE_CANCEL_POLL("purchase_cancel_poll"),
        FAQ("faq");

        companion object {
            /**
             * Searches all constants in turn; a null id, or any string not listed such as "foo",
             * gives UNKNOWN, which handle ignores.
             */
            fun byId(id: String?): Action = values().find { it.id == id } ?: UNKNOWN
        }
    }

    /**
     * Results from repos are delivered on uiScheduler, so the router calls and loading-indicator
     * changes that follow run there; the caller decides which scheduler that is.
     */
    override fun handle(uiScheduler: Scheduler, pushContent: INotificator.PushContent) {
        val activity = activityHolder.activity
        // With no current activity the push is dropped; nothing is kept to retry later.
        if (activity != null) {
            when (Action.byId(pushContent.action)) {
                Action.MOVIE -> {
                    // A push without a target id stops here with no navigation and no log entry.
                    val movieId = pushContent.paramsTarget ?: return
                    moviesRepo.getMovie(movieId)
                        .observeOn(uiScheduler)
                        .subscribe({
                            router.navigateTo(Screens.MovieScreen(it))
                        }, { error ->
                            Timber.e(error, " Failed to get movie")
                        })
                    return
                }
                Action.THEME -> {
                    val themeId = pushContent.paramsTarget ?: return
                    themesRepo.getTheme(themeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(uiScheduler)
                        .subscribe({
                            router.navigateTo(Screens.ThemeScreen(it))
                        }, { error ->
                            Timber.e(error, " Failed to get theme")
                        })
                    return
                }
                Action.EPISODE -> {
                    val episodeId = pushContent.paramsTarget ?: return
                    episodesRepo.getEpisode(episodeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(uiScheduler)
                        .subscribe({ episode ->
                            if ((userSession.isSubscribed() || episode.isFree()) && episode.fileUrl != null) {
                                // The player receives a one-element list and starts at index 0.
                                router.navigateTo(Screens.PlayerScreen.episodesPlayer(listOf(episode), 0))
                            }
                        }, { error ->
                            Timber.e(error, " Failed to get episode")
                        })
                    return
                }
                Action.CHANNEL -> {
                    router.navigateTo(Screens.StreamsScreen())
                    return
                }
                Action.SUBSCRIPTION -> {
                    router.navigateTo(Screens.SubscriptionScreen())
                    return
                }
                Action.NEWS -> {
                    router.navigateTo(Screens.NewsScreen())
                    return
                }
                Action.PURCHASE -> {
                    val purchaseUID = pushContent.paramsTarget
                    // Only an inactive purchase whose id equals the push target is bought again;
                    // if none matches, or the matching one is active, handling stops.
                    val purchase = userSession.getPurchases().find {
                        it.id == purchaseUID && !it.isActive
                    } ?: return
                    // showLoading and hideLoading are called on MainActivity, so a push arriving
                    // while another activity is current skips the purchase.
                    if (activity !is MainActivity) return
                    val sku = purchase.sku ?: return
                    // Each terminal callback below (success, completion without a result, error)
                    // calls hideLoading, pairing it with this call.
                    activity.showLoading()
                    userSession.buy(sku)
                        .subscribeOn(Schedulers.io())
                        .observeOn(uiScheduler)
                        .subscribe(object : MaybeObserver<MultPurchase> {
                            override fun onSuccess(purchase: MultPurchase) {
                                Timber.d("Purchase success")
                                activity.hideLoading()
                            }

                            override fun onComplete() {
                                Timber.d("Purchase completed without result")
                                activity.hideLoading()
                            }

                            override fun onError(e: Throwable) {
                                Timber.e(e, "Failed to purchase")
                                activity.hideLoading()
                            }

                            override fun onSubscribe(d: Disposable) {}
                        })
                    return
                }
                Action.EXTERNAL -> {
                    val url = pushContent.paramsUrl ?: return
                    // ACTION_VIEW with the parsed URI leaves the choice of handling app to the
                    // system.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        this.data = Uri.parse(url)
                    }
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, " No activity to open external url")
                    }
                    return
                }
                Action.PROMO_PAGE -> {
                    val pageId = pushContent.paramsTarget ?: return
                    // Requires MainActivity for the same loading overlay the purchase branch uses.
                    if (activity !is MainActivity) return
                    activity.showLoading()
                    promoRepo.getPromoPage(pageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(uiScheduler)
                        .subscribe({
                            // The loader is hidden before navigating here, and again in the error
                            // callback, so it is cleared on both outcomes.
                            activity.hideLoading()
                            // The lambda handed to the banner screen reports the fullscreen push
                            // click event to analytics.
                            router.navigateTo(Screens.FullscreenBannerScreen(it, {
                                analytics.report(AnalyticsTracker.Event.fullscreenPushClick())
                            }))
                        }, {
                            activity.hideLoading()
                            Timber.e(it, " Failed to get promo page")
                        })
                    return
                }
                Action.MUSIC -> {
                    router.navigateTo(Screens.MusicScreen())
                    return
                }
                Action.ALBUM -> {
                    // Album pushes open only from MainActivity; with any other activity they are
                    // ignored.
                    when (activity) {
                        is MainActivity -> {
                            val albumId = pushContent.paramsTarget ?: return
                            musicRepo.getAlbum(albumId)
                                .observeOn(uiScheduler)
                                .subscribe({
                                    router.navigateTo(Screens.AlbumScreen(it))
                                }, { error ->
                                    Timber.e(error, " Failed to get album")
                                })
                        }
                        else -> return
                    }
                }
                Action.TRACK -> {
                    // Track pushes likewise act only when the current activity is MainActivity.
                    when (activity) {
                        is MainActivity -> {
                            val trackId = pushContent.paramsTarget ?: return
                            musicRepo.getTrack(trackId)
                                .observeOn(uiScheduler)
                                .subscribe({
                                    // The single fetched track is wrapped in a one-item queue for
                                    // the audio player.
                                    router.navigateTo(Screens.AudioPlayerScreen(TrackQueue(mutableListOf(it))))
                                }, { error ->
                                    Timber.e(error, " Failed to get track")
                                })
                        }
                        else -> return
                    }
                }
                Action.PURCHASE_CANCEL_POLL -> {
                    router.navigateTo(Screens.PurchaseCancelPollScreen())
                    return
                }
                Action.FAQ -> {
                    router.navigateTo(Screens.FaqScreen())
                    return
                }
                else -> Unit
            }
        }
    }
}
