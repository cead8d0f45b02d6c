package ru.quavotia.mult.di;
import android.widget.ImageView;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.App_MembersInjector;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.di.module.AppModule;
import ru.quavotia.mult.di.module.AppModule_LogFileNameFactory;
import ru.quavotia.mult.mobile.IPushHandler;
import ru.quavotia.mult.mobile.IShortcutHandler;
import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter;
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.presenter.MainPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyPresenter;
import ru.quavotia.mult.mobile.presenter.MyPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter;
import ru.quavotia.mult.mobile.presenter.SplashPresenter;
import ru.quavotia.mult.mobile.presenter.SplashPresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.MainActivity;
import ru.quavotia.mult.mobile.ui.activity.MainActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.mobile.ui.fragment.MainFragment;
import ru.quavotia.mult.mobile.ui.fragment.MainFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator;
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator_MembersInjector;
import ru.quavotia.mult.mobile.ui.push.PushServicePresenter;
import ru.quavotia.mult.mobile.ui.push.PushServicePresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver_MembersInjector;
import ru.quavotia.mult.mobile.ui.review.AppReviewManager;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService_MembersInjector;
import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.model.webserver.WebServer;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2_MembersInjector;
import ru.quavotia.mult.tv.presenter.InfoPresenter;
import ru.quavotia.mult.tv.presenter.LoginPresenter;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment;
import ru.quavotia.mult.tv.ui.viewpresenter.StreamViewPresenter;
import ru.quavotia.mult.ui.ActivityHolder;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/** Скомипилированный Dependency Injection */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Fills the fields of objects that are created elsewhere, such as activities, fragments,
     * RecyclerView adapters, presenters, a service and a receiver. Each inject overload hands its
     * argument to one helper. The module is kept only for values read straight from it, here the
     * log file name.
     */
    private final AppModule appModule;

    /**
     * Every dependency is reached through a javax.inject Provider, and get() runs when an object
     * is injected, not when the component is built. Whether two targets share one instance depends
     * on how each provider is bound, not on this class.
     */
    private Provider<App> appProvider;
    private Provider<UserSession> sessionProvider;
    private Provider<ActivityHolder> activityHolderProvider;
    private Provider<DownloadsManager
            > downloadManagerProvider;
    private Provider<
            ILocalization> localizationProvider;
    private Provider<NavigatorHolder>
            navigatorHolderProvider;
    private Provider<CastWrapper>
            castWrapperProvider;
    private Provider<Router> routerProvider;
    private Provider<IPushHandler>
            pushHandlerProvider;
    private Provider<IShortcutHandler>
            shortcutHandlerProvider;
    /**
     * The image loader is typed to Android ImageView, so every target given it loads images into
     * ImageView.
     */
    private Provider<IImageLoader<ImageView>
            > imageLoaderProvider;
    private Provider<MainPageRepo> mainPageRepoProvider;
    private Provider<PromoRepo> promoblocksRepoProvider;
    private Provider<ThemesRepo> themesRepoProvider;
    private Provider<MoviesRepo> moviesRepoProvider;
    private Provider<EpisodesRepo> episodesRepoProvider;
    private Provider<MusicRepo> musicRepoProvider;
    private Provider<IParentControl> parentControlProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<NetworkStatus> networkStatusProvider;
    private Provider<SettingsProvider> settingsProvider;
    private Provider<StreamsPageRepo> streamsPageRepoProvider;
    private Provider<MenuHandler> menuHandlerProvider;
    private Provider<WebServer> webserverProvider;
    private Provider<UpdateManager> updateManagerProvider;
    private Provider<IDeepLinks> deepLinkHandlerProvider;
    private Provider<AppReviewManager> appReviewManagerProvider;
    private Provider<INotificator> notificatorProvider;
    private Provider<PushTokenSource> pushTokenSourceProvider;
    /**
     * Despite its name, this field supplies the PlaylistsManager. It feeds MyPlaylistsPresenter
     * and MyDownloadsPresenter, and MyBookmarksPresenter receives nothing from it.
     */
    private Provider<PlaylistsManager> bookmarksManagerProvider;

    @Override
    public void inject(InfoPresenter presenter) {
        injectInfoPresenter(presenter);
    }

    @Override
    public void inject(SettingsPresenter presenter) {
        injectSettingsPresenter(presenter);
    }

    @Override
    public void inject(StreamsFragment fragment) {
        injectStreamsFragment(fragment);
    }

    @Override
    public void inject(StreamViewPresenter presenter) {
        injectStreamViewPresenter(presenter);
    }

    /**
     * This and the next four overloads name their parameter types fully qualified, so an import
     * with the same simple name cannot change which class they take. Their helpers carry a 2
     * suffix.
     */
    @Override
    public void inject(ru.quavotia.mult.tv.presenter.StreamsPresenter presenter) {
        injectStreamsPresenter2(presenter);
    }

    @Override
    public void inject(ru.quavotia.mult.tv.presenter.StreamPlayerPresenter presenter) {
        injectStreamPlayerPresenter2(presenter);
    }

    @Override
    public void inject(ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment fragment) {
        injectStreamPlayerFragment2(fragment);
    }

    @Override
    public void inject(ru.quavotia.mult.tv.presenter.FeedbackPresenter presenter) {
        injectFeedbackPresenter2(presenter);
    }

    @Override
    public void inject(ru.quavotia.mult.tv.presenter.ProfilePresenter presenter) {
        injectProfilePresenter2(presenter);
    }

    @Override
    public void inject(LoginPresenter presenter) {
        injectLoginPresenter(presenter);
    }

    @Override
    public void inject(AlbumPresenter presenter) {
        injectAlbumPresenter(presenter);
    }

    @Override
    public void inject(PurchaseCancelPollPresenter presenter) {
        injectPurchaseCancelPollPresenter(presenter);
    }

    @Override
    public void inject(PurchaseCancelSecondPresenter presenter) {
        injectPurchaseCancelSecondPresenter(presenter);
    }

    @Override
    public void inject(PurchaseCancelPurchasePresenter presenter) {
        injectPurchaseCancelPurchasePresenter(presenter);
    }

    /**
     * Sets the App's fields one by one and returns the same object it was given. If a get()
     * throws, fields set before it stay set and later ones are left as they were.
     */
    private App injectApp(App instance) {
        App_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        App_MembersInjector.injectActivityHolder(instance, activityHolderProvider.get());
        // The log file name is read from the module on each run rather than through a provider
        // field.
        App_MembersInjector.injectLogFileName(instance, AppModule_LogFileNameFactory.logFileName(appModule));
        // The log path comes from getNamedString() on this component, not from a provider field.
        App_MembersInjector.injectLogPath(instance, getNamedString());
        return instance;
    }

    /**
     * Both this presenter and MainActivity take the Router and IParentControl from the same
     * providers. They hold one shared object only if those providers return one.
     */
    private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
        MainActivityPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
        MainActivityPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
        MainActivityPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        MainActivityPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        MainActivityPresenter_MembersInjector.injectPushHandler(instance, pushHandlerProvider.get());
        MainActivityPresenter_MembersInjector.injectShortCutHandler(instance, shortcutHandlerProvider.get());
        MainActivityPresenter_MembersInjector.injectDeepLinks(instance, deepLinkHandlerProvider.get());
        MainActivityPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
        return instance;
    }

    /**
     * Push handling needs the notificator, localization and the push token source.
     * DownloadNotificationService below also takes the notificator from the same provider.
     */
    private PushServicePresenter injectPushServicePresenter(PushServicePresenter instance) {
        PushServicePresenter_MembersInjector.injectNotificator(instance, notificatorProvider.get());
        PushServicePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        PushServicePresenter_MembersInjector.injectPushTokenSource(instance, pushTokenSourceProvider.get());
        return instance;
    }

    private AndroidNotificator injectAndroidNotificator(AndroidNotificator instance) {
        AndroidNotificator_MembersInjector.injectLocalization(instance, localizationProvider.get());
        return instance;
    }

    private DownloadActionReceiver injectDownloadActionReceiver(DownloadActionReceiver instance) {
        DownloadActionReceiver_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
        return instance;
    }

    private DownloadNotificationService injectDownloadNotificationService(DownloadNotificationService instance) {
        DownloadNotificationService_MembersInjector.injectNotificator(instance, notificatorProvider.get());
        DownloadNotificationService_MembersInjector.injectLocalization(instance, localizationProvider.get());
        DownloadNotificationService_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
        return instance;
    }

    /**
     * The activity receives the App itself through appProvider, not through a narrower interface.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectApp(instance, appProvider.get());
        return instance;
    }

    /**
     * Nine fields are set here. System info is the only one obtained by calling getISystemInfo()
     * on this component instead of a provider field.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        SplashPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        SplashPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
        SplashPresenter_MembersInjector.injectSystemInfo(instance, getISystemInfo());
        SplashPresenter_MembersInjector.injectWebServer(instance, webserverProvider.get());
        SplashPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
        SplashPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        SplashPresenter_MembersInjector.injectUpdateManager(instance, updateManagerProvider.get());
        SplashPresenter_MembersInjector.injectDeepLinks(instance, deepLinkHandlerProvider.get());
        SplashPresenter_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
        return instance;
    }

    /**
     * The navigator holder is set first. The instance then holds it together with the Router from
     * routerProvider.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
        MainActivity_MembersInjector.injectCastWrapper(instance, castWrapperProvider.get());
        MainActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        MainActivity_MembersInjector.injectParentControl(instance, parentControlProvider.get());
        return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        MainPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        MainPresenter_MembersInjector.injectMainPageRepo(instance, mainPageRepoProvider.get());
        MainPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
        MainPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
        MainPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
        MainPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
        MainPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
        MainPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        MainPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
        MainPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
        MainPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
        MainPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
        MainPresenter_MembersInjector.injectMusicRepo(instance, musicRepoProvider.get());
        MainPresenter_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
        return instance;
    }

    /**
     * The four adapters, MainFragment and MyFragment each need only the image loader.
     */
    private MoviesRVAdapter injectMoviesRVAdapter(MoviesRVAdapter instance) {
        MoviesRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private PromoRVAdapter injectPromoRVAdapter(PromoRVAdapter instance) {
        PromoRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private ThemesRVAdapter injectThemesRVAdapter(ThemesRVAdapter instance) {
        ThemesRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private MoviesVerticalRVAdapter injectMoviesVerticalRVAdapter(MoviesVerticalRVAdapter instance) {
        MoviesVerticalRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * This is the only target here that receives the MenuHandler.
     */
    private CatalogPresenterV2 injectCatalogPresenterV2(CatalogPresenterV2 instance) {
        CatalogPresenterV2_MembersInjector.injectLocalization(instance, localizationProvider.get());
        CatalogPresenterV2_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
        CatalogPresenterV2_MembersInjector.injectRouter(instance, routerProvider.get());
        CatalogPresenterV2_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
        return instance;
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        MyFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Unlike MainPresenter, this presenter gets no main page, streams, music or downloads source,
     * only the promo, movies, episodes and themes repos.
     */
    private MyPresenter injectMyPresenter(MyPresenter instance) {
        MyPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        MyPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        MyPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
        MyPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
        MyPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
        MyPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
        MyPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
        MyPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        return instance;
    }

    /**
     * This is the only target here given the SettingsProvider.
     */
    private MyBookmarksPresenter injectMyBookmarksPresenter(MyBookmarksPresenter instance) {
        MyBookmarksPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
        MyBookmarksPresenter_MembersInjector.injectMusicRepo(instance, musicRepoProvider.get());
        MyBookmarksPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        MyBookmarksPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        MyBookmarksPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
        MyBookmarksPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
        MyBookmarksPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
        MyBookmarksPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
        MyBookmarksPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        MyBookmarksPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
        return instance;
    }

    private MyPlaylistsPresenter injectMyPlaylistsPresenter(MyPlaylistsPresenter instance) {
        MyPlaylistsPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
        MyPlaylistsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        MyPlaylistsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        // Changing the binding behind bookmarksManagerProvider changes the playlists and downloads
        // presenters alike.
        MyPlaylistsPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
        return instance;
    }

    /**
     * Seven fields are set. Downloads state comes from the same downloadManagerProvider used by
     * MainActivityPresenter, MainPresenter, the receiver and the notification service.
     */
    private MyDownloadsPresenter injectMyDownloadsPresenter(MyDownloadsPresenter instance) {
        MyDownloadsPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
        MyDownloadsPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
        MyDownloadsPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
        MyDownloadsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        MyDownloadsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
        MyDownloadsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
        MyDownloadsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        return instance;
    }
}
