/*
 * Assembles the app's dependency graph in one constructor and then hands parts of it to
 * presenters, adapters and callbacks. The constructor builds factories from its module arguments
 * and from providers made a few lines earlier, and wraps most of them in ScopedProviders.cached.
 * It stores the results in final fields, so the order of creation follows which provider feeds
 * which. Two ActionDispatcher3 holders are created empty and handed to factories, and they get
 * their targets only after the providers that need them exist; this closes two dependency cycles.
 * getSession and the inject methods read providers through get() and cast each result to the type
 * their target declares.
 */
package unnamed;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.purchases.PurchasesModelModule;
import ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.touch.TouchModelModule;
import ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory;

public final class AppComponent {
    /**
     * Each field is assigned once in the constructor; the methods below read only some of them,
     * and the rest are exposed as public finals.
     */
    public final v24 httpClientProvider;
    public final v24 retrofitProvider;
    public final v24 analyticsProvider;
    public final v24 reflectionProvider;
    /**
     * Passed to purchasesProvider while still empty; its target is bound to sessionSource later in
     * the constructor, and the inject methods read it through get().
     */
    public final ActionDispatcher3 sessionHolder;
    /**
     * Follows the same deferred pattern: its target is the provider from
     * PurchasesModelModule_PurchasesProviderFactory, which itself depends on purchasesProvider,
     * the factory that received this holder.
     */
    public final ActionDispatcher3 purchasesHolderA;
    public final v24 serviceProvider;
    public final v24 baseUrlProvider;
    public final v24 promoProvider;
    public final TypedWrapper wrapper;
    public final LinkFactory sourceProvider;
    public final v24 cacheManagerProvider;
    public final v24 localizationProvider;
    public final v24 userSessionProvider;
    public final LinkFactory schedulerProvider;
    public final v24 offlineProvider;
    public final v24 cacheProvider;
    /**
     * Holds the sessionModule argument; getSession only uses it to check that it is non-null.
     */
    public final SessionModule injectorContext;
    /**
     * Holds the same object as the networkModule argument; buildOptionsKey passes it to
     * TimeFormat.buildKey.
     */
    public final NetworkModule networkModule;
    public final v24 audioProvider;
    public final v24 trackProvider;
    public final v24 bannerProvider;
    public final v24 trackListProvider;
    public final v24 touchProvider;
    public final v24 fileProvider;
    /**
     * buildOptionsKey reads its app field to build a fresh AppContextModule on every call.
     */
    public final AppContextModule appContext;
    public final v24 storeProvider;
    public final v24 dispatcherProvider;
    public final v24 registryProvider;
    public final ActionDispatcher actionDispatcher;
    public final v24 paramCacheProvider;
    public final v24 presenterDepsProvider;
    public final v24 paymentProvider;
    public final v24 clockProvider;
    public final v24 resolverProvider;
    public final v24 eventLoggerProvider;
    public final v24 episodeProvider;
    /**
     * Built without ScopedProviders.cached and shared by retryProvider and touchProvider.
     */
    public final ValueFactory settingsHolder;
    public final v24 presenterProvider;
    public final v24 accountProvider;
    public final v24 taskProvider;
    public final v24 episodeListProvider;
    public final v24 retryProvider;
    /**
     * Not wrapped, and shared by downloadQueueFactory, touchProvider and the purchases provider.
     */
    public final DownloadCoordinator downloadCoordinator;
    public final v24 configProvider;
    public final v24 networkStateProvider;
    public final TimeFormat timeFormat;
    public final SourceFactory touchHolder;
    public final v24 purchasesProvider;
    public final v24 eventQueueProvider;
    public final v24 builderProvider;
    public final v24 settingsProvider;
    public final v24 callbackHubProvider;
    public final v24 billingProvider;
    public final v24 productListProvider;
    public final v24 imageLoaderProvider;
    public final v24 viewModelProvider;
    public final v24 sessionProvider;
    public final v24 contextProvider;
    public final v24 fontProvider;
    public final v24 profileProvider;
    public final v24 downloadsManagerProvider;
    /**
     * Holds storageModule4, not the first StorageModule argument; inside the constructor the
     * simple name storageModule means the parameter.
     */
    public final StorageModule storageModule;
    public final v24 routerProvider;
    public final v24 syncProvider;
    public final v24 localizationProvider2;
    public final v24 appStateProvider;
    public final v24 downloadQueueProvider;
    public final v24 episodeListProvider2;
    public final v24 appStatePingProvider;
    public final v24 clientOptionsProvider;
    public final v24 policyProvider;

    /**
     * Many parameters share a type, so their position decides which module feeds which provider:
     * storageModule2 drives the download and callback wiring, storageModule3 the purchases,
     * storageModule4 accountProvider and the storageModule field, and the first StorageModule only
     * localizationProvider. Swapping two arguments of the same type still compiles but wires the
     * graph differently.
     */
    public AppComponent(
            TouchModelModule touchModule,
            PurchasesModelModule purchasesModule,
            AppContextModule appContext,
            RegistrationTag purchaseModule,
            StorageModule storageModule,
            Tag2 playerModule,
            StorageModule storageModule2,
            Tag2 profileModule,
            ErrorConsumer2 routerModule,
            ImageCodec imageCodec,
            TypedWrapper typedWrapper,
            StorageModule storageModule3,
            ErrorConsumer2 routerModule2,
            ResultHandler resultHandler,
            ErrorConsumer2 errorHandler,
            ServiceModule serviceModule,
            Tag2 purchaseModule2,
            StorageModule storageModule4,
            NetworkModule networkModule,
            NetworkModule cacheModule,
            RegistrationTag purchaseModule3,
            SessionModule sessionModule,
            NetworkModule cacheModule2,
            ImageCodec file) {
        this.appContext = appContext;
        this.injectorContext = sessionModule;
        this.networkModule = networkModule;
        this.storageModule = storageModule4;
        // Created first because nearly every later factory takes cacheProvider. Reading a blank
        // final field by its simple name before it is assigned does not compile, so the compiler
        // enforces this order for fields.
        this.cacheProvider = ScopedProviders.cached(new TypedWrapper(10, appContext));
        // Used only to build schedulerProvider, which is kept as a plain LinkFactory without the
        // cached wrapper.
        ContextFactory appStateFactory = new ContextFactory(7, appContext);
        this.schedulerProvider = new LinkFactory(appContext, 13, appStateFactory);
        // httpClientProvider and retrofitProvider get the same inputs and differ only in the
        // trailing int passed to ClientFactory.
        this.httpClientProvider = ScopedProviders.cached(new ClientFactory(serviceModule, cacheProvider, schedulerProvider, 1));
        this.retrofitProvider = ScopedProviders.cached(new ClientFactory(serviceModule, cacheProvider, schedulerProvider, 0));
        v24 retryPolicyProvider = ScopedProviders.cached(new LinkFactory(serviceModule, 4, cacheProvider));
        // Combines both client providers with retryPolicyProvider; injectDownloadOptionsPresenter
        // later casts its value to Analytics.
        this.presenterDepsProvider = ScopedProviders.cached(new CompositeFactory(serviceModule, httpClientProvider, retrofitProvider, retryPolicyProvider, 5, false));
        this.contextProvider = ScopedProviders.cached(new AppFactory(appContext, 0));
        this.downloadCoordinator = new DownloadCoordinator(6, storageModule2);
        this.configProvider = ScopedProviders.cached(new ConfigFactory(appContext, 14, schedulerProvider));
        // Not wrapped; it feeds registryProvider, cacheManagerProvider and sessionProvider.
        this.timeFormat = new TimeFormat(networkModule, schedulerProvider, configProvider, 5);
        this.resolverProvider = ScopedProviders.cached(new ResolverFactory(4, networkModule));
        this.actionDispatcher = new ActionDispatcher(9, networkModule);
        this.productListProvider = ScopedProviders.cached(new ProductFactory(7, networkModule));
        WrappingFactory analyticsHelperFactory = new WrappingFactory(routerModule, cacheProvider, 1);
        this.dispatcherProvider = ScopedProviders.cached(new ModuleFactory(networkModule, 9, analyticsHelperFactory));
        this.sourceProvider = new LinkFactory(appContext, 12, cacheProvider);
        // Takes seven inputs, so it must come after the resolver, action dispatcher, product list,
        // dispatcher and source providers.
        this.registryProvider = ScopedProviders.cached(new RegistryFactory(networkModule, timeFormat, resolverProvider, actionDispatcher, productListProvider, dispatcherProvider, sourceProvider, 2));
        this.wrapper = new TypedWrapper(8, storageModule2);
        ConfigFactory storeFactory = new ConfigFactory(storageModule2, 10, wrapper);
        CompositeFactory downloadQueueFactory = new CompositeFactory(storageModule2, downloadCoordinator, registryProvider, storeFactory, 6, false);
        // Sits on top of the chain wrapper, then storeFactory, then downloadQueueFactory. It
        // becomes the second argument of each BuilderFactory and ViewModelFactory below, and of
        // RetryFactory, the localization PurchaseFactory and the first ClientOptions.
        this.serviceProvider = ScopedProviders.cached(new LinkFactory(storageModule2, 9, downloadQueueFactory));
        this.baseUrlProvider = ScopedProviders.cached(new ValueFactory(routerModule, 0));
        // Every BuilderFactory in this constructor follows one shape: playerModule,
        // serviceProvider, a per-feature source made from routerModule, and a trailing int that is
        // distinct for each.
        this.bannerProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, baseUrlProvider, 1));
        v24 promoSource = ScopedProviders.cached(new ValueFactory(routerModule, 1));
        this.promoProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, promoSource, 3));
        v24 settingsSource = ScopedProviders.cached(new ItemFactory(routerModule, 2));
        this.settingsProvider = ScopedProviders.cached(new MultiRoleAdapter(playerModule, 22, settingsSource));
        v24 analyticsSource = ScopedProviders.cached(new WrappingFactory(routerModule, baseUrlProvider, 0));
        this.analyticsProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, analyticsSource, 0));
        this.profileProvider = ScopedProviders.cached(new ModuleFactory(profileModule, 7, cacheProvider));
        this.reflectionProvider = ScopedProviders.cached(new TaggedHolder(20, errorHandler, cacheProvider, false));
        this.fontProvider = ScopedProviders.cached(new FontFactory(4, routerModule2));
        this.paramCacheProvider = ScopedProviders.cached(new ParameterNameCache(routerModule2, 6, cacheProvider));
        // Takes ten providers plus routerModule2, so each of them must be assigned before this
        // line.
        this.downloadsManagerProvider = ScopedProviders.cached(new DownloadsFactory(routerModule2, cacheProvider, bannerProvider, promoProvider, settingsProvider, analyticsProvider, profileProvider, reflectionProvider, fontProvider, registryProvider, paramCacheProvider));
        this.eventQueueProvider = ScopedProviders.cached(new ValueFactory(routerModule, 2));
        this.storeProvider = ScopedProviders.cached(new MultiRoleAdapter(networkModule, 10, dispatcherProvider));
        this.billingProvider = ScopedProviders.cached(new ModuleFactory(cacheModule2, 20, cacheProvider));
        this.settingsHolder = new ValueFactory(routerModule, 3);
        // Combines nine inputs, including the uncached settingsHolder made just before it.
        this.retryProvider = ScopedProviders.cached(new RetryFactory(playerModule, serviceProvider, eventQueueProvider, settingsProvider, schedulerProvider, storeProvider, configProvider, billingProvider, settingsHolder));
        this.callbackHubProvider = ScopedProviders.cached(new HubFactory(10, storageModule2));
        this.touchHolder = new SourceFactory(routerModule, 2);
        this.touchProvider = ScopedProviders.cached(TouchModelModule_TouchProviderFactory.create(touchModule, downloadCoordinator, registryProvider, wrapper, callbackHubProvider, storeProvider, settingsHolder, schedulerProvider, settingsProvider, configProvider, billingProvider));
        // Both holders start with no target so they can be handed out before the objects they will
        // point to exist.
        this.purchasesHolderA = new ActionDispatcher3(0);
        this.sessionHolder = new ActionDispatcher3(0);
        // Receives both holders while they are still empty; their targets are assigned further
        // down in this constructor.
        this.purchasesProvider = ScopedProviders.cached(new PurchaseFactory(storageModule3, cacheProvider, contextProvider, purchasesHolderA, sessionHolder, 2));
        ActionDispatcher3 purchasesHolder = purchasesHolderA;
        // This provider depends on purchasesProvider, which depends on purchasesHolderA, so the
        // two reach each other only through the holder bound just below.
        v24 provider = ScopedProviders.cached(PurchasesModelModule_PurchasesProviderFactory.create(purchasesModule, downloadCoordinator, registryProvider, wrapper, callbackHubProvider, touchHolder, touchProvider, configProvider, purchasesProvider));
        // Отложенная привязка: цель может быть задана только один раз
        if ((v24) purchasesHolder.target != null) {
            PlatformLogger.illegalState();
            throw null;
        }
        // Binding here closes the first cycle; from now on purchasesHolderA points at the
        // purchases provider.
        purchasesHolder.target = provider;
        this.userSessionProvider = ScopedProviders.cached(new HubFactory(22, typedWrapper));
        // The local name shadows the field but refers to the same holder object.
        ActionDispatcher3 sessionHolder = this.sessionHolder;
        // Takes purchasesHolderA, which is bound by now. It becomes sessionHolder's target, which
        // closes the second cycle, because purchasesProvider received sessionHolder.
        v24 sessionSource = ScopedProviders.cached(new SessionFactory(purchaseModule, cacheProvider, retryProvider, schedulerProvider, settingsProvider, presenterDepsProvider, productListProvider, purchasesHolderA, bannerProvider, userSessionProvider, 3));
        if ((v24) sessionHolder.target != null) {
            PlatformLogger.illegalState();
            throw null;
        }
        sessionHolder.target = sessionSource;
        v24 localizationSource = ScopedProviders.cached(new ItemFactory(routerModule, 0));
        v24 localizationData = ScopedProviders.cached(new PurchaseFactory(playerModule, serviceProvider, localizationSource, configProvider, schedulerProvider, 17));
        // Uses the first StorageModule argument, not the field, which holds storageModule4.
        this.localizationProvider = ScopedProviders.cached(new Holder(storageModule, localizationData, settingsProvider, 26, false));
        this.episodeProvider = ScopedProviders.cached(new SourceFactory(routerModule, 1));
        this.builderProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, episodeProvider, 2));
        v24 episodeListSource = ScopedProviders.cached(new SourceFactory(routerModule, 3));
        this.episodeListProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, episodeListSource, 6));
        v24 syncSource = ScopedProviders.cached(new EntryFactory(routerModule, 1));
        this.syncProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, syncSource, 5));
        // Every later factory that takes sessionHolder, such as this one and appStatePingProvider,
        // sessionProvider and downloadQueueProvider, receives it after its target is set.
        this.networkStateProvider = ScopedProviders.cached(new SessionFactory(errorHandler, contextProvider, userSessionProvider, builderProvider, episodeListProvider, bannerProvider, promoProvider, sessionHolder, syncProvider, presenterDepsProvider, 1));
        this.paymentProvider = ScopedProviders.cached(new ParameterNameCache(errorHandler, 23, userSessionProvider));
        this.appStatePingProvider = ScopedProviders.cached(new PingFactory(errorHandler, userSessionProvider, builderProvider, episodeListProvider, bannerProvider, promoProvider, sessionHolder, contextProvider));
        this.appStateProvider = ScopedProviders.cached(new AppFactory(appContext, 1));
        this.cacheManagerProvider = ScopedProviders.cached(new PurchaseFactory(networkModule, resolverProvider, timeFormat, productListProvider, sourceProvider, 15));
        // getSession casts this provider's value to PlaylistAudioPlayer.
        this.sessionProvider = ScopedProviders.cached(new PlayerFactory(sessionModule, cacheProvider, appStateProvider, timeFormat, cacheManagerProvider, presenterDepsProvider, sessionHolder));
        // An uncached adapter over sessionProvider, used only by taskProvider.
        MultiRoleAdapter sessionAdapter = new MultiRoleAdapter(sessionModule, 3, sessionProvider);
        this.taskProvider = ScopedProviders.cached(new TimeFormat(purchaseModule2, userSessionProvider, sessionAdapter, 7));
        this.offlineProvider = ScopedProviders.cached(new TaggedHolder(5, routerModule2, cacheProvider, false));
        this.clockProvider = ScopedProviders.cached(new ClockFactory(10, cacheModule, contextProvider, false));
        this.eventLoggerProvider = ScopedProviders.cached(new LinkFactory(file, 14, sourceProvider));
        this.fileProvider = ScopedProviders.cached(new ContextFactory(17, typedWrapper));
        this.accountProvider = ScopedProviders.cached(new ConfigFactory(storageModule4, 21, presenterDepsProvider));
        // All four image-loader inject methods read from this provider.
        this.imageLoaderProvider = ScopedProviders.cached(new CompositeFactory(imageCodec, profileProvider, contextProvider, paramCacheProvider, 22, false));
        v24 feedSource = ScopedProviders.cached(new EntryFactory(routerModule, 0));
        this.viewModelProvider = ScopedProviders.cached(new ViewModelFactory(playerModule, serviceProvider, feedSource, episodeProvider, 0));
        this.trackListProvider = ScopedProviders.cached(new EntryFactory(routerModule, 2));
        this.audioProvider = ScopedProviders.cached(new ResolverFactory(26, playerModule));
        this.localizationProvider2 = ScopedProviders.cached(new ViewModelFactory(playerModule, serviceProvider, trackListProvider, audioProvider, 1));
        this.downloadQueueProvider = ScopedProviders.cached(new CompositeFactory(appContext, userSessionProvider, sessionHolder, audioProvider, 7, false));
        this.routerProvider = ScopedProviders.cached(new CommandGate(resultHandler, bannerProvider, promoProvider, 17));
        v24 clientSource = ScopedProviders.cached(new SourceFactory(routerModule, 0));
        // clientConfig and clientHub stay local and feed only clientOptionsProvider.
        ConfigFactory clientConfig = new ConfigFactory(appContext, 13, cacheProvider);
        HubFactory clientHub = new HubFactory(13, appContext);
        this.clientOptionsProvider = ScopedProviders.cached(new ClientOptions(playerModule, serviceProvider, clientSource, clientConfig, clientHub, configProvider, 8));
        this.trackProvider = ScopedProviders.cached(new LinkFactory(routerModule, 20, cacheProvider));
        v24 presenterSource = ScopedProviders.cached(new ItemFactory(routerModule, 1));
        this.presenterProvider = ScopedProviders.cached(new BuilderFactory(playerModule, serviceProvider, presenterSource, 4));
        // policyProvider and episodeListProvider2 both read builderProvider and
        // episodeListProvider, so they are built last.
        this.policyProvider = ScopedProviders.cached(new ClientOptions(purchaseModule3, cacheProvider, localizationProvider, viewModelProvider, builderProvider, episodeListProvider, 12));
        this.episodeListProvider2 = ScopedProviders.cached(new PolicyFactory(purchaseModule3, userSessionProvider, builderProvider, episodeListProvider, 15));
    }

    /**
     * Returns the player from sessionProvider. The two getClass() calls make a null sessionModule
     * or a null player fail here with NullPointerException rather than later.
     */
    public final PlaylistAudioPlayer getSession() {
        PlaylistAudioPlayer player = (PlaylistAudioPlayer) this.sessionProvider.get();
        this.injectorContext.getClass();
        player.getClass();
        return player;
    }

    /**
     * Writes only adapter.imageLoader; injectImageLoaderAgain does exactly the same for a
     * PosterAdapter.
     */
    public final void injectImageLoader(PosterAdapter adapter) {
        adapter.imageLoader = (IImageLoader) this.imageLoaderProvider.get();
    }

    /**
     * The session is read through sessionHolder, whose target the constructor binds to
     * sessionSource.
     */
    public final void injectImageLoaderAndSession(EpisodePresenter presenter) {
        presenter.imageLoader = (IImageLoader) this.imageLoaderProvider.get();
        presenter.userSession = (UserSession) this.sessionHolder.get();
    }

    public final void injectImageLoaderIntoView(PosterCallbacks callbacks) {
        callbacks.imageLoader = (IImageLoader) this.imageLoaderProvider.get();
    }

    /**
     * Fills five presenter fields. eventDispatcher comes from userSessionProvider and analytics
     * from presenterDepsProvider, so the field names here and on the presenter do not match.
     */
    public final void injectDownloadOptionsPresenter(DownloadOptionsPresenter presenter) {
        presenter.eventDispatcher = (EventDispatcher) this.userSessionProvider.get();
        presenter.localization = (ILocalization) this.localizationProvider.get();
        UserSession session = (UserSession) this.sessionHolder.get();
        presenter.analytics = (Analytics) this.presenterDepsProvider.get();
        presenter.settingsProvider = (SettingsProvider) this.settingsProvider.get();
        presenter.downloadsManager = (DownloadsManager) this.downloadsManagerProvider.get();
        ProfileStore profile = (ProfileStore) this.profileProvider.get();
    }

    public final void injectImageLoaderAgain(PosterAdapter adapter) {
        adapter.imageLoader = (IImageLoader) this.imageLoaderProvider.get();
    }

    /**
     * Builds a new AppContextModule and FeatureFlags from the stored app on every call, then
     * combines them with the current ConfigStore through TimeFormat.buildKey; nothing is kept
     * between calls.
     */
    public final String buildOptionsKey() {
        App app = this.appContext.app;
        AppContextModule module = new AppContextModule(app);
        FeatureFlags featureFlags = new FeatureFlags(app, module);
        ConfigStore config = (ConfigStore) configProvider.get();
        return TimeFormat.buildKey(networkModule, featureFlags, config);
    }
}
