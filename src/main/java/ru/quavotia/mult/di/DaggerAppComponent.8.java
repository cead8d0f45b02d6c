package ru.quavotia.mult.di;

import android.widget.ImageView;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.InfoPresenter;
import ru.quavotia.mult.tv.presenter.InfoPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.MoviesPresenter;
import ru.quavotia.mult.tv.presenter.MoviesPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.presenter.SettingsPresenter_MembersInjector;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment;
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment_MembersInjector;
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
import ru.terrakok.cicerone.Router;

/**
 * Implements AppComponent by filling the injected members of the TV presenters, view presenters
 * and fragments from the provider fields below. Each inject method takes an instance that already
 * exists, sets its members through the matching _MembersInjector and returns the same object, so a
 * call can be used inline. Whether two targets share one dependency object depends on how each
 * provider is bound, not on this class.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * The providers are read each time an inject method runs, never cached here. Every field must
	 * be set before the first injection, or calling get() on a null field throws
	 * NullPointerException.
	 */
	private Provider<AboutRepo> aboutRepoProvider;
	private Provider<AnalyticsTracker> analyticsTrackerProvider;
	/**
	 * Named for bookmarks but typed PlaylistsManager. It feeds injectPlaylistsManager in
	 * PlayerPresenter, BookmarksPresenter and PlaylistEpisodesPresenter.
	 */
	private Provider<PlaylistsManager> bookmarksManagerProvider;
	private Provider<ChannelManager> channelManagerProvider;
	/**
	 * Holds the DownloadsManager; in this class only MainPresenter receives it.
	 */
	private Provider<DownloadsManager> downloadManagerProvider;
	private Provider<EpisodesRepo> episodesRepoProvider;
	private Provider<IImageLoader<ImageView>> imageLoaderProvider;
	private Provider<ILocalization> localizationProvider;
	private Provider<MainPageRepo> mainPageRepoProvider;
	private Provider<MenuHandler> menuHandlerProvider;
	private Provider<MoviesRepo> moviesRepoProvider;
	private Provider<NetworkStatus> networkStatusProvider;
	/**
	 * The only OkHttpClient in this component, and only PlayerFragment receives it.
	 */
	private Provider<OkHttpClient> okHttpClientVideoProvider;
	/**
	 * Holds the PromoRepo; only MainPresenter receives it, through injectPromoblocksRepo.
	 */
	private Provider<PromoRepo> promoblocksRepoProvider;
	private Provider<Router> routerProvider;
	private Provider<UserSession> sessionProvider;
	private Provider<SettingsProvider> settingsProvider;
	private Provider<ThemesRepo> themesRepoProvider;

	/**
	 * MainPresenter takes the widest set here, 13 members. They are set one at a time in this
	 * order. If a provider's get() throws, the members set before it stay set, the rest stay
	 * unset, and the exception leaves this method with the instance half filled.
	 */
	private ru.quavotia.mult.tv.presenter.MainPresenter injectMainPresenter2(
			ru.quavotia.mult.tv.presenter.MainPresenter instance) {
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectPromoblocksRepo(instance, promoblocksRepoProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectMainPageRepo(instance, mainPageRepoProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectTvChannelManager(instance, channelManagerProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
		ru.quavotia.mult.tv.presenter.MainPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
		return instance;
	}

	/**
	 * The single-item view presenters need only the image loader, so each injection makes one
	 * get() call.
	 */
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

	/**
	 * Unlike the other item presenters, episode items also take the user session, as stream items
	 * do below.
	 */
	private EpisodeViewPresenter injectEpisodeViewPresenter(EpisodeViewPresenter instance) {
		EpisodeViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		EpisodeViewPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
		return instance;
	}

	private MoviesPresenter injectMoviesPresenter(MoviesPresenter instance) {
		MoviesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		MoviesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
		MoviesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		MoviesPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
		return instance;
	}

	/**
	 * MoviePresenter and ThemePresenter share localization, episodes, movies, settings, session
	 * and router. Only MoviePresenter also takes the channel manager and the menu handler.
	 */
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

	private ru.quavotia.mult.tv.ui.fragment.MovieFragment injectMovieFragment2(
			ru.quavotia.mult.tv.ui.fragment.MovieFragment instance) {
		ru.quavotia.mult.tv.ui.fragment.MovieFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		return instance;
	}

	private BannerViewPresenter injectBannerViewPresenter(BannerViewPresenter instance) {
		BannerViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		return instance;
	}

	private ThemesPresenter injectThemesPresenter(ThemesPresenter instance) {
		ThemesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		ThemesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
		ThemesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		return instance;
	}

	/**
	 * Only ThemePresenter, of the pair, takes the analytics tracker. Adding a member to one of the
	 * pair does not add it to the other.
	 */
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

	private ru.quavotia.mult.tv.ui.fragment.ThemeFragment injectThemeFragment2(
			ru.quavotia.mult.tv.ui.fragment.ThemeFragment instance) {
		ru.quavotia.mult.tv.ui.fragment.ThemeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		return instance;
	}

	/**
	 * The user agent comes from getNamedString2() on every injection rather than from a provider
	 * field. The HTTP client is the one bound to okHttpClientVideoProvider.
	 */
	private ru.quavotia.mult.tv.ui.fragment.PlayerFragment injectPlayerFragment2(
			ru.quavotia.mult.tv.ui.fragment.PlayerFragment instance) {
		ru.quavotia.mult.tv.ui.fragment.PlayerFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
		ru.quavotia.mult.tv.ui.fragment.PlayerFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientVideoProvider.get());
		return instance;
	}

	/**
	 * The playlists manager here comes from bookmarksManagerProvider, the same source the
	 * bookmarks and playlist-episodes presenters use.
	 */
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

	/**
	 * Takes both repos and the playlists manager, so a failure in any of their providers stops
	 * injection before the router and menu handler are set.
	 */
	private BookmarksPresenter injectBookmarksPresenter(BookmarksPresenter instance) {
		BookmarksPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		BookmarksPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
		BookmarksPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
		BookmarksPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
		BookmarksPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		BookmarksPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
		return instance;
	}

	private ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter injectPlaylistEpisodesPresenter2(
			ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter instance) {
		ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
		ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
		ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
		return instance;
	}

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

	private ru.quavotia.mult.tv.presenter.SearchPresenter injectSearchPresenter2(
			ru.quavotia.mult.tv.presenter.SearchPresenter instance) {
		ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
		ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
		ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		ru.quavotia.mult.tv.presenter.SearchPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
		return instance;
	}

	/**
	 * InfoPresenter takes only the router.
	 */
	private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
		InfoPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		return instance;
	}

	private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
		SettingsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
		SettingsPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
		SettingsPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
		SettingsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
		SettingsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
		SettingsPresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
		return instance;
	}

	/**
	 * The streams fragment takes only the image loader. The user session is injected into each
	 * StreamViewPresenter instead.
	 */
	private StreamsFragment injectStreamsFragment(StreamsFragment instance) {
		StreamsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		return instance;
	}

	private StreamViewPresenter injectStreamViewPresenter(StreamViewPresenter instance) {
		StreamViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		StreamViewPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
		return instance;
	}
}
