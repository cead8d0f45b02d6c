package ru.quavotia.mult.di;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter;
import ru.quavotia.mult.mobile.presenter.CodePresenter;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter;
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter;
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter;
import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.presenter.MusicPresenter;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPresenter;
import ru.quavotia.mult.mobile.presenter.NewsPresenter;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.mobile.presenter.SplashPresenter;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.StreamsPresenter;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.TextPresenter;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.ThemePresenter;
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter;
import ru.quavotia.mult.mobile.presenter.service.AudioPlayerServicePresenter;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.MainActivity;
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity;
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.TracksCoverRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.VideosRVAdapter;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment;
import ru.quavotia.mult.mobile.ui.fragment.MainFragment;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPageFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPurchaseFragment;
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator;
import ru.quavotia.mult.mobile.ui.push.PushServicePresenter;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService;
import ru.quavotia.mult.tv.RunOnInstallReceiver;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.presenter.MoviesPresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.PromoViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.ThemeViewPresenter;

/**
 * Dagger component. Each injection entry point for the app and its mobile and TV
 * presenters, fragments, adapters and receivers forwards to the matching member injector.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The application object is created by the Android framework, not by this component, so its
     * dependencies can only arrive as member injection on an instance that already exists. Fields
     * filled here are not available in its constructor, only after this call returns.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Which inject overload runs is fixed at compile time from the argument's declared type, not
     * its runtime class. A subclass passed through a reference typed as its parent fills only the
     * parent's dependencies. Because every overload takes an object, a bare null literal matches
     * many of them and will not compile.
     */
    @Override
    public void inject(MainActivityPresenter presenter) {
        injectMainActivityPresenter(presenter);
    }

    @Override
    public void inject(PushServicePresenter presenter) {
        injectPushServicePresenter(presenter);
    }

    @Override
    public void inject(AndroidNotificator notificator) {
        injectAndroidNotificator(notificator);
    }

    /**
     * Broadcast receivers are created fresh by the system for each delivery. Each new instance has
     * to be injected again; nothing carries over from an earlier receiver object.
     */
    @Override
    public void inject(DownloadActionReceiver receiver) {
        injectDownloadActionReceiver(receiver);
    }

    /**
     * Services are instantiated by the system, so member injection is the only way their
     * dependencies reach them. The call must come before the service uses any injected
     * collaborator.
     */
    @Override
    public void inject(DownloadNotificationService service) {
        injectDownloadNotificationService(service);
    }

    /**
     * Activities are built by the framework through their no-argument constructor. The activity
     * must call this itself before touching any injected field, or those fields are still at their
     * defaults.
     */
    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public void inject(SplashPresenter presenter) {
        injectSplashPresenter(presenter);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * Fragments can be recreated by the framework after a configuration change or process restore.
     * The recreated instance is a new object and needs this call again.
     */
    @Override
    public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
    }

    @Override
    public void inject(MainPresenter presenter) {
        injectMainPresenter(presenter);
    }

    /**
     * Adapters are handed to this component as live instances, so they are filled in place rather
     * than returned. Calling it more than once on the same adapter simply assigns the fields
     * again.
     */
    @Override
    public void inject(MoviesRVAdapter adapter) {
        injectMoviesRVAdapter(adapter);
    }

    @Override
    public void inject(PromoRVAdapter adapter) {
        injectPromoRVAdapter(adapter);
    }

    @Override
    public void inject(ThemesRVAdapter adapter) {
        injectThemesRVAdapter(adapter);
    }

    @Override
    public void inject(MoviesVerticalRVAdapter adapter) {
        injectMoviesVerticalRVAdapter(adapter);
    }

    /**
     * This TV catalog presenter takes its own versioned type, so it has a separate overload from
     * the mobile CatalogPresenter further down. The two must not be passed interchangeably.
     */
    @Override
    public void inject(CatalogPresenterV2 presenter) {
        injectCatalogPresenterV2(presenter);
    }

    @Override
    public void inject(MyFragment fragment) {
        injectMyFragment(fragment);
    }

    @Override
    public void inject(MyPresenter presenter) {
        injectMyPresenter(presenter);
    }

    @Override
    public void inject(MyBookmarksPresenter presenter) {
        injectMyBookmarksPresenter(presenter);
    }

    @Override
    public void inject(MyPlaylistsPresenter presenter) {
        injectMyPlaylistsPresenter(presenter);
    }

    @Override
    public void inject(MyDownloadsPresenter presenter) {
        injectMyDownloadsPresenter(presenter);
    }

    @Override
    public void inject(PlaylistsRVAdapter adapter) {
        injectPlaylistsRVAdapter(adapter);
    }

    @Override
    public void inject(PlaylistEpisodeChoosePresenter presenter) {
        injectPlaylistEpisodeChoosePresenter(presenter);
    }

    @Override
    public void inject(PlaylistEpisodeCreatePresenter presenter) {
        injectPlaylistEpisodeCreatePresenter(presenter);
    }

    @Override
    public void inject(PlaylistEpisodesPresenter presenter) {
        injectPlaylistEpisodesPresenter(presenter);
    }

    @Override
    public void inject(DownloadedEpisodesPresenter presenter) {
        injectDownloadedEpisodesPresenter(presenter);
    }

    @Override
    public void inject(TextPresenter presenter) {
        injectTextPresenter(presenter);
    }

    @Override
    public void inject(FeedbackPresenter presenter) {
        injectFeedbackPresenter(presenter);
    }

    @Override
    public void inject(DownloadOptionsPresenter presenter) {
        injectDownloadOptionsPresenter(presenter);
    }

    @Override
    public void inject(MovieFragment fragment) {
        injectMovieFragment(fragment);
    }

    @Override
    public void inject(MoviePresenter presenter) {
        injectMoviePresenter(presenter);
    }

    @Override
    public void inject(EpisodesRVAdapter adapter) {
        injectEpisodesRVAdapter(adapter);
    }

    @Override
    public void inject(ThemeFragment fragment) {
        injectThemeFragment(fragment);
    }

    @Override
    public void inject(ThemePresenter presenter) {
        injectThemePresenter(presenter);
    }

    @Override
    public void inject(ThemeEpisodesPresenter presenter) {
        injectThemeEpisodesPresenter(presenter);
    }

    @Override
    public void inject(PlayerActivity activity) {
        injectPlayerActivity(activity);
    }

    @Override
    public void inject(PlayerPresenter presenter) {
        injectPlayerPresenter(presenter);
    }

    @Override
    public void inject(VideosRVAdapter adapter) {
        injectVideosRVAdapter(adapter);
    }

    @Override
    public void inject(PlayerFragment fragment) {
        injectPlayerFragment(fragment);
    }

    @Override
    public void inject(TimerLockPresenter presenter) {
        injectTimerLockPresenter(presenter);
    }

    @Override
    public void inject(SearchPresenter presenter) {
        injectSearchPresenter(presenter);
    }

    @Override
    public void inject(EpisodesShortRVAdapter adapter) {
        injectEpisodesShortRVAdapter(adapter);
    }

    @Override
    public void inject(SubscriptionFragment fragment) {
        injectSubscriptionFragment(fragment);
    }

    @Override
    public void inject(SubscriptionPresenter presenter) {
        injectSubscriptionPresenter(presenter);
    }

    @Override
    public void inject(ThanksPresenter presenter) {
        injectThanksPresenter(presenter);
    }

    @Override
    public void inject(OfferFragment fragment) {
        injectOfferFragment(fragment);
    }

    @Override
    public void inject(OfferPresenter presenter) {
        injectOfferPresenter(presenter);
    }

    @Override
    public void inject(CodePresenter presenter) {
        injectCodePresenter(presenter);
    }

    @Override
    public void inject(TimerSetterPresenter presenter) {
        injectTimerSetterPresenter(presenter);
    }

    @Override
    public void inject(CodeDefinePresenter presenter) {
        injectCodeDefinePresenter(presenter);
    }

    @Override
    public void inject(CodeDefineFragment fragment) {
        injectCodeDefineFragment(fragment);
    }

    @Override
    public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
    }

    @Override
    public void inject(TutorialPresenter presenter) {
        injectTutorialPresenter(presenter);
    }

    @Override
    public void inject(TutorialPageFragment fragment) {
        injectTutorialPageFragment(fragment);
    }

    @Override
    public void inject(TutorialPurchaseFragment fragment) {
        injectTutorialPurchaseFragment(fragment);
    }

    @Override
    public void inject(RatePresenter presenter) {
        injectRatePresenter(presenter);
    }

    @Override
    public void inject(StreamsPresenter presenter) {
        injectStreamsPresenter(presenter);
    }

    @Override
    public void inject(StreamsRVAdapter adapter) {
        injectStreamsRVAdapter(adapter);
    }

    @Override
    public void inject(StreamPlayerPresenter presenter) {
        injectStreamPlayerPresenter(presenter);
    }

    @Override
    public void inject(StreamPlayerFragment fragment) {
        injectStreamPlayerFragment(fragment);
    }

    @Override
    public void inject(NewsPresenter presenter) {
        injectNewsPresenter(presenter);
    }

    @Override
    public void inject(NotSubscribedPresenter presenter) {
        injectNotSubscribedPresenter(presenter);
    }

    @Override
    public void inject(FullscreenBannerPresenter presenter) {
        injectFullscreenBannerPresenter(presenter);
    }

    @Override
    public void inject(FullscreenBannerFragment fragment) {
        injectFullscreenBannerFragment(fragment);
    }

    @Override
    public void inject(HelpPresenter presenter) {
        injectHelpPresenter(presenter);
    }

    @Override
    public void inject(ProfileRegPresenter presenter) {
        injectProfileRegPresenter(presenter);
    }

    @Override
    public void inject(ProfileSmsCodePresenter presenter) {
        injectProfileSmsCodePresenter(presenter);
    }

    @Override
    public void inject(ProfileDetailsPresenter presenter) {
        injectProfileDetailsPresenter(presenter);
    }

    @Override
    public void inject(ProfilePresenter presenter) {
        injectProfilePresenter(presenter);
    }

    @Override
    public void inject(HelpSubscriptionCancelOnePresenter presenter) {
        injectHelpSubscriptionCancelOnePresenter(presenter);
    }

    @Override
    public void inject(HelpSubscriptionCancelTwoPresenter presenter) {
        injectHelpSubscriptionCancelTwoPresenter(presenter);
    }

    @Override
    public void inject(ProfileAboutPresenter presenter) {
        injectProfileAboutPresenter(presenter);
    }

    @Override
    public void inject(FaqPresenter presenter) {
        injectFaqPresenter(presenter);
    }

    @Override
    public void inject(FaqAnswerPresenter presenter) {
        injectFaqAnswerPresenter(presenter);
    }

    @Override
    public void inject(ProfilePromocodePresenter presenter) {
        injectProfilePromocodePresenter(presenter);
    }

    @Override
    public void inject(ProfilePromocodeUnauthorizedPresenter presenter) {
        injectProfilePromocodeUnauthorizedPresenter(presenter);
    }

    @Override
    public void inject(CatalogPresenter presenter) {
        injectCatalogPresenter(presenter);
    }

    @Override
    public void inject(MusicPresenter presenter) {
        injectMusicPresenter(presenter);
    }

    @Override
    public void inject(AlbumsRVAdapter adapter) {
        injectAlbumsRVAdapter(adapter);
    }

    @Override
    public void inject(TracksCoverRVAdapter adapter) {
        injectTracksCoverRVAdapter(adapter);
    }

    @Override
    public void inject(AudioPlayerActivity activity) {
        injectAudioPlayerActivity(activity);
    }

    @Override
    public void inject(AudioPlayerPresenter presenter) {
        injectAudioPlayerPresenter(presenter);
    }

    /**
     * The audio service presenter lives in its own service package. It is still injected as an
     * existing instance, so it sees its dependencies only after this returns.
     */
    @Override
    public void inject(AudioPlayerServicePresenter presenter) {
        injectAudioPlayerServicePresenter(presenter);
    }

    @Override
    public void inject(DownloadedTracksPresenter presenter) {
        injectDownloadedTracksPresenter(presenter);
    }

    @Override
    public void inject(TracksRVAdapter adapter) {
        injectTracksRVAdapter(adapter);
    }

    @Override
    public void inject(PlaylistTrackChoosePresenter presenter) {
        injectPlaylistTrackChoosePresenter(presenter);
    }

    @Override
    public void inject(PlaylistTrackCreatePresenter presenter) {
        injectPlaylistTrackCreatePresenter(presenter);
    }

    @Override
    public void inject(PlaylistTracksPresenter presenter) {
        injectPlaylistTracksPresenter(presenter);
    }

    /**
     * The TV install receiver follows the same rule as any receiver. It is framework-created, so
     * it must inject itself on every delivery before it uses its fields.
     */
    @Override
    public void inject(RunOnInstallReceiver receiver) {
        injectRunOnInstallReceiver(receiver);
    }

    /**
     * This is the first TV type whose simple name matches a mobile type. It is therefore written
     * fully qualified, and its helper takes a "2" suffix so the two private injectors cannot
     * collide. Any new TV class that shares a mobile name needs the same treatment.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.SplashPresenter presenter) {
        injectSplashPresenter2(presenter);
    }

    /**
     * The TV main activity shares its simple name with the mobile MainActivity imported above.
     * Writing it fully qualified keeps the overloads apart, and the "2" helper keeps their private
     * injectors apart.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.ui.activity.MainActivity activity) {
        injectMainActivity2(activity);
    }

    /**
     * The TV main presenter is resolved by full name for the same reason. An unqualified
     * MainPresenter here would bind to the mobile import and route to the wrong injector.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.MainPresenter presenter) {
        injectMainPresenter2(presenter);
    }

    /**
     * TV view presenters have no mobile namesakes, so their simple imported names are enough and
     * their helpers carry no suffix.
     */
    @Override
    public void inject(PromoViewPresenter presenter) {
        injectPromoViewPresenter(presenter);
    }

    @Override
    public void inject(MovieViewPresenter presenter) {
        injectMovieViewPresenter(presenter);
    }

    @Override
    public void inject(ThemeViewPresenter presenter) {
        injectThemeViewPresenter(presenter);
    }

    @Override
    public void inject(PlaylistViewPresenter presenter) {
        injectPlaylistViewPresenter(presenter);
    }

    @Override
    public void inject(EpisodeViewPresenter presenter) {
        injectEpisodeViewPresenter(presenter);
    }

    @Override
    public void inject(MoviesPresenter presenter) {
        injectMoviesPresenter(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile MoviePresenter. Swapping the two would compile only
     * if the types were related, so the full name is what selects the intended injector.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.MoviePresenter presenter) {
        injectMoviePresenter2(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile MovieFragment. It is routed to its own "2" helper
     * rather than the mobile one.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.ui.fragment.MovieFragment fragment) {
        injectMovieFragment2(fragment);
    }

    @Override
    public void inject(BannerViewPresenter presenter) {
        injectBannerViewPresenter(presenter);
    }

    @Override
    public void inject(ThemesPresenter presenter) {
        injectThemesPresenter(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile ThemePresenter. The simple-name import refers only to
     * the mobile class.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.ThemePresenter presenter) {
        injectThemePresenter2(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile ThemeFragment, with a separate "2" helper.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.ui.fragment.ThemeFragment fragment) {
        injectThemeFragment2(fragment);
    }

    /**
     * Qualified TV counterpart of the mobile PlayerFragment. The mobile and TV player screens are
     * injected by different private methods.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.ui.fragment.PlayerFragment fragment) {
        injectPlayerFragment2(fragment);
    }

    /**
     * Qualified TV counterpart of the mobile PlayerPresenter, kept apart by its full name and its
     * "2" helper.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.PlayerPresenter presenter) {
        injectPlayerPresenter2(presenter);
    }

    @Override
    public void inject(BookmarksPresenter presenter) {
        injectBookmarksPresenter(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile PlaylistEpisodesPresenter.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter presenter) {
        injectPlaylistEpisodesPresenter2(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile SubscriptionPresenter. A new subscription screen on
     * either platform must pick the matching overload by full type.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.SubscriptionPresenter presenter) {
        injectSubscriptionPresenter2(presenter);
    }

    /**
     * Qualified TV counterpart of the mobile SearchPresenter. It is the last TV entry, and any
     * further clashing TV name continues the "2" suffix pattern.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.SearchPresenter presenter) {
        injectSearchPresenter2(presenter);
    }
}
