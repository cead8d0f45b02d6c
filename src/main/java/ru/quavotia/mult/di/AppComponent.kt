/*
 * Defines the one dependency graph that both the mobile and the TV code share. Dagger reads this
 * interface and the modules listed on it, then generates the class that implements it at build
 * time. Code the graph does not construct gets its dependencies in one of two ways: it calls the
 * inject overload for its own type, which fills its injected members, or it reads one of the four
 * provision accessors. Every overload and accessor draws from the same component instance, so
 * bindings scoped as singletons are shared by both front ends. An object's injected members stay
 * unset until its inject call has run.
 */
package ru.quavotia.mult.di

import android.widget.ImageView

import dagger.Component

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.quavotia.mult.App
import ru.quavotia.mult.base.network.OkHttpClientModule
import ru.quavotia.mult.di.module.AnalyticsModule
import ru.quavotia.mult.di.module.AppModule
import ru.quavotia.mult.di.module.AppReviewModule
import ru.quavotia.mult.di.module.BillingModule
import ru.quavotia.mult.di.module.BookmarksModule
import ru.quavotia.mult.di.module.CastModule
import ru.quavotia.mult.di.module.CiceroneModule
import ru.quavotia.mult.di.module.DownloadModule
import ru.quavotia.mult.di.module.ImageModule
import ru.quavotia.mult.di.module.LinksModule
import ru.quavotia.mult.di.module.LocalizationModule
import ru.quavotia.mult.di.module.MusicModule
import ru.quavotia.mult.di.module.ParentControlModule
import ru.quavotia.mult.di.module.PushModule
import ru.quavotia.mult.di.module.RepoModule
import ru.quavotia.mult.di.module.TvChannelModule
import ru.quavotia.mult.di.module.UpdateModule
import ru.quavotia.mult.di.module.UserSessionModule
import ru.quavotia.mult.mobile.presenter.AlbumPresenter
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter
import ru.quavotia.mult.mobile.presenter.CatalogPresenter
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter
import ru.quavotia.mult.mobile.presenter.CodePresenter
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter
import ru.quavotia.mult.mobile.presenter.MainPresenter
import ru.quavotia.mult.mobile.presenter.MoviePresenter
import ru.quavotia.mult.mobile.presenter.MusicPresenter
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter
import ru.quavotia.mult.mobile.presenter.MyPresenter
import ru.quavotia.mult.mobile.presenter.NewsPresenter
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter
import ru.quavotia.mult.mobile.presenter.OfferPresenter
import ru.quavotia.mult.mobile.presenter.PlayerPresenter
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter
import ru.quavotia.mult.mobile.presenter.SearchPresenter
import ru.quavotia.mult.mobile.presenter.SplashPresenter
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter
import ru.quavotia.mult.mobile.presenter.StreamsPresenter
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter
import ru.quavotia.mult.mobile.presenter.TextPresenter
import ru.quavotia.mult.mobile.presenter.ThanksPresenter
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter
import ru.quavotia.mult.mobile.presenter.ThemePresenter
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter
import ru.quavotia.mult.mobile.presenter.TutorialPresenter
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter
import ru.quavotia.mult.mobile.presenter.service.AudioPlayerServicePresenter
import ru.quavotia.mult.mobile.ui.FirebaseDeepLinkWrapper
import ru.quavotia.mult.mobile.ui.PushHandler
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.activity.SplashActivity
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.TagsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.TracksCoverRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.VideosRVAdapter
import ru.quavotia.mult.mobile.ui.dialog.FullscreenPromoDialog
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment
import ru.quavotia.mult.mobile.ui.fragment.SearchFragment
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPageFragment
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPurchaseFragment
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator
import ru.quavotia.mult.mobile.ui.push.PushServicePresenter
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.purchases.PurchasesModelModule
import ru.quavotia.mult.model.touch.TouchModelModule
import ru.quavotia.mult.tv.RunOnInstallReceiver
import ru.quavotia.mult.tv.presenter.BookmarksPresenter
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2
import ru.quavotia.mult.tv.presenter.InfoPresenter
import ru.quavotia.mult.tv.presenter.LoginPresenter
import ru.quavotia.mult.tv.presenter.MoviesPresenter
import ru.quavotia.mult.tv.presenter.SettingsPresenter
import ru.quavotia.mult.tv.presenter.ThemesPresenter
import ru.quavotia.mult.tv.ui.fragment.LoginFragment
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.PromoViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.StreamViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.ThemeViewPresenter

/**
 * Singleton marks the component's scope: any module binding with the same scope annotation is
 * created at most once per component instance, then reused by every inject call and accessor.
 * Modules from outside the di.module package, such as touch, purchases and OkHttp, join the graph
 * in the same way. Each requested key must be bound exactly once across all listed modules. A
 * missing binding, a duplicate binding, or a binding with a different scope annotation fails the
 * build instead of the running app.
 */
@Singleton
@Component(modules = [TouchModelModule::class, PurchasesModelModule::class, AppModule::class, UserSessionModule::class,
    LocalizationModule::class, RepoModule::class, ImageModule::class, CiceroneModule::class, BillingModule::class,
    DownloadModule::class, BookmarksModule::class, LinksModule::class, AnalyticsModule::class, ParentControlModule::class,
    CastModule::class, OkHttpClientModule::class, UpdateModule::class, TvChannelModule::class, MusicModule::class,
    PushModule::class, AppReviewModule::class])
/**
 * Only abstract members appear here. Functions that take one argument and return nothing are
 * members-injection methods. Parameterless functions and properties are provision methods that
 * return a binding from the graph.
 */
interface AppComponent {

    /**
     * The one image loader, for views built outside injection (TV row presenters and cards).
     */
    val imageLoaderProvider: Provider<IImageLoader<ImageView>>

    /**
     * The session, the player's user agent and the video OkHttpClient, for TV screens that build
     * their players and row presenters outside injection.
     */
    val userSessionProvider: Provider<UserSession>

    /**
     * The Named qualifier on a function applies to its return value, so this returns the String
     * bound under "userAgent". An unqualified String binding would be a separate key, and if no
     * module binds this qualified key the build fails.
     */
    @Named("userAgent")
    fun userAgent(): String

    /**
     * The get: use-site target places the qualifier on the generated getter, where Dagger reads
     * it. Without that target the annotation stays on the Kotlin property, and Dagger would look
     * for an unqualified OkHttpClient instead of the one named "video". Each get() on the Provider
     * goes back to the graph, so whether callers share one client depends on how the module scopes
     * that binding.
     */
    @get:Named("video")
    val okHttpClientProvider: Provider<OkHttpClient>

    //region App
    fun inject(app: App)
    //endregion

    //region Mobile Presenter
    fun inject(albumPresenter: AlbumPresenter)
    /**
     * Each overload fills only the Inject members declared on its parameter's static type and that
     * type's supertypes. Dagger picks the overload by the declared type at the call site, so an
     * object passed through a variable of a supertype receives only the supertype's members.
     */
    fun inject(audioPlayerPresenter: AudioPlayerPresenter)
    /**
     * Parameter names play no part in matching. This one differs from its type, as do several
     * below, and renaming them changes nothing in the generated code.
     */
    fun inject(rubricsPresenter: CatalogPresenter)
    fun inject(codeDefinePresenter: CodeDefinePresenter)
    fun inject(codePresenter: CodePresenter)
    fun inject(downloadOptionsPresenter: DownloadOptionsPresenter)
    fun inject(downloadedEpisodesPresenter: DownloadedEpisodesPresenter)
    fun inject(downloadedTracksPresenter: DownloadedTracksPresenter)
    fun inject(faqAnswerPresenter: FaqAnswerPresenter)
    fun inject(feedbackPresenter: FeedbackPresenter)
    fun inject(fullscreenBannerPresenter: FullscreenBannerPresenter)
    fun inject(mainActivityPresenter: MainActivityPresenter)
    fun inject(mainPresenter: MainPresenter)
    fun inject(moviePresenter: MoviePresenter)
    fun inject(musicPresenter: MusicPresenter)
    fun inject(myBookmarksPresenter: MyBookmarksPresenter)
    fun inject(myDownloadsPresenter: MyDownloadsPresenter)
    fun inject(myPlaylistsPresenter: MyPlaylistsPresenter)
    fun inject(myPresenter: MyPresenter)
    fun inject(newsPresenter: NewsPresenter)
    fun inject(notSubscribedPresenter: NotSubscribedPresenter)
    fun inject(offerPresenter: OfferPresenter)
    fun inject(playerPresenter: PlayerPresenter)
    fun inject(playlistEpisodeChoosePresenter: PlaylistEpisodeChoosePresenter)
    fun inject(playlistEpisodeCreatePresenter: PlaylistEpisodeCreatePresenter)
    fun inject(playlistEpisodesPresenter: PlaylistEpisodesPresenter)
    fun inject(playlistTrackChoosePresenter: PlaylistTrackChoosePresenter)
    fun inject(playlistTrackCreatePresenter: PlaylistTrackCreatePresenter)
    fun inject(playlistTracksPresenter: PlaylistTracksPresenter)
    fun inject(purchaseCancelPollPresenter: PurchaseCancelPollPresenter)
    fun inject(purchaseCancelPurchasePresenter: PurchaseCancelPurchasePresenter)
    fun inject(purchaseCancelSecondPresenter: PurchaseCancelSecondPresenter)
    fun inject(searchPresenter: SearchPresenter)
    fun inject(splashPresenter: SplashPresenter)
    fun inject(streamPlayerPresenter: StreamPlayerPresenter)
    fun inject(streamsPresenter: StreamsPresenter)
    fun inject(subscriptionPresenter: SubscriptionPresenter)
    fun inject(aboutPresenter: TextPresenter)
    fun inject(thanksPresenter: ThanksPresenter)
    fun inject(themeEpisodesPresenter: ThemeEpisodesPresenter)
    fun inject(themePresenter: ThemePresenter)
    fun inject(timerLockPresenter: TimerLockPresenter)
    fun inject(timerSetterPresenter: TimerSetterPresenter)
    /**
     * A new class needs its own overload here. If none exists but an overload for one of its
     * supertypes does, a call with the new type compiles against the supertype's overload, and the
     * members declared on the new class stay unset.
     */
    fun inject(tutorialPresenter: TutorialPresenter)
    //endregion

    //region Mobile Presenter Profile
    fun inject(faqPresenter: FaqPresenter)
    /**
     * The profile presenters come from a subpackage, but their simple names are unique among the
     * imports, so they need no package prefix.
     */
    fun inject(helpPresenter: HelpPresenter)
    fun inject(helpSubscriptionCancelOnePresenter: HelpSubscriptionCancelOnePresenter)
    fun inject(helpSubscriptionCancelTwoPresenter: HelpSubscriptionCancelTwoPresenter)
    fun inject(profileAboutPresenter: ProfileAboutPresenter)
    /**
     * ProfileDetailsPresenter and ProfilePresenter share the parameter name profilePresenter. That
     * is legal because overloads are told apart by parameter type, not by name.
     */
    fun inject(profilePresenter: ProfileDetailsPresenter)
    fun inject(profilePresenter: ProfilePresenter)
    fun inject(profilePromocodePresenter: ProfilePromocodePresenter)
    fun inject(profilePromocodeUnauthorizedPresenter: ProfilePromocodeUnauthorizedPresenter)
    fun inject(profileRegPresenter: ProfileRegPresenter)
    fun inject(profileSmsCodePresenter: ProfileSmsCodePresenter)
    //endregion

    //region Mobile Presenter Rate
    fun inject(ratePresenter: RatePresenter)
    //endregion

    //region Mobile Presenter Service
    fun inject(audioPlayerServicePresenter: AudioPlayerServicePresenter)
    //endregion

    //region Mobile UI
    fun inject(firebaseDeepLinkWrapper: FirebaseDeepLinkWrapper)
    fun inject(pushHandler: PushHandler)
    //endregion

    //region Mobile Activity
    fun inject(audioPlayerActivity: AudioPlayerActivity)
    /**
     * Objects whose instances the graph does not create, like these, can only receive their
     * dependencies through such a call. Each one must make the call before any of its injected
     * members is read.
     */
    fun inject(mainActivity: MainActivity)
    fun inject(playerActivity: PlayerActivity)
    fun inject(splashActivity: SplashActivity)
    //endregion

    //region Mobile Adapter
    fun inject(albumsRVAdapter: AlbumsRVAdapter)
    /**
     * Each adapter instance needs its own call, because injecting one adapter does nothing for
     * another of the same class. Singleton-scoped dependencies it receives are the same objects
     * the presenters receive from this component.
     */
    fun inject(episodesRVAdapter: EpisodesRVAdapter)
    fun inject(episodesRVAdapter: EpisodesShortRVAdapter)
    fun inject(moviesRVAdapter: MoviesRVAdapter)
    fun inject(moviesVerticalRVAdapter: MoviesVerticalRVAdapter)
    fun inject(playlistsRVAdapter: PlaylistsRVAdapter)
    fun inject(promoRvAdapter: PromoRVAdapter)
    fun inject(streamsRVAdapter: StreamsRVAdapter)
    fun inject(tagsRVAdapter: TagsRVAdapter)
    fun inject(themesRvAdapter: ThemesRVAdapter)
    fun inject(tracksCoverRVAdapter: TracksCoverRVAdapter)
    fun inject(adapter: TracksRVAdapter)
    fun inject(videosAdapter: VideosRVAdapter)
    //endregion

    //region Mobile Dialog
    fun inject(fullscreenPromoDialog: FullscreenPromoDialog)
    //endregion

    //region Mobile Fragment
    fun inject(codeDefineFragment: CodeDefineFragment)
    fun inject(fullscreenBannerFragment: FullscreenBannerFragment)
    fun inject(mainFragment: MainFragment)
    fun inject(movieFragment: MovieFragment)
    fun inject(myFragment: MyFragment)
    fun inject(offerFragment: OfferFragment)
    fun inject(playerFragment: PlayerFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(streamPlayerFragment: StreamPlayerFragment)
    fun inject(subscriptionFragment: SubscriptionFragment)
    fun inject(themeFragment: ThemeFragment)
    fun inject(tutorialFragment: TutorialFragment)
    fun inject(tutorialPageFragment: TutorialPageFragment)
    fun inject(tutorialPurchaseFragment: TutorialPurchaseFragment)
    //endregion

    //region Mobile Notification
    fun inject(androidNotificator: AndroidNotificator)
    //endregion

    //region Mobile Push
    fun inject(pushServicePresenter: PushServicePresenter)
    //endregion

    //region Mobile Receiver
    fun inject(downloadActionReceiver: DownloadActionReceiver)
    //endregion

    //region Mobile Service
    fun inject(downloadNotificationService: DownloadNotificationService)
    //endregion

    //region Mobile Service Audio
    fun inject(audioPlayerService: AudioPlayerService)
    //endregion

    //region TV Receiver
    fun inject(runOnInstallReceiver: RunOnInstallReceiver)
    //endregion

    //region TV Presenter
    fun inject(bookmarksPresenter: BookmarksPresenter)
    /**
     * CatalogPresenterV2 and the other TV presenters with unique names are used unqualified. From
     * here on, a fully qualified parameter type marks either a TV class whose simple name matches
     * a mobile import above, or one written out in full even though no import would clash.
     */
    fun inject(catalogPresenter: CatalogPresenterV2)
    /**
     * Without the package prefix, this would resolve to the imported mobile AlbumPresenter and
     * duplicate the overload in the mobile region, which does not compile. With the prefix, both
     * exist as distinct overloads.
     */
    fun inject(albumPresenter: ru.quavotia.mult.tv.presenter.AlbumPresenter)
    /**
     * No AudioPresenter is imported from the mobile package, so here the full name resolves to the
     * same type a plain import would.
     */
    fun inject(audioPresenter: ru.quavotia.mult.tv.presenter.AudioPresenter)
    fun inject(audioPlayerPresenter: ru.quavotia.mult.tv.presenter.AudioPlayerPresenter)
    fun inject(loginByEmailPresenter: ru.quavotia.mult.tv.presenter.LoginByEmailPresenter)
    /**
     * The parameter name differs from the mobile feedbackPresenter overload, but only the
     * qualified type keeps the two overloads apart.
     */
    fun inject(tvFeedbackPresenter: ru.quavotia.mult.tv.presenter.FeedbackPresenter)
    fun inject(infoPresenter: InfoPresenter)
    fun inject(loginPresenter: LoginPresenter)
    /**
     * A caller holding the TV MainPresenter reaches this overload, and a caller holding the mobile
     * one reaches the overload in the mobile region. The choice is made at compile time from the
     * declared type of the argument.
     */
    fun inject(mainPresenter: ru.quavotia.mult.tv.presenter.MainPresenter)
    fun inject(moviePresenter: ru.quavotia.mult.tv.presenter.MoviePresenter)
    fun inject(moviesPresenter: MoviesPresenter)
    fun inject(playerPresenter: ru.quavotia.mult.tv.presenter.PlayerPresenter)
    fun inject(playlistEpisodesPresenter: ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter)
    fun inject(profilePresenter: ru.quavotia.mult.tv.presenter.ProfilePresenter)
    fun inject(searchPresenter: ru.quavotia.mult.tv.presenter.SearchPresenter)
    fun inject(settingsPresenter: SettingsPresenter)
    fun inject(splashPresenter: ru.quavotia.mult.tv.presenter.SplashPresenter)
    fun inject(streamPlayerPresenter: ru.quavotia.mult.tv.presenter.StreamPlayerPresenter)
    fun inject(streamsPresenter: ru.quavotia.mult.tv.presenter.StreamsPresenter)
    fun inject(subscriptionPresenter: ru.quavotia.mult.tv.presenter.SubscriptionPresenter)
    fun inject(themePresenter: ru.quavotia.mult.tv.presenter.ThemePresenter)
    /**
     * ThemesPresenter has no mobile namesake, so it stays unqualified. The ThemePresenter just
     * before it is qualified because a mobile ThemePresenter is imported.
     */
    fun inject(themesPresenter: ThemesPresenter)
    //endregion

    //region TV UI
    fun inject(mainActivity: ru.quavotia.mult.tv.ui.activity.MainActivity)
    /**
     * LoginFragment has no mobile counterpart among the imports, so unlike the TV MainActivity
     * before it, it needs no package prefix.
     */
    fun inject(loginFragment: LoginFragment)
    /**
     * ThemeFragment also exists under the mobile fragment package. The TV variant here stays
     * qualified so it does not collide with that import. The TV movie, player and streams screens
     * take their image loader, user agent and video client from the accessors above.
     */
    fun inject(themeFragment: ru.quavotia.mult.tv.ui.fragment.ThemeFragment)
    //endregion

    //region TV ViewPresenter
    fun inject(bannerViewPresenter: BannerViewPresenter)
    /**
     * If a view presenter injects an IImageLoader<ImageView> without a qualifier, it resolves the
     * same binding that imageLoaderProvider exposes. Injected views and views built by hand
     * therefore get the loader from one source.
     */
    fun inject(episodesPresenter: EpisodeViewPresenter)
    fun inject(movieViewPresenter: MovieViewPresenter)
    fun inject(playlistViewPresenter: PlaylistViewPresenter)
    fun inject(promoViewPresenter: PromoViewPresenter)
    fun inject(streamsViewPresenter: StreamViewPresenter)
    /**
     * A new TV view presenter with injected members needs an overload in this region. Otherwise
     * its members are filled only if a supertype overload matches, and then only with the
     * supertype's members.
     */
    fun inject(themeViewPresenter: ThemeViewPresenter)
    //endregion

}
