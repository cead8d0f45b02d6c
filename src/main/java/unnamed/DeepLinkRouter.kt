/*
 * Routes incoming link strings to screens or content loads. handle parses the link, requires a
 * foreground activity and the host moolt, maps the first path segment to a DeepLinkPath constant
 * and switches on that constant's ordinal. Content branches fetch an item by id from a repository
 * and pass the result to a consumer bound to this router. Screen branches call navigator directly,
 * and the purchase branch starts a buy through userSession.
 */
package unnamed

import android.net.Uri
import java.util.Objects
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.model.IDeepLinks
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.ThemesRepo

class DeepLinkRouter(
    @JvmField val navigator: EventDispatcher,
    @JvmField val moviesRepo: MoviesRepo,
    @JvmField val themesRepo: ThemesRepo,
    @JvmField val episodesRepo: EpisodesRepo,
    @JvmField val musicRepo: MusicRepo,
    @JvmField val userSession: UserSession,
    @JvmField val activityRef: ForegroundCompat,
    @JvmField val observeScheduler: Scheduler
) : IDeepLinks {

    /**
     * Each read builds a new stream that wraps this router; nothing is cached between reads.
     */
    override val link: EventStream
        get() = CallableStream(0, IndexedCallable(25, this))

    override fun handle(link: String) {
        val errorConsumer = ErrorHandling.defaultErrorConsumer

        // With no current activity the link is dropped silently, before it is even parsed.
        val activity = activityRef.currentActivity ?: return
        val deepUri = Uri.parse(link)
        // Only the host is compared, not the scheme; a string without an authority, such as
        // moolt/catalog, has a null host and is ignored.
        if (deepUri.host != "moolt") return

        deepUri.pathSegments?.takeIf { it.isNotEmpty() }?.let { pathSegments ->
            val firstSegment = pathSegments[0]
            // A first segment that matches no path falls back to UNKNOWN.
            val domain = DeepLinkPath.values().find { it.path == firstSegment } ?: DeepLinkPath.UNKNOWN

            // Routing uses ordinals, so reordering or inserting DeepLinkPath constants changes
            // which branch a path reaches.
            when (domain.ordinal) {
                // This branch and the ones for ordinals 2, 3, 7, 10 and 11 need a second path
                // segment. A link with one segment is ignored; for ordinal 8 the id is left null.
                1 -> moviesRepo.getMovie(pathSegments.getOrNull(1) ?: return).subscribeOn(WorkSchedulers.background).observeOn(observeScheduler)
                    .subscribe(OpenContentConsumer(this, 0), errorConsumer)

                2 -> themesRepo.getTheme(pathSegments.getOrNull(1) ?: return).subscribeOn(WorkSchedulers.background).observeOn(observeScheduler)
                    .subscribe(OpenItemConsumer(this, 0), errorConsumer)

                3 -> episodesRepo.getEpisode(pathSegments.getOrNull(1) ?: return).subscribeOn(WorkSchedulers.background).observeOn(observeScheduler)
                    .subscribe(IndexedConsumer(10, this), errorConsumer)

                4 -> navigator.navigateTo(CatalogScreen())
                5 -> navigator.navigateTo(ProfileScreen())
                6 -> RouterActions.openDefault(navigator)
                7 -> {
                    val purchaseId = pathSegments.getOrNull(1) ?: return
                    // A purchase is used only if its id equals the second segment and its isActive
                    // is false; with duplicates, the first match is used.
                    val purchase = userSession.purchases.find { it.id == purchaseId && !it.isActive }
                    if (purchase != null && activity is MainActivity) {
                        val sku = purchase.sku
                        if (sku != null) {
                            // The loading indicator is shown before the buy request is subscribed;
                            // a purchase without an sku shows nothing and does nothing.
                            activity.showLoading()
                            val request = userSession.buy(sku)
                            val scheduler = WorkSchedulers.background
                            // Throws NullPointerException with this message if the background
                            // scheduler is null.
                            Objects.requireNonNull(scheduler, "scheduler is null")
                            SubscribeOnStream(request, scheduler, 1).observeOn(observeScheduler)
                                .subscribe(ActivityConsumer(12, activity))
                        }
                    }
                }

                8 -> navigator.navigateTo(MoviesScreen(pathSegments.getOrNull(1)))
                9 -> navigator.navigateTo(SearchScreen())
                10 -> {
                    if (activity is MainActivity) {
                        // Album and track fetches need MainActivity, apply no subscribeOn (unlike
                        // branches 1 to 3), and report errors to their own consumers rather than
                        // errorConsumer.
                        musicRepo.getAlbum(pathSegments.getOrNull(1) ?: return).observeOn(observeScheduler)
                            .subscribe(OpenContentConsumer(this, 1), AlbumErrorConsumer.instance)
                    }
                }

                11 -> {
                    if (activity is MainActivity) {
                        musicRepo.getTrack(pathSegments.getOrNull(1) ?: return).observeOn(observeScheduler)
                            .subscribe(OpenItemConsumer(this, 1), TrackErrorConsumer.instance)
                    }
                }

                12 -> navigator.navigateTo(SubscriptionScreen())
                else -> {}
            }
        }
    }
}
