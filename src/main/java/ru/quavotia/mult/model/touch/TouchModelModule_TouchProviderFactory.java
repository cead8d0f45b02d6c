/*
 * Dagger factory that builds a TouchProvider from ten injected dependencies by passing them to
 * TouchModelModule.touchProvider. create stores the module and the providers without resolving
 * anything; get() resolves each provider and hands the results to the static touchProvider, which
 * calls the module and checks its result with Preconditions.checkNotNull. No built instance is
 * kept, so each get() call runs the module method again and also calls get() on all ten providers.
 */
package ru.quavotia.mult.model.touch;

public final class TouchModelModule_TouchProviderFactory implements dagger.internal.Factory<ru.quavotia.mult.model.touch.TouchProvider> {
    private final TouchModelModule module;

    /**
     * The raw Provider fields return Object, so get() must cast each value to the module parameter
     * type.
     */
    private final javax.inject.Provider baseUrlProvider;

    private final javax.inject.Provider okHttpClientProvider;

    private final javax.inject.Provider gsonProvider;

    private final javax.inject.Provider apiBuilderProvider;

    /**
     * networkCacheProvider and touchCacheProvider are distinct dependencies, feeding the
     * INetworkCache and ITouchCache arguments respectively.
     */
    private final javax.inject.Provider networkCacheProvider;

    private final javax.inject.Provider touchCacheProvider;

    private final javax.inject.Provider systemInfoProvider;

    private final javax.inject.Provider settingsProvider;

    private final javax.inject.Provider vendorProvider;

    private final javax.inject.Provider pushTokenSourceProvider;

    /**
     * Private, so instances come only from create; the field assignments are plain copies and no
     * provider is resolved here.
     */
    private TouchModelModule_TouchProviderFactory(ru.quavotia.mult.model.touch.TouchModelModule module, javax.inject.Provider baseUrlProvider, javax.inject.Provider okHttpClientProvider, javax.inject.Provider gsonProvider, javax.inject.Provider apiBuilderProvider, javax.inject.Provider networkCacheProvider, javax.inject.Provider touchCacheProvider, javax.inject.Provider systemInfoProvider, javax.inject.Provider settingsProvider, javax.inject.Provider vendorProvider, javax.inject.Provider pushTokenSourceProvider) {
        super();
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.apiBuilderProvider = apiBuilderProvider;
        this.networkCacheProvider = networkCacheProvider;
        this.touchCacheProvider = touchCacheProvider;
        this.systemInfoProvider = systemInfoProvider;
        this.settingsProvider = settingsProvider;
        this.vendorProvider = vendorProvider;
        this.pushTokenSourceProvider = pushTokenSourceProvider;
    }

    /**
     * The argument order matches the constructor's, which create forwards unchanged, so the caller
     * must pass providers in this order.
     */
    public static ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory create(ru.quavotia.mult.model.touch.TouchModelModule module, javax.inject.Provider baseUrlProvider, javax.inject.Provider okHttpClientProvider, javax.inject.Provider gsonProvider, javax.inject.Provider apiBuilderProvider, javax.inject.Provider networkCacheProvider, javax.inject.Provider touchCacheProvider, javax.inject.Provider systemInfoProvider, javax.inject.Provider settingsProvider, javax.inject.Provider vendorProvider, javax.inject.Provider pushTokenSourceProvider) {
        return new ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider, apiBuilderProvider, networkCacheProvider, touchCacheProvider, systemInfoProvider, settingsProvider, vendorProvider, pushTokenSourceProvider);
    }

    /**
     * Lets the module method be called with already-resolved values and no factory instance; get()
     * routes through here, so the null check applies to both paths.
     */
    public static ru.quavotia.mult.model.touch.TouchProvider touchProvider(ru.quavotia.mult.model.touch.TouchModelModule module, java.lang.String baseUrl, okhttp3.OkHttpClient okHttpClient, com.google.gson.Gson gson, ru.quavotia.mult.base.network.ApiBuilder apiBuilder, ru.quavotia.mult.base.network.INetworkCache networkCache, ru.quavotia.mult.model.touch.local.ITouchCache touchCache, ru.quavotia.mult.base.system.ISystemInfo systemInfo, ru.quavotia.mult.model.settings.SettingsProvider settingsProvider, ru.quavotia.mult.base.system.Vendor vendor, ru.quavotia.mult.base.push.PushTokenSource pushTokenSource) {
        ru.quavotia.mult.model.touch.TouchProvider giveaway = module.touchProvider(baseUrl, okHttpClient, gson, apiBuilder, networkCache, touchCache, systemInfo, settingsProvider, vendor, pushTokenSource);
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, and otherwise returns the same reference.
        return dagger.internal.Preconditions.checkNotNull(giveaway, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call resolves all ten providers before the module runs, so a failure in any provider
     * stops construction before touchProvider is entered.
     */
    @java.lang.Override
    public ru.quavotia.mult.model.touch.TouchProvider get() {
        // The arguments must follow the module method's parameter order. systemInfoProvider
        // supplies the ISystemInfo argument. A provider that yields the wrong type fails here with
        // ClassCastException.
        return ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory.touchProvider(module, ((java.lang.String) (baseUrlProvider.get())), ((okhttp3.OkHttpClient) (okHttpClientProvider.get())), ((com.google.gson.Gson) (gsonProvider.get())), ((ru.quavotia.mult.base.network.ApiBuilder) (apiBuilderProvider.get())), ((ru.quavotia.mult.base.network.INetworkCache) (networkCacheProvider.get())), ((ru.quavotia.mult.model.touch.local.ITouchCache) (touchCacheProvider.get())), ((ru.quavotia.mult.base.system.ISystemInfo) (systemInfoProvider.get())), ((ru.quavotia.mult.model.settings.SettingsProvider) (settingsProvider.get())), ((ru.quavotia.mult.base.system.Vendor) (vendorProvider.get())), ((ru.quavotia.mult.base.push.PushTokenSource) (pushTokenSourceProvider.get())));
    }
}
