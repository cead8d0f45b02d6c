/*
 * Assembles the app's dependency graph once and fills the dependency fields of objects created
 * elsewhere: the App, activities, fragments, adapters, presenters, a service and receivers.
 * Builder gathers the modules and creates a default for each one except AppModule. The private
 * constructor keeps three modules for direct factory calls and wires every Provider field in
 * initialize, where order matters and two DelegateFactory placeholders close the loop between
 * billing, purchases and the user session. Each inject overload hands its target to a private
 * helper or setter list that reads providers at call time. Providers wrapped in DoubleCheck yield
 * one instance per component, while the others build a new object on every get().
 */
package ru.quavotia.mult.di;

import android.content.Context;
import android.widget.ImageView;

import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.quavotia.mult.App;
import ru.quavotia.mult.App_MembersInjector;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.analytics.FirebaseAnalytics;
import ru.quavotia.mult.analytics.HuaweiAnalytics;
import ru.quavotia.mult.analytics.YandexAnalytics;
import ru.quavotia.mult.base.network.ApiBuilder;
import ru.quavotia.mult.base.network.INetworkCache;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.network.OkHttpClientModule;
import ru.quavotia.mult.base.network.OkHttpClientModule_CacheFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_CookiesHashSetFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_HttpLoggingInterceptorFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_NetworkCacheFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_OkHttpClientFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_OkHttpClientVideoFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_TouchInterceptorFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_UserAgentFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;
import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;
import ru.quavotia.mult.di.module.AnalyticsModule;
import ru.quavotia.mult.di.module.AnalyticsModule_AnalyticsTrackerFactory;
import ru.quavotia.mult.di.module.AnalyticsModule_FirebaseAnalyticsFactory;
import ru.quavotia.mult.di.module.AnalyticsModule_HuaweiAnalyticsFactory;
import ru.quavotia.mult.di.module.AnalyticsModule_YandexAnalyticsFactory;
import ru.quavotia.mult.di.module.ApiModule;
import ru.quavotia.mult.di.module.ApiModule_ApiBuilderFactory;
import ru.quavotia.mult.di.module.ApiModule_ApiFactory;
import ru.quavotia.mult.di.module.ApiModule_BaseUrlFactory;
import ru.quavotia.mult.di.module.ApiModule_GsonConverterFactoryFactory;
import ru.quavotia.mult.di.module.ApiModule_GsonFactory;
import ru.quavotia.mult.di.module.ApiModule_RetrofitFactory;
import ru.quavotia.mult.di.module.AppModule;
import ru.quavotia.mult.di.module.AppModule_ActivityHolderFactory;
import ru.quavotia.mult.di.module.AppModule_AppFactory;
import ru.quavotia.mult.di.module.AppModule_ContextFactory;
import ru.quavotia.mult.di.module.AppModule_DeviceIdFactory;
import ru.quavotia.mult.di.module.AppModule_LogFileNameFactory;
import ru.quavotia.mult.di.module.AppModule_LogPathFactory;
import ru.quavotia.mult.di.module.AppModule_MenuHandlerFactory;
import ru.quavotia.mult.di.module.AppModule_SystemInfoFactory;
import ru.quavotia.mult.di.module.AppModule_UiSchedulerFactory;
import ru.quavotia.mult.di.module.AppModule_VendorFactory;
import ru.quavotia.mult.di.module.AppReviewModule;
import ru.quavotia.mult.di.module.AppReviewModule_AppReviewManagerFactory;
import ru.quavotia.mult.di.module.BillingModule;
import ru.quavotia.mult.di.module.BillingModule_BillingProviderFactory;
import ru.quavotia.mult.di.module.BookmarksModule;
import ru.quavotia.mult.di.module.BookmarksModule_BookmarksManagerFactory;
import ru.quavotia.mult.di.module.CacheModule;
import ru.quavotia.mult.di.module.CacheModule_AboutCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_DownloadsCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_EpisodesCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_ExoCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_HttpCacheFileFactory;
import ru.quavotia.mult.di.module.CacheModule_LocalizationCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_MainPageCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_MoviesCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_MusicCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_NewsCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_PromoblocksCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_PurchasesCacheV2Factory;
import ru.quavotia.mult.di.module.CacheModule_SessionCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_SettingsCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_StreamsPageCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_ThemesCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_TouchCacheFactory;
import ru.quavotia.mult.di.module.CastModule;
import ru.quavotia.mult.di.module.CastModule_CastPlayBackControlFactory;
import ru.quavotia.mult.di.module.CastModule_CastWrapperFactory;
import ru.quavotia.mult.di.module.CiceroneModule;
import ru.quavotia.mult.di.module.CiceroneModule_NavigatorHolderFactory;
import ru.quavotia.mult.di.module.CiceroneModule_RouterFactory;
import ru.quavotia.mult.di.module.DownloadModule;
import ru.quavotia.mult.di.module.DownloadModule_DownloadManagerFactory;
import ru.quavotia.mult.di.module.DownloadModule_DownloadSchedulerFactory;
import ru.quavotia.mult.di.module.DownloadModule_OfflineImagesFactory;
import ru.quavotia.mult.di.module.DownloadModule_WebserverFactory;
import ru.quavotia.mult.di.module.ImageModule;
import ru.quavotia.mult.di.module.ImageModule_ImageGetterFactory;
import ru.quavotia.mult.di.module.ImageModule_ImageLoaderFactory;
import ru.quavotia.mult.di.module.LinksModule;
import ru.quavotia.mult.di.module.LinksModule_DeepLinkHandlerFactory;
import ru.quavotia.mult.di.module.LinksModule_NotificatorFactory;
import ru.quavotia.mult.di.module.LinksModule_PushHandlerFactory;
import ru.quavotia.mult.di.module.LinksModule_ShortcutHandlerFactory;
import ru.quavotia.mult.di.module.LocalizationModule;
import ru.quavotia.mult.di.module.LocalizationModule_LocalizationFactory;
import ru.quavotia.mult.di.module.MusicModule;
import ru.quavotia.mult.di.module.MusicModule_AudioPlayerFactory;
import ru.quavotia.mult.di.module.NetworkStatusModule;
import ru.quavotia.mult.di.module.NetworkStatusModule_NetworkStatusFactory;
import ru.quavotia.mult.di.module.ParentControlModule;
import ru.quavotia.mult.di.module.ParentControlModule_ParentControlFactory;
import ru.quavotia.mult.di.module.PushModule;
import ru.quavotia.mult.di.module.PushModule_PushTokenSourceFactory;
import ru.quavotia.mult.di.module.RepoModule;
import ru.quavotia.mult.di.module.RepoModule_AboutRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_DownloadsRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_EpisodesRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_LocalizationRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_MainPageRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_MoviesRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_MusicRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_NewsRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_PromoblocksRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_SettingsProviderFactory;
import ru.quavotia.mult.di.module.RepoModule_StreamsPageRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_ThemesRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_TouchRepoFactory;
import ru.quavotia.mult.di.module.TvChannelModule;
import ru.quavotia.mult.di.module.TvChannelModule_ChannelManagerFactory;
import ru.quavotia.mult.di.module.TvChannelModule_TvChannelHandlerFactory;
import ru.quavotia.mult.di.module.UpdateModule;
import ru.quavotia.mult.di.module.UpdateModule_UpdateManagerFactory;
import ru.quavotia.mult.di.module.UserSessionModule;
import ru.quavotia.mult.di.module.UserSessionModule_SessionFactory;
import ru.quavotia.mult.mobile.IPushHandler;
import ru.quavotia.mult.mobile.IShortcutHandler;
import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.AlbumPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.CatalogPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.CodePresenter;
import ru.quavotia.mult.mobile.presenter.CodePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter;
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter;
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.presenter.MainPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.presenter.MoviePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MusicPresenter;
import ru.quavotia.mult.mobile.presenter.MusicPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MyPresenter;
import ru.quavotia.mult.mobile.presenter.MyPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.NewsPresenter;
import ru.quavotia.mult.mobile.presenter.NewsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.mobile.presenter.PlayerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.mobile.presenter.SearchPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.SplashPresenter;
import ru.quavotia.mult.mobile.presenter.SplashPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.StreamsPresenter;
import ru.quavotia.mult.mobile.presenter.StreamsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TextPresenter;
import ru.quavotia.mult.mobile.presenter.TextPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.ThemePresenter;
import ru.quavotia.mult.mobile.presenter.ThemePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter;
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.service.AudioPlayerServicePresenter;
import ru.quavotia.mult.mobile.presenter.service.AudioPlayerServicePresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.FirebaseDeepLinkWrapper;
import ru.quavotia.mult.mobile.ui.PushHandler;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.MainActivity;
import ru.quavotia.mult.mobile.ui.activity.MainActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity;
import ru.quavotia.mult.mobile.ui.activity.SplashActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.TagsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.TracksCoverRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.TracksCoverRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.VideosRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.VideosRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.mobile.ui.dialog.FullscreenPromoDialog;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.MainFragment;
import ru.quavotia.mult.mobile.ui.fragment.MainFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.SearchFragment;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPageFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPageFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPurchaseFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPurchaseFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator;
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator_MembersInjector;
import ru.quavotia.mult.mobile.ui.push.PushServicePresenter;
import ru.quavotia.mult.mobile.ui.push.PushServicePresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver;
import ru.quavotia.mult.mobile.ui.receiver.DownloadActionReceiver_MembersInjector;
import ru.quavotia.mult.mobile.ui.review.AppReviewManager;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService;
import ru.quavotia.mult.mobile.ui.service.DownloadNotificationService_MembersInjector;
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService;
import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.AboutCache;
import ru.quavotia.mult.model.cache.DownloadsCache;
import ru.quavotia.mult.model.cache.EpisodesCache;
import ru.quavotia.mult.model.cache.LocalizationCache;
import ru.quavotia.mult.model.cache.MainPageCache;
import ru.quavotia.mult.model.cache.MoviesCache;
import ru.quavotia.mult.model.cache.MusicCache;
import ru.quavotia.mult.model.cache.NewsCache;
import ru.quavotia.mult.model.cache.PromoblocksCache;
import ru.quavotia.mult.model.cache.SessionCache;
import ru.quavotia.mult.model.cache.SettingsCache;
import ru.quavotia.mult.model.cache.StreamsPageCache;
import ru.quavotia.mult.model.cache.ThemesCache;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.image.ImageGetter;
import ru.quavotia.mult.model.image.OfflineImages;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.purchases.BillingProvider;
import ru.quavotia.mult.model.purchases.PurchasesModelModule;
import ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory;
import ru.quavotia.mult.model.purchases.PurchasesProvider;
import ru.quavotia.mult.model.purchases.local.PurchasesCache;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.DownloadsRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.LocalizationRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.NewsRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.SessionRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.touch.TouchModelModule;
import ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory;
import ru.quavotia.mult.model.touch.TouchProvider;
import ru.quavotia.mult.model.touch.local.ITouchCache;
import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.model.webserver.WebServer;
import ru.quavotia.mult.tv.RunOnInstallReceiver;
import ru.quavotia.mult.tv.RunOnInstallReceiver_MembersInjector;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2_MembersInjector;
import ru.quavotia.mult.tv.presenter.InfoPresenter;
import ru.quavotia.mult.tv.presenter.InfoPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.LoginPresenter;
import ru.quavotia.mult.tv.presenter.LoginPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.MoviesPresenter;
import ru.quavotia.mult.tv.presenter.MoviesPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.presenter.SettingsPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.quavotia.mult.tv.ui.fragment.LoginFragment;
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistViewPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.viewpresenter.PromoViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.PromoViewPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.viewpresenter.StreamViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.StreamViewPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.viewpresenter.ThemeViewPresenter;
import ru.quavotia.mult.tv.ui.viewpresenter.ThemeViewPresenter_MembersInjector;
import ru.quavotia.mult.ui.ActivityHolder;
import ru.quavotia.mult.ui.DeviceId;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/** Скомипилированный Dependency Injection */
/**
 * Root object graph of the app. Each binding is reached through a Provider field or a private
 * getter. Instances come only through builder(), because the constructor is private.
 *
 * Component that holds one Provider per binding, all wired once in initialize. Providers wrapped
 * in DoubleCheck.provider hand out one instance for the life of this component. Bare factory
 * providers run their module method again on every get(), so each consumer may receive a separate
 * object.
 *
 * Dagger component. Each injection entry point for the app and its mobile and TV
 * presenters, fragments, adapters and receivers forwards to the matching member injector.
 *
 * Injects dependencies into presenters, adapters, fragments and activities.
 *
 * Injection helpers for presenters, fragments and adapters.
 *
 * Component that fills dependency fields on objects it does not create. It keeps one Provider per
 * dependency type, and every inject method below pulls a value from these providers at the moment
 * it runs. Whether two targets receive the same instance depends on each provider's scope, not on
 * this class.
 *
 * Implements AppComponent by filling the injected members of the TV presenters, view presenters
 * and fragments from the provider fields below. Each inject method takes an instance that already
 * exists, sets its members through the matching _MembersInjector and returns the same object, so a
 * call can be used inline. Whether two targets share one dependency object depends on how each
 * provider is bound, not on this class.
 *
 * Every dependency is read through Provider.get() when an inject method runs. Whether two injected
 * objects receive the same instance depends on how each provider was bound, not on this class.
 * Swapping a field's provider changes what every inject method below receives.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because getNamedString and getISystemInfo call AppModule factory
   * methods on it each time they run.
   *
   * Fills the fields of objects that are created elsewhere, such as activities, fragments,
   * RecyclerView adapters, presenters, a service and a receiver. Each inject overload hands its
   * argument to one helper. The module is kept only for values read straight from it, here the
   * log file name.
   *
   * These module references are final. They are fixed at construction and held for the whole life
   * of the component.
   */
  private final AppModule appModule;

  // Stored because getNamedString2 calls the user-agent factory method on this module directly
  // each time a player fragment is injected. It is the same object initialize received, so that
  // direct call and userAgentProvider both consult one module instance.
  private final OkHttpClientModule okHttpClientModule;

  // Stored for getCastPlaybackControl, which asks this module for a new CastPlaybackControl on
  // every call. It is the same instance initialize handed to the cast wrapper factory.
  private final CastModule castModule;

  // Not wrapped in DoubleCheck, so every get() runs the cache module method again. Within
  // initialize its one consumer is the purchases provider factory, and no inject helper reads it.
  private Provider<PurchasesCache> purchasesCacheV2Provider;

  // Unscoped: each get() calls the system-info module method with a fresh device id from
  // deviceIdProvider. The analytics, vendor, user-agent, touch, session and localization factories
  // hold it, while the inject helpers bypass it and call getISystemInfo instead.
  private Provider<ISystemInfo> systemInfoProvider;

  // Memoized App that roots the graph; many factories take it directly or through contextProvider.
  // SplashActivity and the TV MainActivity receive it as a member, and getNamedString reads it to
  // compute the log path.
  private Provider<App> appProvider;

  // Unscoped log file name consumed only by the about-repo factory. injectApp does not read this
  // field and asks the module for the name itself.
  private Provider<String> logFileNameProvider;

  // Memoized, so the vendor is computed once, from whichever ISystemInfo systemInfoProvider builds
  // for that first get(). Later system-info objects do not change the vendor already held here.
  private Provider<Vendor> vendorProvider;

  // Memoized ILocalization built from the localization repo and the settings provider. Every
  // helper that injects localization receives this same object, as do the cast wrapper and channel
  // manager factories.
  private Provider<ILocalization> localizationProvider;

  // Memoized API data source. Its factory takes the unscoped Retrofit provider, but because this
  // wrapper is memoized the API object is made once per component. Every repository factory in
  // initialize except the settings provider receives this provider.
  private Provider<IDataSource> apiProvider;

  // Unscoped base URL handed to the Retrofit, touch and purchases factories; each get() asks the
  // API module again.
  private Provider<String> baseUrlProvider;

  // Holds a DelegateFactory rather than a direct provider, because the billing factory needs the
  // session before the session factory can be created. It is assigned early in initialize and
  // given its real memoized delegate further down; getUserSessionProvider returns this wrapper.
  private Provider<UserSession> sessionProvider;

  // Unscoped interceptor that only the main OkHttpClient factory receives; the video client
  // factory is not given it.
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // Memoized audio player built from the App, the UI scheduler, the user agent, the video
  // OkHttpClient, analytics and the session. inject(AudioPlayerService) casts the value read from
  // here to ExoAudioPlayer, so the module must keep returning that type for that call to succeed.
  private Provider<IAudioPlayer> audioPlayerProvider;

  /**
   * Each note below names the readers within one group of injectors, not across the whole class.
   *
   * Within this class, only ProfilePresenter receives it, through injectDownloadsManager.
   *
   * Holds the DownloadsManager; in this class only MainPresenter receives it.
   */
  private Provider<OfflineImages> offlineImagesProvider;

  // Memoized DownloadsManager. The download receiver, the download notification service and every
  // presenter helper that injects it all talk to this one manager object.
  private Provider<DownloadsManager> downloadManagerProvider;

  // Memoized, so the main client, the video client and the session factory all receive one
  // TouchInterceptor instance.
  private Provider<TouchInterceptor> touchInterceptorProvider;

  // Memoized notificator shared by the downloads manager factory, PushServicePresenter and
  // DownloadNotificationService.
  private Provider<INotificator> notificatorProvider;

  // Read only by the touch-repo factory in initialize.
  private Provider<SessionCache> sessionCacheProvider;

  /**
   * Each note below names the readers within one group of injectors, not across the whole class.
   *
   * Read by StreamPlayerPresenter and ProfilePresenter only.
   */
  private Provider<NetworkStatus> networkStatusProvider;

  // Typed SessionRepo although its name and factory refer to touch. Only the session factory
  // consumes it, so no inject helper receives it directly.
  private Provider<SessionRepo> touchRepoProvider;

  // A DelegateFactory placeholder like sessionProvider: billing captures it before the purchases
  // factory exists, and initialize sets the real memoized delegate right after billing is built.
  private Provider<PurchasesProvider> purchasesProvider;

  // Read only by the settings provider factory.
  private Provider<SettingsCache> settingsCacheProvider;

  // Memoized OkHttp disk cache shared by the main client and the network cache wrapper; the video
  // client factory does not receive it.
  private Provider<Cache> cacheProvider;

  // Unscoped cache file; its one consumer is the memoized cacheProvider, which asks for it when
  // the OkHttp cache is first built.
  private Provider<File> httpCacheFileProvider;

  // ExoPlayer's cache, written with its full package name because okhttp3.Cache already owns the
  // simple name in this class. Memoized and read by MovieFragment and PlayerFragment.
  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> exoCacheProvider;

  // Unscoped: each get() makes a new Gson from the API module. The converter factory, touch and
  // purchases factories each take this provider, so they need not share one Gson object.
  private Provider<Gson> gsonProvider;

  // Unscoped Retrofit; every get() builds a new one from the base URL, main client and converter
  // factory. Its only consumer, apiProvider, is memoized, so the API object is created around one
  // Retrofit.
  private Provider<Retrofit> retrofitProvider;

  // Memoized ApiBuilder shared by the touch and purchases factories.
  private Provider<ApiBuilder> apiBuilderProvider;

  // Unscoped device id; systemInfoProvider asks it on each of its own get() calls. getISystemInfo
  // bypasses this field and calls the module's device-id method directly.
  private Provider<DeviceId> deviceIdProvider;

  // Memoized downloads repo read only by the downloads manager factory.
  private Provider<DownloadsRepo> downloadsRepoProvider;

  // Memoized Scheduler used only by the downloads manager factory. It has the same type as
  // uiSchedulerProvider, so only the field chosen in each factory call tells the two apart.
  private Provider<Scheduler> downloadSchedulerProvider;

  // Memoized UI Scheduler for the audio player factory, AudioPlayerService and the presenter
  // helpers that inject a UI scheduler.
  private Provider<Scheduler> uiSchedulerProvider;

  // Memoized review manager built from the application context; the mobile SplashPresenter and
  // MainPresenter receive it.
  private Provider<AppReviewManager> appReviewManagerProvider;

  // Memoized holder given to App and captured by the push token source, billing, push and
  // deep-link handler, update manager and image loader factories, so all of them share one holder.
  private Provider<ActivityHolder> activityHolderProvider;

  // Memoized main OkHttpClient. It feeds Retrofit, the downloads manager, touch and purchases; no
  // inject helper hands it out, and getOkHttpClientProvider returns the video client instead.
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Each note below names the readers within one group of injectors, not across the whole class.
   *
   * promoblocksRepoProvider yields the PromoRepo, which only MoviePresenter and PlayerPresenter
   * receive.
   *
   * Supplies PromoRepo. Presenters receive it through their injectPromoRepo setters, despite the
   * field's name.
   *
   * Holds PromoRepo even though the field name differs. The promocode and music presenters are
   * the readers.
   *
   * Holds the PromoRepo; only MainPresenter receives it, through injectPromoblocksRepo.
   *
   * Supplies PromoRepo to the album and cancel-purchase presenters through injectPromoRepo.
   */
  private Provider<PromoRepo> promoblocksRepoProvider;

  // Read only by the promo-blocks repo factory.
  private Provider<PromoblocksCache> promoblocksCacheProvider;

  /**
   * Each note below names the readers within one group of injectors, not across the whole class.
   *
   * Read by TutorialPresenter, StreamPlayerPresenter and ProfilePresenter only.
   */
  private Provider<SettingsProvider> settingsProvider;

  // Memoized tracker combining the Yandex, Huawei and Firebase trackers. The single instance
  // reaches App, the presenters, the session, the push handler, the audio player and the cast
  // wrapper.
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Memoized and read only by the analytics tracker factory; built from the App and system info.
  private Provider<YandexAnalytics> yandexAnalyticsProvider;

  // Memoized; unlike the Yandex and Huawei trackers its factory takes only the App, not system
  // info.
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // Memoized and, like the Yandex tracker, built from the App and system info; only the analytics
  // tracker factory reads it.
  private Provider<HuaweiAnalytics> huaweiAnalyticsProvider;

  // Memoized Set of strings; both the main and the video client factories take this provider, so
  // they receive the same Set object.
  private Provider<Set<String>> cookiesHashSetProvider;

  // Unscoped: each get() builds a new ISystemInfo through systemInfoProvider and asks the module
  // for a user agent. userAgent() and the main client, video client and audio player factories
  // read it.
  private Provider<String> userAgentProvider;

  // Memoized parental control built from the router and the audio player and shared by every
  // helper that injects it.
  private Provider<IParentControl> parentControlProvider;

  /**
   * The image loader is typed to Android ImageView, so every target given it loads images into
   * ImageView.
   *
   * One image loader provider serves every adapter and fragment in this class, and all of them
   * bind it to ImageView.
   *
   * The image loader is the only dependency given to the tutorial fragments, OfferFragment,
   * FullscreenBannerFragment and the streams adapter.
   */
  private Provider<IImageLoader<ImageView>> imageLoaderProvider;

  // Unscoped Context derived from the memoized App; read by both OkHttpClient factories and the
  // review manager factory.
  private Provider<Context> contextProvider;

  // Memoized cast wrapper. The mobile MainActivity, PlayerActivity and StreamPlayerFragment
  // receive it, and getCastPlaybackControl reads it to build each playback control.
  private Provider<CastWrapper> castWrapperProvider;

  // Memoized downloads cache built on top of the episodes cache; read only by the downloads repo
  // factory.
  private Provider<DownloadsCache> downloadsCacheProvider;

  // Memoized billing provider whose factory takes the purchases and session placeholders.
  // SubscriptionFragment is the one inject target that receives it.
  private Provider<BillingProvider> billingProvider;

  // Read only by the about-repo factory.
  private Provider<AboutCache> aboutCacheProvider;

  // Memoized about repo built with the log path, log file name and vendor in addition to network
  // status, API and its cache.
  private Provider<AboutRepo> aboutRepoProvider;

  // Memoized movies cache handed to both the movies repo and the main page repo factories, so both
  // repos hold one cache object.
  private Provider<MoviesCache> moviesCacheProvider;

  // Read only by the music repo factory.
  private Provider<MusicCache> musicCacheProvider;

  // Read only by the localization factory.
  private Provider<LocalizationRepo> localizationRepoProvider;

  // Read only by the localization repo factory.
  private Provider<LocalizationCache> localizationCacheProvider;

  // Memoized deep-link handler received by MainActivityPresenter and the mobile SplashPresenter.
  private Provider<IDeepLinks> deepLinkHandlerProvider;

  // Memoized episodes cache shared by the episodes repo and the downloads cache factories.
  private Provider<EpisodesCache> episodesCacheProvider;

  // Memoized movies repo; besides presenters it feeds the push and deep-link handlers, the TV
  // channel handler and the channel manager factories.
  private Provider<MoviesRepo> moviesRepoProvider;

  // Memoized music repo; it also feeds the downloads manager, the push and deep-link handlers and
  // the playlists manager factory.
  private Provider<MusicRepo> musicRepoProvider;

  // Memoized episodes repo read by many presenters and by the downloads manager, session, push,
  // deep-link and playlists manager factories.
  private Provider<EpisodesRepo> episodesRepoProvider;

  // Read only by the themes repo factory.
  private Provider<ThemesCache> themesCacheProvider;

  // Memoized image getter; MoviePresenter is its one reader among the inject helpers.
  private Provider<ImageGetter> imageGetterProvider;

  /**
   * Each note below names the readers within one group of injectors, not across the whole class.
   *
   * Despite its name, this field supplies the PlaylistsManager. It feeds MyPlaylistsPresenter
   * and MyDownloadsPresenter, and MyBookmarksPresenter receives nothing from it.
   *
   * This provider yields the PlaylistsManager. PlaylistEpisodeChoosePresenter receives it through
   * injectBookmarkManager, and every other presenter through injectPlaylistsManager.
   *
   * The field is typed as PlaylistsManager. NewsPresenter and ProfilePresenter receive it through
   * injectPlaylistsManager, so a change to this field's type must still match that setter.
   *
   * The field is named for bookmarks but typed PlaylistsManager. The same provider feeds both
   * injectPlaylistsManager and injectBookmarkManager below, so renaming one side means following
   * both uses.
   *
   * Named for bookmarks but typed PlaylistsManager. It feeds injectPlaylistsManager in
   * PlayerPresenter, BookmarksPresenter and PlaylistEpisodesPresenter.
   *
   * Despite its name, this supplies PlaylistsManager. The stream player and album injectors
   * consume it through injectPlaylistsManager.
   */
  private Provider<PlaylistsManager> bookmarksManagerProvider;

  // Memoized link handler read only by the TV MainActivity helper.
  private Provider<TvChannelLinkHandler> tvChannelHandlerProvider;

  // Unscoped log path read by the about-repo factory; getNamedString computes the same value for
  // App through the module directly.
  private Provider<String> logPathProvider;

  // Memoized themes repo used by presenters and by the push, deep-link, channel manager and TV
  // channel handler factories.
  private Provider<ThemesRepo> themesRepoProvider;

  // Memoized update manager injected only into the mobile SplashPresenter.
  private Provider<UpdateManager> updateManagerProvider;

  // Read only by the news repo factory.
  private Provider<NewsCache> newsCacheProvider;

  // Memoized push handler; MainActivityPresenter is its one reader.
  private Provider<IPushHandler> pushHandlerProvider;

  // Memoized shortcut handler built from the router alone; MainActivityPresenter is its one
  // reader.
  private Provider<IShortcutHandler> shortcutHandlerProvider;

  // Memoized news repo; NewsPresenter is its one reader.
  private Provider<NewsRepo> newsRepoProvider;

  // Memoized push token source shared by PushServicePresenter and the touch-repo and touch
  // factories.
  private Provider<PushTokenSource> pushTokenSourceProvider;

  // Memoized navigator holder; the mobile MainActivity, PlayerActivity, AudioPlayerActivity and
  // the TV MainActivity all receive the same one.
  private Provider<NavigatorHolder> navigatorHolderProvider;

  // Memoized Router shared by most presenter helpers, the activities, the link handlers, the
  // session, parental control and the menu handler, so a navigation command issued from any of
  // them goes through one router object.
  private Provider<Router> routerProvider;

  // Memoized web server shared by the mobile SplashPresenter and PlayerActivity.
  private Provider<WebServer> webserverProvider;

  // Memoized TV menu handler built from the router and the session; the TV presenters, including
  // the TV AudioPresenter, receive it.
  private Provider<MenuHandler> menuHandlerProvider;

  // Unscoped: the touch-repo and touch factories each get the cache module's result from their own
  // get() call, so each holds whatever object that module method returns at that moment.
  private Provider<ITouchCache> touchCacheProvider;

  // Memoized touch provider read only by the purchases factory.
  private Provider<TouchProvider> touchProvider;

  // Unscoped converter factory; each get() wraps a Gson from the unscoped gsonProvider, and only
  // the Retrofit factory reads it.
  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Read only by the streams page repo factory.
  private Provider<StreamsPageCache> streamsPageCacheProvider;

  // Memoized streams repo used by the mobile and TV stream presenters and the mobile
  // MainPresenter.
  private Provider<StreamsPageRepo> streamsPageRepoProvider;

  /**
   * Each note below names the readers within one group of injectors, not across the whole class.
   *
   * This client goes only to MovieFragment and PlayerFragment, next to the user agent from
   * getNamedString2().
   *
   * Within this class, only StreamPlayerFragment receives this client.
   *
   * The only OkHttpClient in this component, and only PlayerFragment receives it.
   *
   * This separate OkHttpClient is used only by StreamPlayerFragment in the code here. Other
   * consumers do not share it through this field.
   */
  private Provider<OkHttpClient> okHttpClientVideoProvider;

  // Memoized INetworkCache built over the shared OkHttp cache, read by the touch-repo and touch
  // factories.
  private Provider<INetworkCache> networkCacheProvider;

  // Read only by the main page repo factory.
  private Provider<MainPageCache> mainPageCacheProvider;

  // Memoized main page repo; it also feeds the channel manager factory and RunOnInstallReceiver.
  private Provider<MainPageRepo> mainPageRepoProvider;

  // Memoized channel manager shared by RunOnInstallReceiver and the TV main and movie presenters.
  private Provider<ChannelManager> channelManagerProvider;

  // Private, so Builder.build is the one way to obtain a component, and it always receives a
  // non-null module for every parameter.
  private DaggerAppComponent(
      TouchModelModule touchModelModuleParam,
      PurchasesModelModule purchasesModelModuleParam,
      AppModule appModuleParam,
      UserSessionModule userSessionModuleParam,
      LocalizationModule localizationModuleParam,
      RepoModule repoModuleParam,
      ApiModule apiModuleParam,
      NetworkStatusModule networkStatusModuleParam,
      CacheModule cacheModuleParam,
      ImageModule imageModuleParam,
      CiceroneModule ciceroneModuleParam,
      BillingModule billingModuleParam,
      DownloadModule downloadModuleParam,
      BookmarksModule bookmarksModuleParam,
      LinksModule linksModuleParam,
      AnalyticsModule analyticsModuleParam,
      ParentControlModule parentControlModuleParam,
      CastModule castModuleParam,
      OkHttpClientModule okHttpClientModuleParam,
      UpdateModule updateModuleParam,
      TvChannelModule tvChannelModuleParam,
      MusicModule musicModuleParam,
      PushModule pushModuleParam,
      AppReviewModule appReviewModuleParam) {
    // Only these three modules are stored, because the private getters call their factory methods
    // after construction; the other modules are used just while initialize wires the providers.
    this.appModule = appModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.castModule = castModuleParam;
    // Must finish before any inject call, since every Provider field stays null until it is
    // assigned there.
    initialize(
        touchModelModuleParam,
        purchasesModelModuleParam,
        appModuleParam,
        userSessionModuleParam,
        localizationModuleParam,
        repoModuleParam,
        apiModuleParam,
        networkStatusModuleParam,
        cacheModuleParam,
        imageModuleParam,
        ciceroneModuleParam,
        billingModuleParam,
        downloadModuleParam,
        bookmarksModuleParam,
        linksModuleParam,
        analyticsModuleParam,
        parentControlModuleParam,
        castModuleParam,
        okHttpClientModuleParam,
        updateModuleParam,
        tvChannelModuleParam,
        musicModuleParam,
        pushModuleParam,
        appReviewModuleParam);
  }

  // The returned Builder starts with no modules; build() fills in defaults and insists on an
  // AppModule.
  public static Builder builder() {
    return new Builder();
  }

  // Computes the log path anew on each call from the stored AppModule and the memoized App;
  // injectApp is its one caller.
  private String getNamedString() {
    return AppModule_LogPathFactory.logPath(appModule, appProvider.get());
  }

  // Builds a new ISystemInfo on every call with a freshly requested device id, rather than reading
  // systemInfoProvider. Two presenters injected one after another therefore receive two distinct
  // system-info objects, and getNamedString2 builds yet another for each user agent.
  private ISystemInfo getISystemInfo() {
    return AppModule_SystemInfoFactory.systemInfo(appModule, AppModule_DeviceIdFactory.deviceId(appModule));
  }

  // Computes the user agent per call: a fresh ISystemInfo from getISystemInfo and the memoized
  // vendor go into the module's userAgent method. The movie, player and stream player fragment
  // helpers call it.
  private String getNamedString2() {
    return OkHttpClientModule_UserAgentFactory.userAgent(okHttpClientModule, getISystemInfo(), vendorProvider.get());
  }

  // Returns a new CastPlaybackControl on each call around the one memoized cast wrapper, so
  // PlayerPresenter and StreamPlayerPresenter each get their own control over a shared wrapper.
  private CastPlaybackControl getCastPlaybackControl() {
    return CastModule_CastPlayBackControlFactory.castPlayBackControl(castModule, castWrapperProvider.get());
  }

  // Assigns every Provider field in dependency order. A factory's create call receives the field's
  // current value, so a provider must be assigned before any line that passes it; moving an
  // assignment below one of its consumers would hand that factory null in place of a provider.
  // Nothing here calls get(), so no module method runs yet and objects are built on first use.
  @SuppressWarnings("unchecked")
  private void initialize(
      TouchModelModule touchModelModuleParam,
      PurchasesModelModule purchasesModelModuleParam,
      AppModule appModuleParam,
      UserSessionModule userSessionModuleParam,
      LocalizationModule localizationModuleParam,
      RepoModule repoModuleParam,
      ApiModule apiModuleParam,
      NetworkStatusModule networkStatusModuleParam,
      CacheModule cacheModuleParam,
      ImageModule imageModuleParam,
      CiceroneModule ciceroneModuleParam,
      BillingModule billingModuleParam,
      DownloadModule downloadModuleParam,
      BookmarksModule bookmarksModuleParam,
      LinksModule linksModuleParam,
      AnalyticsModule analyticsModuleParam,
      ParentControlModule parentControlModuleParam,
      CastModule castModuleParam,
      OkHttpClientModule okHttpClientModuleParam,
      UpdateModule updateModuleParam,
      TvChannelModule tvChannelModuleParam,
      MusicModule musicModuleParam,
      PushModule pushModuleParam,
      AppReviewModule appReviewModuleParam) {
    // The App comes first because many later factories take appProvider. DoubleCheck locks on the
    // first creation, so concurrent first calls still see one App and every later get() returns
    // it.
    this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(appModuleParam));
    // Unscoped: each system-info build below asks the module for a new device id.
    this.deviceIdProvider = AppModule_DeviceIdFactory.create(appModuleParam);
    // Left unscoped, so each analytics, vendor, user-agent, touch, session and localization
    // factory may receive its own ISystemInfo object on its own get().
    this.systemInfoProvider = AppModule_SystemInfoFactory.create(appModuleParam, deviceIdProvider);
    // The three tracker backends are assigned before the combined tracker because its factory
    // takes all three providers.
    this.yandexAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_YandexAnalyticsFactory.create(
                analyticsModuleParam, appProvider, systemInfoProvider));
    this.huaweiAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_HuaweiAnalyticsFactory.create(
                analyticsModuleParam, appProvider, systemInfoProvider));
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_FirebaseAnalyticsFactory.create(analyticsModuleParam, appProvider));
    // Memoized combination of the three backends; the session, push handler, audio player and cast
    // wrapper factories below capture this provider.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_AnalyticsTrackerFactory.create(
                analyticsModuleParam,
                yandexAnalyticsProvider,
                huaweiAnalyticsProvider,
                firebaseAnalyticsProvider));
    // Assigned before the push token, billing, handler, update and image factories that capture
    // it.
    this.activityHolderProvider =
        DoubleCheck.provider(AppModule_ActivityHolderFactory.create(appModuleParam));
    // NetworkStatus is memoized and passed to almost every repo, so they all observe one status
    // object.
    this.networkStatusProvider =
        DoubleCheck.provider(
            NetworkStatusModule_NetworkStatusFactory.create(networkStatusModuleParam, appProvider));
    // The base URL stays unscoped; Retrofit, touch and purchases each re-read it when they build.
    this.baseUrlProvider = ApiModule_BaseUrlFactory.create(apiModuleParam);
    // Vendor depends on system info and is memoized, so every later reader sees the value derived
    // the first time.
    this.vendorProvider =
        DoubleCheck.provider(AppModule_VendorFactory.create(appModuleParam, systemInfoProvider));
    // The user agent depends on the unscoped system info and the memoized vendor; this provider is
    // unscoped, so each get() recomputes the string.
    this.userAgentProvider =
        OkHttpClientModule_UserAgentFactory.create(
            okHttpClientModuleParam, systemInfoProvider, vendorProvider);
    // One cookie Set for the whole component, later shared by the main and video clients.
    this.cookiesHashSetProvider =
        DoubleCheck.provider(OkHttpClientModule_CookiesHashSetFactory.create(okHttpClientModuleParam));
    // Unscoped logging interceptor handed only to the main client factory.
    this.httpLoggingInterceptorProvider =
        OkHttpClientModule_HttpLoggingInterceptorFactory.create(okHttpClientModuleParam);
    // Memoized so the main client, video client and session all hold the same interceptor object.
    this.touchInterceptorProvider =
        DoubleCheck.provider(OkHttpClientModule_TouchInterceptorFactory.create(okHttpClientModuleParam));
    // The HTTP cache file needs the App, which was assigned above.
    this.httpCacheFileProvider =
        CacheModule_HttpCacheFileFactory.create(cacheModuleParam, appProvider);
    // The OkHttp cache wraps the cache file and is memoized, so the cache file factory runs when
    // this cache is first built.
    this.cacheProvider =
        DoubleCheck.provider(OkHttpClientModule_CacheFactory.create(okHttpClientModuleParam, httpCacheFileProvider));
    // Context is derived from the memoized App without a memoization of its own.
    this.contextProvider = AppModule_ContextFactory.create(appModuleParam, appProvider);
    // Main client: its six inputs (user agent, cookies, logging, touch interceptor, cache and
    // context) must all be assigned above. Being memoized, it is the one client shared by
    // Retrofit, downloads, touch and purchases.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientModule_OkHttpClientFactory.create(
                okHttpClientModuleParam,
                userAgentProvider,
                cookiesHashSetProvider,
                httpLoggingInterceptorProvider,
                touchInterceptorProvider,
                cacheProvider,
                contextProvider));
    // Gson stays unscoped; each converter factory, touch or purchases build takes its own get().
    this.gsonProvider = ApiModule_GsonFactory.create(apiModuleParam);
    // The converter factory is also unscoped, so each Retrofit build gets a fresh converter around
    // a fresh Gson.
    this.gsonConverterFactoryProvider =
        ApiModule_GsonConverterFactoryFactory.create(apiModuleParam, gsonProvider);
    // Retrofit needs the base URL, the main client and the converter factory, all assigned above;
    // it is not memoized itself.
    this.retrofitProvider =
        ApiModule_RetrofitFactory.create(
            apiModuleParam, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
    // Memoizing the API object here means Retrofit is built once, when the first repository that
    // needs the API is created.
    this.apiProvider =
        DoubleCheck.provider(ApiModule_ApiFactory.create(apiModuleParam, retrofitProvider));
    // Caches come before their repos because each repo factory takes its cache provider.
    this.episodesCacheProvider =
        DoubleCheck.provider(CacheModule_EpisodesCacheFactory.create(cacheModuleParam));
    // Repos follow one pattern: network status, API and their own cache, each result memoized.
    this.episodesRepoProvider =
        DoubleCheck.provider(
            RepoModule_EpisodesRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, episodesCacheProvider));
    // Music cache, then music repo, in the same cache-before-repo order.
    this.musicCacheProvider =
        DoubleCheck.provider(CacheModule_MusicCacheFactory.create(cacheModuleParam));
    this.musicRepoProvider =
        DoubleCheck.provider(
            RepoModule_MusicRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, musicCacheProvider));
    // Settings are built from the settings cache alone and are needed by the downloads manager,
    // touch, session and localization factories further down.
    this.settingsCacheProvider =
        DoubleCheck.provider(CacheModule_SettingsCacheFactory.create(cacheModuleParam));
    this.settingsProvider =
        DoubleCheck.provider(
            RepoModule_SettingsProviderFactory.create(repoModuleParam, settingsCacheProvider));
    // The downloads cache takes the episodes cache, so episodesCacheProvider must already be set.
    this.downloadsCacheProvider =
        DoubleCheck.provider(
            CacheModule_DownloadsCacheFactory.create(cacheModuleParam, episodesCacheProvider));
    // Downloads repo takes the downloads cache just assigned, plus network status and API.
    this.downloadsRepoProvider =
        DoubleCheck.provider(
            RepoModule_DownloadsRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, downloadsCacheProvider));
    // The notificator needs the App and is needed by the downloads manager below.
    this.notificatorProvider =
        DoubleCheck.provider(LinksModule_NotificatorFactory.create(linksModuleParam, appProvider));
    // A scheduler dedicated to downloads, separate from the UI scheduler assigned later.
    this.downloadSchedulerProvider =
        DoubleCheck.provider(DownloadModule_DownloadSchedulerFactory.create(downloadModuleParam));
    // Offline images need the App; both the downloads manager and the image loader consume this
    // provider.
    this.offlineImagesProvider =
        DoubleCheck.provider(DownloadModule_OfflineImagesFactory.create(downloadModuleParam, appProvider));
    // All eleven providers passed here must already be assigned, including okHttpClientProvider and
    // the memoized download scheduler.
    this.downloadManagerProvider =
        DoubleCheck.provider(
            DownloadModule_DownloadManagerFactory.create(
                downloadModuleParam,
                appProvider,
                episodesRepoProvider,
                musicRepoProvider,
                settingsProvider,
                downloadsRepoProvider,
                networkStatusProvider,
                notificatorProvider,
                downloadSchedulerProvider,
                okHttpClientProvider,
                offlineImagesProvider));
    // The session cache is read only by the touch repo below.
    this.sessionCacheProvider =
        DoubleCheck.provider(CacheModule_SessionCacheFactory.create(cacheModuleParam));
    // Wraps the OkHttp cache as an INetworkCache for touch code, so cacheProvider must precede it.
    this.networkCacheProvider =
        DoubleCheck.provider(OkHttpClientModule_NetworkCacheFactory.create(okHttpClientModuleParam, cacheProvider));
    // The push token source needs the activity holder, so it follows that assignment.
    this.pushTokenSourceProvider =
        DoubleCheck.provider(
            PushModule_PushTokenSourceFactory.create(pushModuleParam, appProvider, activityHolderProvider));
    // The touch cache is unscoped and handed to both touch factories below.
    this.touchCacheProvider = CacheModule_TouchCacheFactory.create(cacheModuleParam);
    // The touch repo gathers network status, API, session cache, settings, system info, network
    // cache, vendor, push token source and touch cache; every one of those fields is set above
    // this line.
    this.touchRepoProvider =
        DoubleCheck.provider(
            RepoModule_TouchRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                sessionCacheProvider,
                settingsProvider,
                systemInfoProvider,
                networkCacheProvider,
                vendorProvider,
                pushTokenSourceProvider,
                touchCacheProvider));
    // ApiBuilder is memoized and shared by the touch and purchases factories.
    this.apiBuilderProvider =
        DoubleCheck.provider(ApiModule_ApiBuilderFactory.create(apiModuleParam));
    // The purchases cache is unscoped; the purchases factory below is its one consumer.
    this.purchasesCacheV2Provider = CacheModule_PurchasesCacheV2Factory.create(cacheModuleParam);
    // The touch provider needs the base URL, main client, Gson, ApiBuilder, network and touch
    // caches, system info, settings, vendor and push token source.
    this.touchProvider =
        DoubleCheck.provider(
            TouchModelModule_TouchProviderFactory.create(
                touchModelModuleParam,
                baseUrlProvider,
                okHttpClientProvider,
                gsonProvider,
                apiBuilderProvider,
                networkCacheProvider,
                touchCacheProvider,
                systemInfoProvider,
                settingsProvider,
                vendorProvider,
                pushTokenSourceProvider));
    // Placeholders for a cycle: billing needs purchases and session, purchases needs billing, and
    // the session needs purchases. Each DelegateFactory is an empty Provider object at this point
    // and receives its real provider below.
    this.purchasesProvider = new DelegateFactory<>();
    // Calling get() on either placeholder before its setDelegate line would throw
    // IllegalStateException, which is why no get() may run inside initialize.
    this.sessionProvider = new DelegateFactory<>();
    // Billing captures the two empty placeholders; that works because nothing calls get() until
    // initialize has set both delegates.
    this.billingProvider =
        DoubleCheck.provider(
            BillingModule_BillingProviderFactory.create(
                billingModuleParam, appProvider, activityHolderProvider, purchasesProvider, sessionProvider));
    // Fills the purchases placeholder with a memoized provider. A DelegateFactory accepts only one
    // delegate, so this line must run once per component.
    DelegateFactory.setDelegate(
        purchasesProvider,
        DoubleCheck.provider(
            PurchasesModelModule_PurchasesProviderFactory.create(
                purchasesModelModuleParam,
                baseUrlProvider,
                okHttpClientProvider,
                gsonProvider,
                apiBuilderProvider,
                purchasesCacheV2Provider,
                touchProvider,
                vendorProvider,
                billingProvider)));
    // The router is assigned here, between the two setDelegate calls, because the session factory
    // right below takes it.
    this.routerProvider =
        DoubleCheck.provider(CiceroneModule_RouterFactory.create(ciceroneModuleParam));
    // Fills the session placeholder. The session factory receives purchasesProvider, whose
    // delegate was set above, which closes the billing–purchases–session loop.
    DelegateFactory.setDelegate(
        sessionProvider,
        DoubleCheck.provider(
            UserSessionModule_SessionFactory.create(
                userSessionModuleParam,
                appProvider,
                touchRepoProvider,
                systemInfoProvider,
                settingsProvider,
                analyticsTrackerProvider,
                touchInterceptorProvider,
                episodesRepoProvider,
                purchasesProvider,
                routerProvider)));
    // The localization cache must precede the localization repo.
    this.localizationCacheProvider =
        DoubleCheck.provider(CacheModule_LocalizationCacheFactory.create(cacheModuleParam));
    // Besides the usual network status, API and cache, localization also takes the vendor and the
    // system info.
    this.localizationRepoProvider =
        DoubleCheck.provider(
            RepoModule_LocalizationRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                localizationCacheProvider,
                vendorProvider,
                systemInfoProvider));
    // Localization combines its repo with settings and is memoized, so the cast wrapper and
    // channel manager below share it with the presenters.
    this.localizationProvider =
        DoubleCheck.provider(
            LocalizationModule_LocalizationFactory.create(
                localizationModuleParam, localizationRepoProvider, settingsProvider));
    // Movies, themes and promo blocks each repeat the cache-then-repo order.
    this.moviesCacheProvider =
        DoubleCheck.provider(CacheModule_MoviesCacheFactory.create(cacheModuleParam));
    // The movies cache is also handed to the main page repo later, so both repos share it.
    this.moviesRepoProvider =
        DoubleCheck.provider(
            RepoModule_MoviesRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, moviesCacheProvider));
    this.themesCacheProvider =
        DoubleCheck.provider(CacheModule_ThemesCacheFactory.create(cacheModuleParam));
    this.themesRepoProvider =
        DoubleCheck.provider(
            RepoModule_ThemesRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, themesCacheProvider));
    this.promoblocksCacheProvider =
        DoubleCheck.provider(CacheModule_PromoblocksCacheFactory.create(cacheModuleParam));
    // Promo-blocks repo feeds the push handler below and the presenters that inject a promo repo.
    this.promoblocksRepoProvider =
        DoubleCheck.provider(
            RepoModule_PromoblocksRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, promoblocksCacheProvider));
    // The push handler takes routing, four content repos, the session placeholder, promo blocks
    // and analytics; the session wrapper it captures already has its delegate at this point.
    this.pushHandlerProvider =
        DoubleCheck.provider(
            LinksModule_PushHandlerFactory.create(
                linksModuleParam,
                activityHolderProvider,
                routerProvider,
                moviesRepoProvider,
                themesRepoProvider,
                episodesRepoProvider,
                musicRepoProvider,
                sessionProvider,
                promoblocksRepoProvider,
                analyticsTrackerProvider));
    // The shortcut handler needs only the router.
    this.shortcutHandlerProvider =
        DoubleCheck.provider(LinksModule_ShortcutHandlerFactory.create(linksModuleParam, routerProvider));
    // The deep-link handler takes the same inputs as the push handler minus promo blocks and
    // analytics.
    this.deepLinkHandlerProvider =
        DoubleCheck.provider(
            LinksModule_DeepLinkHandlerFactory.create(
                linksModuleParam,
                routerProvider,
                moviesRepoProvider,
                themesRepoProvider,
                episodesRepoProvider,
                musicRepoProvider,
                sessionProvider,
                activityHolderProvider));
    // The UI scheduler is memoized and must precede the audio player factory.
    this.uiSchedulerProvider = DoubleCheck.provider(AppModule_UiSchedulerFactory.create(appModuleParam));
    // The video client takes cookies, user agent, touch interceptor and context, but not the
    // logging interceptor or the HTTP cache that the main client gets.
    this.okHttpClientVideoProvider =
        DoubleCheck.provider(
            OkHttpClientModule_OkHttpClientVideoFactory.create(
                okHttpClientModuleParam,
                cookiesHashSetProvider,
                userAgentProvider,
                touchInterceptorProvider,
                contextProvider));
    // The audio player is built over the video client rather than the main client, plus the App,
    // UI scheduler, user agent, analytics and session.
    this.audioPlayerProvider =
        DoubleCheck.provider(
            MusicModule_AudioPlayerFactory.create(
                musicModuleParam,
                appProvider,
                uiSchedulerProvider,
                userAgentProvider,
                okHttpClientVideoProvider,
                analyticsTrackerProvider,
                sessionProvider));
    // Parental control depends on the audio player, so it must come after it.
    this.parentControlProvider =
        DoubleCheck.provider(
            ParentControlModule_ParentControlFactory.create(
                parentControlModuleParam, routerProvider, audioPlayerProvider));
    // The web server needs only the App.
    this.webserverProvider =
        DoubleCheck.provider(DownloadModule_WebserverFactory.create(downloadModuleParam, appProvider));
    // The update manager needs only the activity holder.
    this.updateManagerProvider =
        DoubleCheck.provider(UpdateModule_UpdateManagerFactory.create(updateModuleParam, activityHolderProvider));
    // The review manager takes the unscoped Context provider; being memoized, it reads that
    // context once.
    this.appReviewManagerProvider =
        DoubleCheck.provider(AppReviewModule_AppReviewManagerFactory.create(appReviewModuleParam, contextProvider));
    // The navigator holder and the router come from the same Cicerone module instance.
    this.navigatorHolderProvider =
        DoubleCheck.provider(CiceroneModule_NavigatorHolderFactory.create(ciceroneModuleParam));
    // The cast wrapper needs localization and analytics, both assigned earlier.
    this.castWrapperProvider =
        DoubleCheck.provider(
            CastModule_CastWrapperFactory.create(
                castModuleParam, localizationProvider, analyticsTrackerProvider));
    // The image loader combines the activity holder with offline images; one memoized instance
    // serves every adapter, fragment and view presenter that injects it.
    this.imageLoaderProvider =
        DoubleCheck.provider(
            ImageModule_ImageLoaderFactory.create(
                imageModuleParam, activityHolderProvider, offlineImagesProvider));
    // Main page cache first, because the main page repo below needs it.
    this.mainPageCacheProvider =
        DoubleCheck.provider(CacheModule_MainPageCacheFactory.create(cacheModuleParam));
    // The main page repo also receives the movies cache, shared with the movies repo.
    this.mainPageRepoProvider =
        DoubleCheck.provider(
            RepoModule_MainPageRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                mainPageCacheProvider,
                moviesCacheProvider));
    // Streams page cache first, then its repo.
    this.streamsPageCacheProvider =
        DoubleCheck.provider(CacheModule_StreamsPageCacheFactory.create(cacheModuleParam));
    this.streamsPageRepoProvider =
        DoubleCheck.provider(
            RepoModule_StreamsPageRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, streamsPageCacheProvider));
    // The TV menu handler needs the router and session, both ready above.
    this.menuHandlerProvider =
        DoubleCheck.provider(
            AppModule_MenuHandlerFactory.create(appModuleParam, routerProvider, sessionProvider));
    // The playlists manager is built from the episodes and music repos.
    this.bookmarksManagerProvider =
        DoubleCheck.provider(
            BookmarksModule_BookmarksManagerFactory.create(
                bookmarksModuleParam, episodesRepoProvider, musicRepoProvider));
    this.aboutCacheProvider =
        DoubleCheck.provider(CacheModule_AboutCacheFactory.create(cacheModuleParam));
    // Log path and log file name are unscoped and feed only the about repo.
    this.logPathProvider = AppModule_LogPathFactory.create(appModuleParam, appProvider);
    this.logFileNameProvider = AppModule_LogFileNameFactory.create(appModuleParam);
    // The about repo is the one repository here that also takes a log location and the vendor.
    this.aboutRepoProvider =
        DoubleCheck.provider(
            RepoModule_AboutRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                aboutCacheProvider,
                logPathProvider,
                logFileNameProvider,
                vendorProvider));
    // The ExoPlayer cache needs the App.
    this.exoCacheProvider =
        DoubleCheck.provider(CacheModule_ExoCacheFactory.create(cacheModuleParam, appProvider));
    // The image getter needs the App.
    this.imageGetterProvider =
        DoubleCheck.provider(ImageModule_ImageGetterFactory.create(imageModuleParam, appProvider));
    // News cache, then news repo.
    this.newsCacheProvider =
        DoubleCheck.provider(CacheModule_NewsCacheFactory.create(cacheModuleParam));
    this.newsRepoProvider =
        DoubleCheck.provider(
            RepoModule_NewsRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, newsCacheProvider));
    // The channel manager needs localization and the main page, movies and themes repos, so it
    // sits among the last assignments.
    this.channelManagerProvider =
        DoubleCheck.provider(
            TvChannelModule_ChannelManagerFactory.create(
                tvChannelModuleParam,
                appProvider,
                localizationProvider,
                mainPageRepoProvider,
                moviesRepoProvider,
                themesRepoProvider));
    // The TV channel link handler needs the router and the movies and themes repos.
    this.tvChannelHandlerProvider =
        DoubleCheck.provider(
            TvChannelModule_TvChannelHandlerFactory.create(
                tvChannelModuleParam, routerProvider, moviesRepoProvider, themesRepoProvider));
  }

  // Returns the memoized provider itself, so callers can call get() later and still receive the
  // single image loader.
  @Override
  public Provider<IImageLoader<ImageView>> getImageLoaderProvider() {
    return imageLoaderProvider;
  }

  // Exposes the DelegateFactory wrapper; its delegate is set before any caller can hold a
  // component, so get() yields the one memoized session.
  @Override
  public Provider<UserSession> getUserSessionProvider() {
    return sessionProvider;
  }

  // Reads the unscoped provider, so every call recomputes the string from a fresh ISystemInfo and
  // the memoized vendor.
  @Override
  public String userAgent() {
    return userAgentProvider.get();
  }

  // Hands out the video client's provider, not the main client's; each get() returns the one
  // memoized video client.
  @Override
  public Provider<OkHttpClient> getOkHttpClientProvider() {
    return okHttpClientVideoProvider;
  }

  // Each inject overload below forwards to a private helper and ignores the returned reference;
  // the target is filled in place.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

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

  // The receiver gets only the downloads manager.
  @Override
  public void inject(DownloadActionReceiver receiver) {
    injectDownloadActionReceiver(receiver);
  }

  @Override
  public void inject(DownloadNotificationService service) {
    injectDownloadNotificationService(service);
  }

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

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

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

  // CatalogPresenterV2 is imported from the TV presenter package and is filled with the TV menu
  // handler.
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

  // RunOnInstallReceiver belongs to the TV package and receives the channel manager along with the
  // main page repo and session.
  @Override
  public void inject(RunOnInstallReceiver receiver) {
    injectRunOnInstallReceiver(receiver);
  }

  // TV classes share simple names with mobile ones, so the TV overloads take fully qualified types
  // and forward to helpers whose names end in 2.
  @Override
  public void inject(ru.quavotia.mult.tv.presenter.SplashPresenter presenter) {
    injectSplashPresenter2(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.ui.activity.MainActivity activity) {
    injectMainActivity2(activity);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.MainPresenter presenter) {
    injectMainPresenter2(presenter);
  }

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

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.MoviePresenter presenter) {
    injectMoviePresenter2(presenter);
  }

  @Override
  public void inject(BannerViewPresenter presenter) {
    injectBannerViewPresenter(presenter);
  }

  @Override
  public void inject(ThemesPresenter presenter) {
    injectThemesPresenter(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.ThemePresenter presenter) {
    injectThemePresenter2(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.ui.fragment.ThemeFragment fragment) {
    injectThemeFragment2(fragment);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.PlayerPresenter presenter) {
    injectPlayerPresenter2(presenter);
  }

  @Override
  public void inject(BookmarksPresenter presenter) {
    injectBookmarksPresenter(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter presenter) {
    injectPlaylistEpisodesPresenter2(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.SubscriptionPresenter presenter) {
    injectSubscriptionPresenter2(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.SearchPresenter presenter) {
    injectSearchPresenter2(presenter);
  }

  @Override
  public void inject(InfoPresenter presenter) {
    injectInfoPresenter(presenter);
  }

  @Override
  public void inject(SettingsPresenter presenter) {
    injectSettingsPresenter(presenter);
  }

  @Override
  public void inject(StreamViewPresenter presenter) {
    injectStreamViewPresenter(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.StreamsPresenter presenter) {
    injectStreamsPresenter2(presenter);
  }

  @Override
  public void inject(ru.quavotia.mult.tv.presenter.StreamPlayerPresenter presenter) {
    injectStreamPlayerPresenter2(presenter);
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

  // Sets no members; the argument is left exactly as passed.
  @Override
  public void inject(FirebaseDeepLinkWrapper firebaseDeepLinkWrapper) {
  }

  // Sets no members on the push handler; nothing is read from any provider.
  @Override
  public void inject(PushHandler pushHandler) {
  }

  // Sets no members on the tags adapter.
  @Override
  public void inject(TagsRVAdapter tagsRVAdapter) {
  }

  // Sets no members on the promo dialog.
  @Override
  public void inject(FullscreenPromoDialog fullscreenPromoDialog) {
  }

  // Sets no members on the search fragment; the search presenter has its own inject overload with
  // ten members.
  @Override
  public void inject(SearchFragment searchFragment) {
  }

  // Sets the service's fields directly instead of going through a member injector.
  @Override
  public void inject(AudioPlayerService audioPlayerService) {
    // The cast succeeds only while MusicModule returns an ExoAudioPlayer; any other IAudioPlayer
    // would throw ClassCastException here. The player is the same memoized object the presenters
    // hold.
    audioPlayerService.audioPlayer = (ru.quavotia.mult.ui.player.exo.ExoAudioPlayer) audioPlayerProvider.get();
    // Same memoized UI scheduler the audio player factory received.
    audioPlayerService.uiScheduler = uiSchedulerProvider.get();
  }

  // The TV album presenter is filled through its setters, each reading a memoized provider.
  @Override
  public void inject(ru.quavotia.mult.tv.presenter.AlbumPresenter presenter) {
    presenter.setUserSession(sessionProvider.get());
    presenter.setMusicRepo(musicRepoProvider.get());
    presenter.setLocalization(localizationProvider.get());
    presenter.setRouter(routerProvider.get());
  }

  // The TV audio presenter gets the music repo, localization, TV menu handler and router through
  // setters.
  @Override
  public void inject(ru.quavotia.mult.tv.presenter.AudioPresenter presenter) {
    presenter.setMusicRepo(musicRepoProvider.get());
    presenter.setLocalization(localizationProvider.get());
    presenter.setMenuHandler(menuHandlerProvider.get());
    presenter.setRouter(routerProvider.get());
  }

  // Only the router and the shared audio player, the same instance AudioPlayerService and the
  // mobile presenters receive.
  @Override
  public void inject(ru.quavotia.mult.tv.presenter.AudioPlayerPresenter presenter) {
    presenter.setRouter(routerProvider.get());
    presenter.setAudioPlayer(audioPlayerProvider.get());
  }

  // The TV email login presenter is filled through setters.
  @Override
  public void inject(ru.quavotia.mult.tv.presenter.LoginByEmailPresenter presenter) {
    presenter.setRouter(routerProvider.get());
    presenter.setLocalization(localizationProvider.get());
    presenter.setUserSession(sessionProvider.get());
    // The coordinator setter receives the analytics tracker.
    presenter.setCoordinator(analyticsTrackerProvider.get());
  }

  // Sets no members on the TV login fragment.
  @Override
  public void inject(LoginFragment loginFragment) {
  }

  // Fills App with the analytics tracker and activity holder, and with its log file name and path,
  // which are computed here through direct module calls rather than through the unscoped
  // providers.
  private App injectApp(App instance) {
    App_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    App_MembersInjector.injectActivityHolder(instance, activityHolderProvider.get());
    // Calls the module method directly; logFileNameProvider would yield from the same method but
    // is wired only into the about repo.
    App_MembersInjector.injectLogFileName(instance, AppModule_LogFileNameFactory.logFileName(appModule));
    // getNamedString derives the path from appProvider's App, not from the instance argument.
    App_MembersInjector.injectLogPath(instance, getNamedString());
    return instance;
  }

  // Gives the main activity presenter download, session, localization, routing, push, shortcut,
  // deep-link, parental and audio objects, each from a memoized provider, so it shares them with
  // other screens.
  private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
    // If this is the first read, it builds the downloads manager and with it the App, repos,
    // settings, notificator, download scheduler, main client and offline images.
    MainActivityPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    MainActivityPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    MainActivityPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    MainActivityPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    MainActivityPresenter_MembersInjector.injectPushHandler(instance, pushHandlerProvider.get());
    // The shortcut handler is set through the member spelled injectShortCutHandler.
    MainActivityPresenter_MembersInjector.injectShortCutHandler(instance, shortcutHandlerProvider.get());
    MainActivityPresenter_MembersInjector.injectDeepLinks(instance, deepLinkHandlerProvider.get());
    MainActivityPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    MainActivityPresenter_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    return instance;
  }

  // PushServicePresenter gets notificator, localization and push token source, the same token
  // source the touch factories captured.
  private PushServicePresenter injectPushServicePresenter(PushServicePresenter instance) {
    PushServicePresenter_MembersInjector.injectNotificator(instance, notificatorProvider.get());
    PushServicePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PushServicePresenter_MembersInjector.injectPushTokenSource(instance, pushTokenSourceProvider.get());
    return instance;
  }

  // Sets localization alone.
  private AndroidNotificator injectAndroidNotificator(AndroidNotificator instance) {
    AndroidNotificator_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  // The download action receiver gets only the downloads manager.
  private DownloadActionReceiver injectDownloadActionReceiver(DownloadActionReceiver instance) {
    DownloadActionReceiver_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    return instance;
  }

  // The notification service gets the notificator, localization and downloads manager, the same
  // notificator the downloads manager itself was built with.
  private DownloadNotificationService injectDownloadNotificationService(DownloadNotificationService instance) {
    DownloadNotificationService_MembersInjector.injectNotificator(instance, notificatorProvider.get());
    DownloadNotificationService_MembersInjector.injectLocalization(instance, localizationProvider.get());
    DownloadNotificationService_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    return instance;
  }

  // SplashActivity receives the memoized App from appProvider.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  // The mobile splash presenter receives nine members, including the web server, update manager,
  // deep links and review manager.
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    SplashPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    // A fresh ISystemInfo for each injection through getISystemInfo, not the unscoped provider.
    SplashPresenter_MembersInjector.injectSystemInfo(instance, getISystemInfo());
    SplashPresenter_MembersInjector.injectWebServer(instance, webserverProvider.get());
    SplashPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    SplashPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    SplashPresenter_MembersInjector.injectUpdateManager(instance, updateManagerProvider.get());
    SplashPresenter_MembersInjector.injectDeepLinks(instance, deepLinkHandlerProvider.get());
    SplashPresenter_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  // The mobile MainActivity gets the navigator holder, cast wrapper, router and parental control.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    MainActivity_MembersInjector.injectCastWrapper(instance, castWrapperProvider.get());
    MainActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    MainActivity_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  // The main fragment gets only the image loader.
  private MainFragment injectMainFragment(MainFragment instance) {
    MainFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The mobile MainPresenter receives fifteen members, the largest set among these helpers.
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    MainPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    MainPresenter_MembersInjector.injectMainPageRepo(instance, mainPageRepoProvider.get());
    // The promo repo member is filled from promoblocksRepoProvider.
    MainPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    MainPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    MainPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    MainPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
    MainPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    MainPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    MainPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    MainPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    // The streams repo member is filled from streamsPageRepoProvider.
    MainPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
    MainPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    MainPresenter_MembersInjector.injectMusicRepo(instance, musicRepoProvider.get());
    MainPresenter_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  // Each of the four adapter helpers from here gets only the shared image loader.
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

  // CatalogPresenterV2 gets localization, movies repo, router and TV menu handler.
  private CatalogPresenterV2 injectCatalogPresenterV2(CatalogPresenterV2 instance) {
    CatalogPresenterV2_MembersInjector.injectLocalization(instance, localizationProvider.get());
    CatalogPresenterV2_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    CatalogPresenterV2_MembersInjector.injectRouter(instance, routerProvider.get());
    CatalogPresenterV2_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The My fragment gets only the image loader.
  private MyFragment injectMyFragment(MyFragment instance) {
    MyFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // MyPresenter gets eight members, including promo, movies, episodes and themes repos.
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

  // MyBookmarksPresenter gets ten members, among them the downloads manager and parental control.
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

  // MyPlaylistsPresenter gets four members; the playlists manager comes from
  // bookmarksManagerProvider.
  private MyPlaylistsPresenter injectMyPlaylistsPresenter(MyPlaylistsPresenter instance) {
    MyPlaylistsPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    MyPlaylistsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    MyPlaylistsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    MyPlaylistsPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    return instance;
  }

  // MyDownloadsPresenter gets seven members, combining downloads and playlists managers.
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

  // PlaylistEpisodeChoosePresenter gets three members.
  private PlaylistEpisodeChoosePresenter injectPlaylistEpisodeChoosePresenter(PlaylistEpisodeChoosePresenter instance) {
    PlaylistEpisodeChoosePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlaylistEpisodeChoosePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    // The member named bookmark manager receives the PlaylistsManager from
    // bookmarksManagerProvider.
    PlaylistEpisodeChoosePresenter_MembersInjector.injectBookmarkManager(instance, bookmarksManagerProvider.get());
    return instance;
  }

  // PlaylistEpisodeCreatePresenter gets the UI scheduler, router, playlists manager, localization
  // and analytics.
  private PlaylistEpisodeCreatePresenter injectPlaylistEpisodeCreatePresenter(PlaylistEpisodeCreatePresenter instance) {
    PlaylistEpisodeCreatePresenter_MembersInjector.injectUiScheduler(instance, uiSchedulerProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // PlaylistEpisodesPresenter gets eight members, including network status.
  private PlaylistEpisodesPresenter injectPlaylistEpisodesPresenter(PlaylistEpisodesPresenter instance) {
    PlaylistEpisodesPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  // DownloadedEpisodesPresenter gets eight members starting with the UI scheduler.
  private DownloadedEpisodesPresenter injectDownloadedEpisodesPresenter(DownloadedEpisodesPresenter instance) {
    DownloadedEpisodesPresenter_MembersInjector.injectUiScheduler(instance, uiSchedulerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // TextPresenter gets only router and localization.
  private TextPresenter injectTextPresenter(TextPresenter instance) {
    TextPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TextPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  // The mobile FeedbackPresenter gets router, localization, about repo and session.
  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    FeedbackPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    FeedbackPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    FeedbackPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // DownloadOptionsPresenter gets seven members, including settings, downloads manager and network
  // status.
  private DownloadOptionsPresenter injectDownloadOptionsPresenter(DownloadOptionsPresenter instance) {
    DownloadOptionsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  // The movie fragment's video pieces: the ExoPlayer cache, a user agent built per call and the
  // video client rather than the main client.
  private MovieFragment injectMovieFragment(MovieFragment instance) {
    MovieFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MovieFragment_MembersInjector.injectExoCache(instance, exoCacheProvider.get());
    // getNamedString2 recomputes the user agent for this fragment from a new system-info object
    // and the memoized vendor.
    MovieFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    MovieFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientVideoProvider.get());
    return instance;
  }

  // MoviePresenter gets fourteen members, including system info and the image getter.
  private MoviePresenter injectMoviePresenter(MoviePresenter instance) {
    MoviePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The audio player read here is the same memoized instance used by the audio screens.
    MoviePresenter_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    MoviePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    MoviePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    MoviePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    MoviePresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    MoviePresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    MoviePresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    MoviePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    MoviePresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    MoviePresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    MoviePresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    // System info is built anew through getISystemInfo for this presenter.
    MoviePresenter_MembersInjector.injectSystemInfo(instance, getISystemInfo());
    // The image getter has no other reader among the helpers.
    MoviePresenter_MembersInjector.injectImageGetter(instance, imageGetterProvider.get());
    return instance;
  }

  // The episodes adapter gets only the image loader.
  private EpisodesRVAdapter injectEpisodesRVAdapter(EpisodesRVAdapter instance) {
    EpisodesRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The mobile ThemeFragment gets only the image loader.
  private ThemeFragment injectThemeFragment(ThemeFragment instance) {
    ThemeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The mobile ThemePresenter gets router, localization and analytics.
  private ThemePresenter injectThemePresenter(ThemePresenter instance) {
    ThemePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ThemePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThemePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // ThemeEpisodesPresenter gets eleven members, including downloads and playlists managers and
  // parental control.
  private ThemeEpisodesPresenter injectThemeEpisodesPresenter(ThemeEpisodesPresenter instance) {
    ThemeEpisodesPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  // PlayerActivity gets the navigator holder, cast wrapper, router and web server.
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    PlayerActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    PlayerActivity_MembersInjector.injectCastWrapper(instance, castWrapperProvider.get());
    PlayerActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    PlayerActivity_MembersInjector.injectWebServer(instance, webserverProvider.get());
    return instance;
  }

  // The mobile PlayerPresenter gets eleven members, one of which is built per call.
  private PlayerPresenter injectPlayerPresenter(PlayerPresenter instance) {
    PlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlayerPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    PlayerPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlayerPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    PlayerPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    PlayerPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    PlayerPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    PlayerPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    // A new CastPlaybackControl for this presenter, sharing the memoized cast wrapper.
    PlayerPresenter_MembersInjector.injectCastPlaybackControl(instance, getCastPlaybackControl());
    PlayerPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PlayerPresenter_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    return instance;
  }

  // The videos adapter gets only the image loader.
  private VideosRVAdapter injectVideosRVAdapter(VideosRVAdapter instance) {
    VideosRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The playlists adapter gets only the image loader.
  private PlaylistsRVAdapter injectPlaylistsRVAdapter(PlaylistsRVAdapter instance) {
    PlaylistsRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // PlayerFragment gets the same four video-related members as MovieFragment, set in a different
  // order.
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // User agent recomputed for this fragment through getNamedString2.
    PlayerFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    PlayerFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientVideoProvider.get());
    PlayerFragment_MembersInjector.injectExoCache(instance, exoCacheProvider.get());
    return instance;
  }

  // TimerLockPresenter gets router, localization, analytics and parental control.
  private TimerLockPresenter injectTimerLockPresenter(TimerLockPresenter instance) {
    TimerLockPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TimerLockPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    TimerLockPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    TimerLockPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  // The mobile SearchPresenter gets ten members spanning movies, main page, episodes and music
  // repos.
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    SearchPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    SearchPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    SearchPresenter_MembersInjector.injectMainPageRepo(instance, mainPageRepoProvider.get());
    SearchPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    SearchPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    SearchPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    SearchPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    SearchPresenter_MembersInjector.injectMusicRepo(instance, musicRepoProvider.get());
    SearchPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // The short episodes adapter gets only the image loader.
  private EpisodesShortRVAdapter injectEpisodesShortRVAdapter(EpisodesShortRVAdapter instance) {
    EpisodesShortRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The one helper that hands out billingProvider; the first read builds billing, which captured
  // the purchases and session placeholders.
  private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    SubscriptionFragment_MembersInjector.injectBillingProvider(instance, billingProvider.get());
    SubscriptionFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The mobile SubscriptionPresenter gets seven members, including about and promo repos.
  private SubscriptionPresenter injectSubscriptionPresenter(SubscriptionPresenter instance) {
    SubscriptionPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    SubscriptionPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    SubscriptionPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    SubscriptionPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    SubscriptionPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    SubscriptionPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    SubscriptionPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    return instance;
  }

  // ThanksPresenter gets router, localization, session, movies repo and analytics.
  private ThanksPresenter injectThanksPresenter(ThanksPresenter instance) {
    ThanksPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ThanksPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThanksPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ThanksPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ThanksPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // OfferFragment gets only the image loader.
  private OfferFragment injectOfferFragment(OfferFragment instance) {
    OfferFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // OfferPresenter gets six members, including promo and movies repos.
  private OfferPresenter injectOfferPresenter(OfferPresenter instance) {
    OfferPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    OfferPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    OfferPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    OfferPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    OfferPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    OfferPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // CodePresenter gets only router and localization.
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    CodePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    CodePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  // TimerSetterPresenter gets router, parental control and localization.
  private TimerSetterPresenter injectTimerSetterPresenter(TimerSetterPresenter instance) {
    TimerSetterPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TimerSetterPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    TimerSetterPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  // CodeDefinePresenter gets router, localization and parental control.
  private CodeDefinePresenter injectCodeDefinePresenter(CodeDefinePresenter instance) {
    CodeDefinePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    CodeDefinePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    CodeDefinePresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  // CodeDefineFragment gets only the router.
  private CodeDefineFragment injectCodeDefineFragment(CodeDefineFragment instance) {
    CodeDefineFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // The tutorial fragment gets only the image loader.
  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    TutorialFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // TutorialPresenter gets five members, including settings.
  private TutorialPresenter injectTutorialPresenter(TutorialPresenter instance) {
    TutorialPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TutorialPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    TutorialPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    TutorialPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    TutorialPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // The tutorial page fragment gets only the image loader.
  private TutorialPageFragment injectTutorialPageFragment(TutorialPageFragment instance) {
    TutorialPageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The tutorial purchase fragment gets only the image loader.
  private TutorialPurchaseFragment injectTutorialPurchaseFragment(
      TutorialPurchaseFragment instance) {
    TutorialPurchaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // RatePresenter gets router, localization, session and analytics.
  private RatePresenter injectRatePresenter(RatePresenter instance) {
    RatePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    RatePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    RatePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    RatePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // The mobile StreamsPresenter gets five members, starting with the streams repo.
  private StreamsPresenter injectStreamsPresenter(StreamsPresenter instance) {
    StreamsPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
    StreamsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    StreamsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    StreamsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    StreamsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // The streams adapter gets only the image loader.
  private StreamsRVAdapter injectStreamsRVAdapter(StreamsRVAdapter instance) {
    StreamsRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The mobile StreamPlayerPresenter gets nine members, one of which is built per call.
  private StreamPlayerPresenter injectStreamPlayerPresenter(StreamPlayerPresenter instance) {
    StreamPlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    StreamPlayerPresenter_MembersInjector.injectLocalization(instance,
        localizationProvider.get());
    StreamPlayerPresenter_MembersInjector.injectUserSession(instance,
        sessionProvider.get());
    StreamPlayerPresenter_MembersInjector.injectNetworkStatus(instance,
        networkStatusProvider.get());
    StreamPlayerPresenter_MembersInjector.injectPromoRepo(instance,
        promoblocksRepoProvider.get());
    StreamPlayerPresenter_MembersInjector.injectParentControl(instance,
        parentControlProvider.get());
    StreamPlayerPresenter_MembersInjector.injectSettingsProvider(instance,
        settingsProvider.get());
    // Another CastPlaybackControl instance, separate from any PlayerPresenter's, over the same
    // cast wrapper.
    StreamPlayerPresenter_MembersInjector.injectCastPlaybackControl(instance,
        getCastPlaybackControl());
    StreamPlayerPresenter_MembersInjector.injectAnalytics(instance,
        analyticsTrackerProvider.get());
    return instance;
  }

  // StreamPlayerFragment gets image loader, cast wrapper, user agent and video client, but no
  // ExoPlayer cache, unlike the movie and player fragments.
  private StreamPlayerFragment injectStreamPlayerFragment(StreamPlayerFragment instance) {
    StreamPlayerFragment_MembersInjector.injectImageLoader(instance,
        imageLoaderProvider.get());
    StreamPlayerFragment_MembersInjector.injectCastWrapper(instance, castWrapperProvider.get());
    // User agent recomputed per injection through getNamedString2.
    StreamPlayerFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    StreamPlayerFragment_MembersInjector.injectOkHttpClient(instance,
        okHttpClientVideoProvider.get());
    return instance;
  }

  // NewsPresenter gets ten members, including the news repo that no other helper reads.
  private NewsPresenter injectNewsPresenter(NewsPresenter instance) {
    NewsPresenter_MembersInjector.injectNewsRepo(instance, newsRepoProvider.get());
    NewsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    NewsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    NewsPresenter_MembersInjector.injectPlaylistsManager(instance,
        bookmarksManagerProvider.get());
    NewsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    NewsPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    NewsPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    NewsPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
    NewsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    NewsPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    return instance;
  }

  // NotSubscribedPresenter gets router, localization, session and analytics.
  private NotSubscribedPresenter injectNotSubscribedPresenter(NotSubscribedPresenter instance) {
    NotSubscribedPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    NotSubscribedPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    NotSubscribedPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    NotSubscribedPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // FullscreenBannerPresenter gets six members, including movies, themes and episodes repos.
  private FullscreenBannerPresenter injectFullscreenBannerPresenter(
      FullscreenBannerPresenter instance) {
    FullscreenBannerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectLocalization(instance,
        localizationProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectMoviesRepo(instance,
        moviesRepoProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectThemesRepo(instance,
        themesRepoProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectEpisodesRepo(instance,
        episodesRepoProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectAnalytics(instance,
        analyticsTrackerProvider.get());
    return instance;
  }

  // FullscreenBannerFragment gets only the image loader.
  private FullscreenBannerFragment injectFullscreenBannerFragment(
      FullscreenBannerFragment instance) {
    FullscreenBannerFragment_MembersInjector.injectImageLoader(instance,
        imageLoaderProvider.get());
    return instance;
  }

  // HelpPresenter gets router, localization and analytics.
  private HelpPresenter injectHelpPresenter(HelpPresenter instance) {
    HelpPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    HelpPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    HelpPresenter_MembersInjector.injectAnalytics(instance,
        analyticsTrackerProvider.get());
    return instance;
  }

  // ProfileRegPresenter gets five members, including the about repo.
  private ProfileRegPresenter injectProfileRegPresenter(ProfileRegPresenter instance) {
    ProfileRegPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfileRegPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfileRegPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfileRegPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    ProfileRegPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // ProfileSmsCodePresenter gets router, localization, session and analytics.
  private ProfileSmsCodePresenter injectProfileSmsCodePresenter(
      ProfileSmsCodePresenter instance) {
    ProfileSmsCodePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfileSmsCodePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfileSmsCodePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfileSmsCodePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // ProfileDetailsPresenter gets router, localization, session and analytics.
  private ProfileDetailsPresenter injectProfileDetailsPresenter(ProfileDetailsPresenter instance) {
    ProfileDetailsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfileDetailsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfileDetailsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfileDetailsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // The mobile ProfilePresenter gets eleven members, combining settings, downloads and playlists
  // managers, two repos and network status.
  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    ProfilePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfilePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfilePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfilePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    ProfilePresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ProfilePresenter_MembersInjector.injectDownloadsManager(instance,
        downloadManagerProvider.get());
    ProfilePresenter_MembersInjector.injectPlaylistsManager(instance,
        bookmarksManagerProvider.get());
    ProfilePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ProfilePresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ProfilePresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  // Gets router, localization and analytics; the parameter is named presenter here but plays the
  // same role as instance elsewhere.
  private HelpSubscriptionCancelOnePresenter injectHelpSubscriptionCancelOnePresenter(HelpSubscriptionCancelOnePresenter presenter) {
    HelpSubscriptionCancelOnePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    HelpSubscriptionCancelOnePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    HelpSubscriptionCancelOnePresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // Gets the same three members as the first cancel-help presenter.
  private HelpSubscriptionCancelTwoPresenter injectHelpSubscriptionCancelTwoPresenter(HelpSubscriptionCancelTwoPresenter presenter) {
    HelpSubscriptionCancelTwoPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    HelpSubscriptionCancelTwoPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    HelpSubscriptionCancelTwoPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // ProfileAboutPresenter gets router, localization, about repo and analytics.
  private ProfileAboutPresenter injectProfileAboutPresenter(ProfileAboutPresenter presenter) {
    ProfileAboutPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    ProfileAboutPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    ProfileAboutPresenter_MembersInjector.injectAboutRepo(presenter, aboutRepoProvider.get());
    ProfileAboutPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // FaqPresenter gets the same four kinds of member as ProfileAboutPresenter, set in a different
  // order.
  private FaqPresenter injectFaqPresenter(FaqPresenter presenter) {
    FaqPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    FaqPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    FaqPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    FaqPresenter_MembersInjector.injectAboutRepo(presenter, aboutRepoProvider.get());
    return presenter;
  }

  // FaqAnswerPresenter gets only router and localization.
  private FaqAnswerPresenter injectFaqAnswerPresenter(FaqAnswerPresenter presenter) {
    FaqAnswerPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    FaqAnswerPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    return presenter;
  }

  // ProfilePromocodePresenter gets five members, including the promo repo.
  private ProfilePromocodePresenter injectProfilePromocodePresenter(ProfilePromocodePresenter presenter) {
    ProfilePromocodePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    ProfilePromocodePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    ProfilePromocodePresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    ProfilePromocodePresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    ProfilePromocodePresenter_MembersInjector.injectPromoRepo(presenter, promoblocksRepoProvider.get());
    return presenter;
  }

  // The unauthorized promocode presenter gets the same members minus the promo repo.
  private ProfilePromocodeUnauthorizedPresenter injectProfilePromocodeUnauthorizedPresenter(ProfilePromocodeUnauthorizedPresenter presenter) {
    ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // The mobile CatalogPresenter gets eight members, including downloads manager and parental
  // control.
  private CatalogPresenter injectCatalogPresenter(CatalogPresenter presenter) {
    CatalogPresenter_MembersInjector.injectMoviesRepo(presenter, moviesRepoProvider.get());
    CatalogPresenter_MembersInjector.injectEpisodesRepo(presenter, episodesRepoProvider.get());
    CatalogPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
    CatalogPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    CatalogPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    CatalogPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    CatalogPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    CatalogPresenter_MembersInjector.injectParentControl(presenter, parentControlProvider.get());
    return presenter;
  }

  // MusicPresenter gets six members, including music and promo repos.
  private MusicPresenter injectMusicPresenter(MusicPresenter presenter) {
    MusicPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    MusicPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    MusicPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    MusicPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    MusicPresenter_MembersInjector.injectMusicRepo(presenter, musicRepoProvider.get());
    MusicPresenter_MembersInjector.injectPromoRepo(presenter, promoblocksRepoProvider.get());
    return presenter;
  }

  // The albums adapter gets only the image loader.
  private AlbumsRVAdapter injectAlbumsRVAdapter(AlbumsRVAdapter adapter) {
    AlbumsRVAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
    return adapter;
  }

  // The track cover adapter gets only the image loader.
  private TracksCoverRVAdapter injectTracksCoverRVAdapter(TracksCoverRVAdapter adapter) {
    TracksCoverRVAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
    return adapter;
  }

  // AudioPlayerActivity gets only the navigator holder.
  private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity activity) {
    AudioPlayerActivity_MembersInjector.injectNavigatorHolder(activity, navigatorHolderProvider.get());
    return activity;
  }

  // The mobile AudioPlayerPresenter gets ten members, including the shared audio player and
  // parental control.
  private AudioPlayerPresenter injectAudioPlayerPresenter(AudioPlayerPresenter presenter) {
    AudioPlayerPresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
    AudioPlayerPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    AudioPlayerPresenter_MembersInjector.injectAudioPlayer(presenter, audioPlayerProvider.get());
    AudioPlayerPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
    AudioPlayerPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    AudioPlayerPresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
    AudioPlayerPresenter_MembersInjector.injectMusicRepo(presenter, musicRepoProvider.get());
    AudioPlayerPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    AudioPlayerPresenter_MembersInjector.injectParentControl(presenter, parentControlProvider.get());
    AudioPlayerPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // The audio service presenter gets the UI scheduler and the audio player.
  private AudioPlayerServicePresenter injectAudioPlayerServicePresenter(AudioPlayerServicePresenter presenter) {
    AudioPlayerServicePresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
    // The member named player receives the same memoized audio player.
    AudioPlayerServicePresenter_MembersInjector.injectPlayer(presenter, audioPlayerProvider.get());
    return presenter;
  }

  // DownloadedTracksPresenter gets eight members starting with the UI scheduler.
  private DownloadedTracksPresenter injectDownloadedTracksPresenter(DownloadedTracksPresenter presenter) {
    DownloadedTracksPresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectEpisodesRepo(presenter, episodesRepoProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    DownloadedTracksPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // The tracks adapter gets only the image loader.
  private TracksRVAdapter injectTracksRVAdapter(TracksRVAdapter adapter) {
    TracksRVAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
    return adapter;
  }

  // PlaylistTrackChoosePresenter gets four members.
  private PlaylistTrackChoosePresenter injectPlaylistTrackChoosePresenter(PlaylistTrackChoosePresenter presenter) {
    PlaylistTrackChoosePresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
    PlaylistTrackChoosePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    PlaylistTrackChoosePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    // As with episodes, the bookmark manager member receives the PlaylistsManager.
    PlaylistTrackChoosePresenter_MembersInjector.injectBookmarkManager(presenter, bookmarksManagerProvider.get());
    return presenter;
  }

  // PlaylistTrackCreatePresenter gets five members.
  private PlaylistTrackCreatePresenter injectPlaylistTrackCreatePresenter(PlaylistTrackCreatePresenter presenter) {
    PlaylistTrackCreatePresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
    PlaylistTrackCreatePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    PlaylistTrackCreatePresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
    PlaylistTrackCreatePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    PlaylistTrackCreatePresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // PlaylistTracksPresenter gets eight members starting with the UI scheduler.
  private PlaylistTracksPresenter injectPlaylistTracksPresenter(PlaylistTracksPresenter presenter) {
    PlaylistTracksPresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectEpisodesRepo(presenter, episodesRepoProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    PlaylistTracksPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
    return presenter;
  }

  // The install receiver gets the main page repo, channel manager and session.
  private RunOnInstallReceiver injectRunOnInstallReceiver(RunOnInstallReceiver receiver) {
    RunOnInstallReceiver_MembersInjector.injectMainPageRepo(receiver, mainPageRepoProvider.get());
    RunOnInstallReceiver_MembersInjector.injectChannelManager(receiver, channelManagerProvider.get());
    RunOnInstallReceiver_MembersInjector.injectUserSession(receiver, sessionProvider.get());
    return receiver;
  }

  // The TV splash presenter gets localization, network status, session and system info.
  private ru.quavotia.mult.tv.presenter.SplashPresenter injectSplashPresenter2(ru.quavotia.mult.tv.presenter.SplashPresenter presenter) {
    ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectLocalization(presenter,
        localizationProvider.get());
    ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectNetworkStatus(presenter,
        networkStatusProvider.get());
    ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
    // System info is built anew through getISystemInfo.
    ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectSystemInfo(presenter, getISystemInfo());
    return presenter;
  }

  // The TV MainActivity gets six members, including the App and the TV channel link handler.
  private ru.quavotia.mult.tv.ui.activity.MainActivity injectMainActivity2(ru.quavotia.mult.tv.ui.activity.MainActivity activity) {
    ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectApp(activity, appProvider.get());
    ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectNavigatorHolder(activity,
        navigatorHolderProvider.get());
    ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectRouter(activity, routerProvider.get());
    ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectLocalization(activity,
        localizationProvider.get());
    ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectUserSession(activity, sessionProvider.get());
    // The channel handler member receives the TvChannelLinkHandler, which has no other reader.
    ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectChannelHandler(activity,
        tvChannelHandlerProvider.get());
    return activity;
  }

  // The TV MainPresenter gets thirteen members, including the channel manager and menu handler.
  private ru.quavotia.mult.tv.presenter.MainPresenter injectMainPresenter2(
      ru.quavotia.mult.tv.presenter.MainPresenter instance) {
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    // The promo-blocks member is filled from promoblocksRepoProvider.
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectPromoblocksRepo(instance, promoblocksRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectMainPageRepo(instance, mainPageRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    // The TV channel manager member receives the memoized channel manager shared with the install
    // receiver.
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectTvChannelManager(instance, channelManagerProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    return instance;
  }

  // Each view presenter helper from here through the playlist one gets only the shared image
  // loader.
  private PromoViewPresenter injectPromoViewPresenter(PromoViewPresenter instance) {
    PromoViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private MovieViewPresenter injectMovieViewPresenter(MovieViewPresenter instance) {
    MovieViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private ThemeViewPresenter injectThemeViewPresenter(ThemeViewPresenter instance) {
    ThemeViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private PlaylistViewPresenter injectPlaylistViewPresenter(PlaylistViewPresenter instance) {
    PlaylistViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The episode view presenter gets the image loader and the session.
  private EpisodeViewPresenter injectEpisodeViewPresenter(EpisodeViewPresenter instance) {
    EpisodeViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EpisodeViewPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // The TV MoviesPresenter gets localization, movies repo, router and menu handler.
  private MoviesPresenter injectMoviesPresenter(MoviesPresenter instance) {
    MoviesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    MoviesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    MoviesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    MoviesPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The TV MoviePresenter gets eight members, including the channel manager.
  private ru.quavotia.mult.tv.presenter.MoviePresenter injectMoviePresenter2(
      ru.quavotia.mult.tv.presenter.MoviePresenter instance) {
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectTvChannelManager(instance, channelManagerProvider.get());
    ru.quavotia.mult.tv.presenter.MoviePresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The banner view presenter gets only the image loader.
  private BannerViewPresenter injectBannerViewPresenter(BannerViewPresenter instance) {
    BannerViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The TV ThemesPresenter gets localization, movies repo and router.
  private ThemesPresenter injectThemesPresenter(ThemesPresenter instance) {
    ThemesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThemesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ThemesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // The TV ThemePresenter gets seven members, including settings and analytics.
  private ru.quavotia.mult.tv.presenter.ThemePresenter injectThemePresenter2(
      ru.quavotia.mult.tv.presenter.ThemePresenter instance) {
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.ThemePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // The TV ThemeFragment gets only the image loader.
  private ru.quavotia.mult.tv.ui.fragment.ThemeFragment injectThemeFragment2(
      ru.quavotia.mult.tv.ui.fragment.ThemeFragment instance) {
    ru.quavotia.mult.tv.ui.fragment.ThemeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The TV PlayerPresenter gets seven members; unlike the mobile one it gets no cast control or
  // audio player.
  private ru.quavotia.mult.tv.presenter.PlayerPresenter injectPlayerPresenter2(
      ru.quavotia.mult.tv.presenter.PlayerPresenter instance) {
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    ru.quavotia.mult.tv.presenter.PlayerPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    return instance;
  }

  // BookmarksPresenter gets six members, including the playlists manager and menu handler.
  private BookmarksPresenter injectBookmarksPresenter(BookmarksPresenter instance) {
    BookmarksPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BookmarksPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    BookmarksPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    BookmarksPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    BookmarksPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    BookmarksPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The TV playlist episodes presenter gets five members.
  private ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter injectPlaylistEpisodesPresenter2(
      ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter instance) {
    ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The TV SubscriptionPresenter gets six members, including the about repo and menu handler.
  private ru.quavotia.mult.tv.presenter.SubscriptionPresenter injectSubscriptionPresenter2(
      ru.quavotia.mult.tv.presenter.SubscriptionPresenter instance) {
    ru.quavotia.mult.tv.presenter.SubscriptionPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.SubscriptionPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.SubscriptionPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.SubscriptionPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    ru.quavotia.mult.tv.presenter.SubscriptionPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.SubscriptionPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The TV SearchPresenter gets five members.
  private ru.quavotia.mult.tv.presenter.SearchPresenter injectSearchPresenter2(
      ru.quavotia.mult.tv.presenter.SearchPresenter instance) {
    ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // InfoPresenter gets only the router.
  private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
    InfoPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // SettingsPresenter gets six members, including settings and the about repo.
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    SettingsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    SettingsPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    SettingsPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    SettingsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    SettingsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    SettingsPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The stream view presenter gets the image loader and the session, like the episode view
  // presenter.
  private StreamViewPresenter injectStreamViewPresenter(StreamViewPresenter instance) {
    StreamViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StreamViewPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // The TV StreamsPresenter gets seven members, including the streams repo and menu handler.
  private ru.quavotia.mult.tv.presenter.StreamsPresenter injectStreamsPresenter2(
      ru.quavotia.mult.tv.presenter.StreamsPresenter instance) {
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.StreamsPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    return instance;
  }

  // The TV StreamPlayerPresenter gets five members, including the playlists manager.
  private ru.quavotia.mult.tv.presenter.StreamPlayerPresenter injectStreamPlayerPresenter2(
      ru.quavotia.mult.tv.presenter.StreamPlayerPresenter instance) {
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // The TV FeedbackPresenter gets localization, about repo, session and router.
  private ru.quavotia.mult.tv.presenter.FeedbackPresenter injectFeedbackPresenter2(
      ru.quavotia.mult.tv.presenter.FeedbackPresenter instance) {
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // The TV ProfilePresenter gets localization, session, menu handler and router.
  private ru.quavotia.mult.tv.presenter.ProfilePresenter injectProfilePresenter2(
      ru.quavotia.mult.tv.presenter.ProfilePresenter instance) {
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // LoginPresenter gets five members, including the about repo and analytics.
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    LoginPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    LoginPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    LoginPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    LoginPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // AlbumPresenter gets ten members; unlike the other presenter helpers in the mobile package, it
  // also injects the image loader.
  private AlbumPresenter injectAlbumPresenter(AlbumPresenter instance) {
    AlbumPresenter_MembersInjector.injectUiScheduler(instance, uiSchedulerProvider.get());
    AlbumPresenter_MembersInjector.injectMusicRepo(instance, musicRepoProvider.get());
    AlbumPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    AlbumPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    AlbumPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    AlbumPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    AlbumPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    AlbumPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    AlbumPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    AlbumPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  // The cancel poll presenter gets router, localization, analytics and session.
  private PurchaseCancelPollPresenter injectPurchaseCancelPollPresenter(
      PurchaseCancelPollPresenter instance) {
    PurchaseCancelPollPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PurchaseCancelPollPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PurchaseCancelPollPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PurchaseCancelPollPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // The second cancel presenter gets the same four members.
  private PurchaseCancelSecondPresenter injectPurchaseCancelSecondPresenter(
      PurchaseCancelSecondPresenter instance) {
    PurchaseCancelSecondPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PurchaseCancelSecondPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PurchaseCancelSecondPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PurchaseCancelSecondPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  // The cancel purchase presenter gets seven members, including movies, about and promo repos.
  private PurchaseCancelPurchasePresenter injectPurchaseCancelPurchasePresenter(
      PurchaseCancelPurchasePresenter instance) {
    PurchaseCancelPurchasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PurchaseCancelPurchasePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PurchaseCancelPurchasePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    PurchaseCancelPurchasePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    PurchaseCancelPurchasePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PurchaseCancelPurchasePresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    PurchaseCancelPurchasePresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    return instance;
  }

  // Collects module instances before the component exists; each setter stores its argument after a
  // null check, and the last call for a module wins.
  public static final class Builder {
    private TouchModelModule touchModelModule;

    private PurchasesModelModule purchasesModelModule;

    private AppModule appModule;

    private UserSessionModule userSessionModule;

    private LocalizationModule localizationModule;

    private RepoModule repoModule;

    private ApiModule apiModule;

    private NetworkStatusModule networkStatusModule;

    private CacheModule cacheModule;

    private ImageModule imageModule;

    private CiceroneModule ciceroneModule;

    private BillingModule billingModule;

    private DownloadModule downloadModule;

    private BookmarksModule bookmarksModule;

    private LinksModule linksModule;

    private AnalyticsModule analyticsModule;

    private ParentControlModule parentControlModule;

    private CastModule castModule;

    private OkHttpClientModule okHttpClientModule;

    private UpdateModule updateModule;

    private TvChannelModule tvChannelModule;

    private MusicModule musicModule;

    private PushModule pushModule;

    private AppReviewModule appReviewModule;

    /**
     * Private; a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a module can be left
     * unset but never set to null.
     */
    public Builder touchModelModule(TouchModelModule touchModelModule) {
      this.touchModelModule = Preconditions.checkNotNull(touchModelModule);
      return this;
    }

    public Builder purchasesModelModule(PurchasesModelModule purchasesModelModule) {
      this.purchasesModelModule = Preconditions.checkNotNull(purchasesModelModule);
      return this;
    }

    /**
     * The one module build() cannot create itself; leaving it unset makes build() throw.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder userSessionModule(UserSessionModule userSessionModule) {
      this.userSessionModule = Preconditions.checkNotNull(userSessionModule);
      return this;
    }

    public Builder localizationModule(LocalizationModule localizationModule) {
      this.localizationModule = Preconditions.checkNotNull(localizationModule);
      return this;
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder networkStatusModule(NetworkStatusModule networkStatusModule) {
      this.networkStatusModule = Preconditions.checkNotNull(networkStatusModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder ciceroneModule(CiceroneModule ciceroneModule) {
      this.ciceroneModule = Preconditions.checkNotNull(ciceroneModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder bookmarksModule(BookmarksModule bookmarksModule) {
      this.bookmarksModule = Preconditions.checkNotNull(bookmarksModule);
      return this;
    }

    public Builder linksModule(LinksModule linksModule) {
      this.linksModule = Preconditions.checkNotNull(linksModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder parentControlModule(ParentControlModule parentControlModule) {
      this.parentControlModule = Preconditions.checkNotNull(parentControlModule);
      return this;
    }

    /**
     * The cast module given here is also the one getCastPlaybackControl calls after construction.
     */
    public Builder castModule(CastModule castModule) {
      this.castModule = Preconditions.checkNotNull(castModule);
      return this;
    }

    /**
     * The OkHttp module given here is also the one getNamedString2 calls after construction.
     */
    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    public Builder tvChannelModule(TvChannelModule tvChannelModule) {
      this.tvChannelModule = Preconditions.checkNotNull(tvChannelModule);
      return this;
    }

    public Builder musicModule(MusicModule musicModule) {
      this.musicModule = Preconditions.checkNotNull(musicModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder appReviewModule(AppReviewModule appReviewModule) {
      this.appReviewModule = Preconditions.checkNotNull(appReviewModule);
      return this;
    }

    /**
     * Creates a default for each of the twenty-three optional modules not supplied, requires
     * AppModule, then constructs the component. Defaults are stored back into the builder fields,
     * so a second build() call reuses the first call's module objects in a new component with its
     * own providers.
     */
    public AppComponent build() {
      // Example: a builder given only AppModule reaches the constructor with twenty-three newly
      // created modules.
      if (touchModelModule == null) {
        this.touchModelModule = new TouchModelModule();
      }
      if (purchasesModelModule == null) {
        this.purchasesModelModule = new PurchasesModelModule();
      }
      // Checked after the touch and purchases defaults are filled in;
      // Preconditions.checkBuilderRequirement throws IllegalStateException if no AppModule was
      // given, leaving those two defaults already stored in the builder.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (userSessionModule == null) {
        this.userSessionModule = new UserSessionModule();
      }
      if (localizationModule == null) {
        this.localizationModule = new LocalizationModule();
      }
      if (repoModule == null) {
        this.repoModule = new RepoModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (networkStatusModule == null) {
        this.networkStatusModule = new NetworkStatusModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      if (ciceroneModule == null) {
        this.ciceroneModule = new CiceroneModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (bookmarksModule == null) {
        this.bookmarksModule = new BookmarksModule();
      }
      if (linksModule == null) {
        this.linksModule = new LinksModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (parentControlModule == null) {
        this.parentControlModule = new ParentControlModule();
      }
      if (castModule == null) {
        this.castModule = new CastModule();
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      if (tvChannelModule == null) {
        this.tvChannelModule = new TvChannelModule();
      }
      if (musicModule == null) {
        this.musicModule = new MusicModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (appReviewModule == null) {
        this.appReviewModule = new AppReviewModule();
      }
      // Argument order must match the constructor's parameter list; since every module type
      // differs, a mismatch fails to compile.
      return new DaggerAppComponent(touchModelModule, purchasesModelModule, appModule, userSessionModule, localizationModule, repoModule, apiModule, networkStatusModule, cacheModule, imageModule, ciceroneModule, billingModule, downloadModule, bookmarksModule, linksModule, analyticsModule, parentControlModule, castModule, okHttpClientModule, updateModule, tvChannelModule, musicModule, pushModule, appReviewModule);
    }
  }
}
