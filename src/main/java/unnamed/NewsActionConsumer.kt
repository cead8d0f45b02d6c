/*
 * Handles news actions in one of two modes chosen by kind. With kind 0 it takes a NewsOpenEvent,
 * looks up the News at that position in the presenter's relay, starts the navigation or request
 * its action calls for, and then logs an analytics event. With any other kind it takes an
 * OfferPromo, hides loading and routes to the offer screen. The OFFER branch links the two modes
 * by passing a kind-1 instance of this class into its promo request chain.
 */
package unnamed

import ru.quavotia.mult.mobile.presenter.NewsPresenter
import ru.quavotia.mult.model.entity.News
import ru.quavotia.mult.model.shared.OfferPromo

class NewsActionConsumer(
    val presenter: NewsPresenter,
    val kind: Int,
) : ValueConsumer {

    override fun accept(value: Any) {
        // kind is fixed at construction; 0 selects open-event handling, and every other value
        // selects promo handling.
        when (kind) {
            0 -> {
                val event = value as NewsOpenEvent
                // The cast throws if the item at that position is not a News.
                val news = presenter.refreshRelay.items[event.position] as News

                val scheduler = presenter.scheduler

                when (news.action) {
                    News.Action.MOVIE -> {
                        val id = news.params?.target
                        // With a null target nothing is loaded, but the analytics call below still
                        // runs.
                        if (id != null) {
                            presenter.viewState.showLoading()
                            presenter.moviesRepo.getMovie(id)
                                .n(jj4.c)
                                .g(scheduler)
                                .k(TaskDispatcherHelper(presenter, 1), TrackFilter.KIND_24)
                        }
                    }

                    News.Action.THEME -> {
                        val id = news.params?.target
                        if (id != null) {
                            presenter.viewState.showLoading()
                            presenter.themesRepo.getTheme(id)
                                .n(jj4.c)
                                .g(scheduler)
                                .k(ThemeLoadedConsumer(presenter, 1), SchedulerProvider.themeErrorHandler)
                        }
                    }

                    News.Action.EPISODE -> {
                        // Episodes open only for subscribed sessions; all others are sent to the
                        // subscription screen instead.
                        if (presenter.userSession.isSubscribed()) {
                            val id = news.params?.target
                            if (id != null) {
                                presenter.viewState.showLoading()
                                presenter.episodesRepo.getEpisode(id)
                                    .n(jj4.c)
                                    .g(scheduler)
                                    .k(EpisodeLoadedConsumer(presenter, 1), RxHandlers.themeLoadHandler)
                            }
                        } else {
                            presenter.router.openSubscription()
                        }
                    }

                    News.Action.PRO -> {
                        presenter.router.openSubscription()
                    }

                    News.Action.LINK -> {
                        val link = news.params?.url
                        if (link != null) {
                            presenter.viewState.goToExternal(link)
                        }
                    }

                    News.Action.CHANNEL -> {
                        presenter.router.d(StreamsFragmentFactory())
                    }

                    News.Action.OFFER -> {
                        presenter.viewState.showLoading()
                        presenter.promoRepo.getOfferPromo()
                            .n(jj4.c)
                            .g(scheduler)
                            .k(NewsActionConsumer(presenter, 1), TaskDispatcherHelper(presenter, 2))
                    }

                    else -> {}
                }
                // Runs after every action branch, including else and the null-target cases; a null
                // news id is logged as "".
                presenter.analytics.track(
                    AnalyticsEvent(
                        topic = "news",
                        arguments = arrayOf("open", news.id ?: ""))
                )
            }
            else -> {
                // Expects the OfferPromo delivered to the kind-1 instance built in the OFFER
                // branch; any other value makes this cast throw.
                val promo = value as OfferPromo
                presenter.viewState.hideLoading()
                presenter.router.d(ShowOfferEvent(promo))
            }
        }
    }

}
