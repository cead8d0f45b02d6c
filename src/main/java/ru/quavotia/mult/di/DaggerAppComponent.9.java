package ru.quavotia.mult.di;
import android.widget.ImageView;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.OkHttpClientModule;
import ru.quavotia.mult.di.module.AnalyticsModule;
import ru.quavotia.mult.di.module.ApiModule;
import ru.quavotia.mult.di.module.AppModule;
import ru.quavotia.mult.di.module.AppReviewModule;
import ru.quavotia.mult.di.module.BillingModule;
import ru.quavotia.mult.di.module.BookmarksModule;
import ru.quavotia.mult.di.module.CacheModule;
import ru.quavotia.mult.di.module.CastModule;
import ru.quavotia.mult.di.module.CiceroneModule;
import ru.quavotia.mult.di.module.DownloadModule;
import ru.quavotia.mult.di.module.ImageModule;
import ru.quavotia.mult.di.module.LinksModule;
import ru.quavotia.mult.di.module.LocalizationModule;
import ru.quavotia.mult.di.module.MusicModule;
import ru.quavotia.mult.di.module.NetworkStatusModule;
import ru.quavotia.mult.di.module.ParentControlModule;
import ru.quavotia.mult.di.module.PushModule;
import ru.quavotia.mult.di.module.RepoModule;
import ru.quavotia.mult.di.module.TvChannelModule;
import ru.quavotia.mult.di.module.UpdateModule;
import ru.quavotia.mult.di.module.UserSessionModule;
import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.AlbumPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.FirebaseDeepLinkWrapper;
import ru.quavotia.mult.mobile.ui.PushHandler;
import ru.quavotia.mult.mobile.ui.adapter.TagsRVAdapter;
import ru.quavotia.mult.mobile.ui.dialog.FullscreenPromoDialog;
import ru.quavotia.mult.mobile.ui.fragment.SearchFragment;
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.purchases.PurchasesModelModule;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.touch.TouchModelModule;
import ru.quavotia.mult.tv.presenter.LoginPresenter;
import ru.quavotia.mult.tv.presenter.LoginPresenter_MembersInjector;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.quavotia.mult.tv.ui.fragment.LoginFragment;
import ru.terrakok.cicerone.Router;

/**
 * Every dependency is read through Provider.get() when an inject method runs. Whether two injected
 * objects receive the same instance depends on how each provider was bound, not on this class.
 * Swapping a field's provider changes what every inject method below receives.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserSession> sessionProvider;

  private Provider<ILocalization> localizationProvider;

  private Provider<SettingsProvider> settingsProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<StreamsPageRepo> streamsPageRepoProvider;

  private Provider<MoviesRepo> moviesRepoProvider;

  private Provider<Router> routerProvider;

  /**
   * Despite its name, this supplies PlaylistsManager. The stream player and album injectors
   * consume it through injectPlaylistsManager.
   */
  private Provider<PlaylistsManager> bookmarksManagerProvider;

  private Provider<DownloadsManager> downloadManagerProvider;

  private Provider<MenuHandler> menuHandlerProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<IImageLoader<ImageView>> imageLoaderProvider;

  /**
   * Supplies PromoRepo to the album and cancel-purchase presenters through injectPromoRepo.
   */
  private Provider<PromoRepo> promoblocksRepoProvider;

  private Provider<AboutRepo> aboutRepoProvider;

  private Provider<MusicRepo> musicRepoProvider;

  /**
   * This separate OkHttpClient is used only by StreamPlayerFragment in the code here. Other
   * consumers do not share it through this field.
   */
  private Provider<OkHttpClient> okHttpClientVideoProvider;

  /**
   * These module references are final. They are fixed at construction and held for the whole life
   * of the component.
   */
  private final AppModule appModule;

  private final OkHttpClientModule okHttpClientModule;

  private final CastModule castModule;

  /**
   * Uses fully qualified names to select the tv.presenter StreamsPresenter. It sets each
   * dependency through the static MembersInjector setters, one get() per field. It returns the
   * same instance it was given, so a call can wrap a freshly created presenter.
   */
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

  /**
   * Same pattern for the tv StreamPlayerPresenter. Its playlist field is filled from
   * bookmarksManagerProvider.
   */
  private ru.quavotia.mult.tv.presenter.StreamPlayerPresenter injectStreamPlayerPresenter2(
      ru.quavotia.mult.tv.presenter.StreamPlayerPresenter instance) {
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    ru.quavotia.mult.tv.presenter.StreamPlayerPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * The fragment gets its user agent from getNamedString2() and its HTTP client from the
   * video-specific provider. Pointing either at another source changes what the player sends and
   * how it connects.
   */
  private ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment injectStreamPlayerFragment2(
      ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment instance) {
    ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientVideoProvider.get());
    return instance;
  }

  /**
   * Fills the tv FeedbackPresenter's localization, about repo, session and router. The same
   * instance is returned to the caller.
   */
  private ru.quavotia.mult.tv.presenter.FeedbackPresenter injectFeedbackPresenter2(
      ru.quavotia.mult.tv.presenter.FeedbackPresenter instance) {
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.FeedbackPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Fills the tv ProfilePresenter, including the MenuHandler. It shares menuHandlerProvider with
   * the streams presenter.
   */
  private ru.quavotia.mult.tv.presenter.ProfilePresenter injectProfilePresenter2(
      ru.quavotia.mult.tv.presenter.ProfilePresenter instance) {
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectMenuHandler(instance, menuHandlerProvider.get());
    ru.quavotia.mult.tv.presenter.ProfilePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Sets the router, localization, session, about repo and analytics tracker on a LoginPresenter,
   * then returns it.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    LoginPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    LoginPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    LoginPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    LoginPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * AlbumPresenter takes the widest set here, ten dependencies. These include the UI Scheduler and
   * an image loader bound to ImageView. Each one is read from its provider at the moment this
   * method runs.
   */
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

  /**
   * The poll step of purchase cancellation needs only routing, text, analytics and the session.
   */
  private PurchaseCancelPollPresenter injectPurchaseCancelPollPresenter(
      PurchaseCancelPollPresenter instance) {
    PurchaseCancelPollPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PurchaseCancelPollPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PurchaseCancelPollPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PurchaseCancelPollPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * The second cancellation step takes the same four dependencies as the poll step.
   */
  private PurchaseCancelSecondPresenter injectPurchaseCancelSecondPresenter(
      PurchaseCancelSecondPresenter instance) {
    PurchaseCancelSecondPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PurchaseCancelSecondPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PurchaseCancelSecondPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PurchaseCancelSecondPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * The final cancellation step also reads the movies, about and promo repositories. This gives it
   * the largest set among the cancellation presenters.
   */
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

  @Override
  public void inject(FirebaseDeepLinkWrapper firebaseDeepLinkWrapper) {
  }

  @Override
  public void inject(PushHandler pushHandler) {
  }

  @Override
  public void inject(TagsRVAdapter tagsRVAdapter) {
  }

  @Override
  public void inject(FullscreenPromoDialog fullscreenPromoDialog) {
  }

  @Override
  public void inject(SearchFragment searchFragment) {
  }

  @Override
  public void inject(AudioPlayerService audioPlayerService) {
  }

  @Override
  public void inject(LoginFragment loginFragment) {
  }

  /**
   * Collects module instances before build(). Each setter stores one module and returns this so
   * calls can be chained. Setting the same module twice keeps only the last instance.
   */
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
     * Private, so no class outside DaggerAppComponent can create a Builder directly.
     */
    private Builder() {
    }

    /**
     * Passing null fails at once with a NullPointerException from checkNotNull. To get the default
     * TouchModelModule, skip this call rather than passing null.
     */
    public Builder touchModelModule(TouchModelModule touchModelModule) {
      this.touchModelModule = Preconditions.checkNotNull(touchModelModule);
      return this;
    }

    public Builder purchasesModelModule(PurchasesModelModule purchasesModelModule) {
      this.purchasesModelModule = Preconditions.checkNotNull(purchasesModelModule);
      return this;
    }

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

    public Builder castModule(CastModule castModule) {
      this.castModule = Preconditions.checkNotNull(castModule);
      return this;
    }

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
     * Every module except AppModule falls back to a fresh instance made with its no-argument
     * constructor when its setter was never called. AppModule has no such fallback, so it is the
     * one module a caller must always supply. The defaults are written back into the Builder's own
     * fields. A second build() on the same Builder therefore reuses those default module objects
     * rather than creating new ones.
     */
    public AppComponent build() {
      if (touchModelModule == null) {
        this.touchModelModule = new TouchModelModule();
      }
      if (purchasesModelModule == null) {
        this.purchasesModelModule = new PurchasesModelModule();
      }
      // AppModule has no default. If appModule(...) was never called, checkBuilderRequirement
      // throws IllegalStateException, and no component is created. This check sits between the
      // default assignments, so any defaults set above it have already been stored on the Builder
      // when it fails.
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
      // Arguments are positional. There are 24 modules here, and their order must match the
      // constructor's parameter order one for one. Reordering them, or adding a module in only one
      // of the two places, would hand a module to the wrong parameter or fail to compile.
      return new DaggerAppComponent(touchModelModule, purchasesModelModule, appModule, userSessionModule, localizationModule, repoModule, apiModule, networkStatusModule, cacheModule, imageModule, ciceroneModule, billingModule, downloadModule, bookmarksModule, linksModule, analyticsModule, parentControlModule, castModule, okHttpClientModule, updateModule, tvChannelModule, musicModule, pushModule, appReviewModule);
    }
  }
}
