package ru.quavotia.mult.model.touch;

/**
 * Builds a TouchProvider through the module. Nothing is cached here, so every get() resolves all
 * ten dependencies again and calls the module again.
 */
public final class TouchModelModule_TouchProviderFactory implements unnamed.Provider2 {
    private final TouchModelModule module;

    private final unnamed.Provider2 baseUrlProvider;

    private final unnamed.Provider2 okHttpClientProvider;

    private final unnamed.Provider2 gsonProvider;

    private final unnamed.Provider2 apiBuilderProvider;

    private final unnamed.Provider2 networkCacheProvider;

    private final unnamed.Provider2 touchCacheProvider;

    private final unnamed.Provider2 systemInfoProvider;

    private final unnamed.Provider2 settingsProvider;

    private final unnamed.Provider2 vendorProvider;

    private final unnamed.Provider2 pushTokenSourceProvider;

    /**
     * The constructor only stores the providers. None of them is called until get().
     */
    private TouchModelModule_TouchProviderFactory(ru.quavotia.mult.model.touch.TouchModelModule module, unnamed.Provider2 baseUrlProvider, unnamed.Provider2 okHttpClientProvider, unnamed.Provider2 gsonProvider, unnamed.Provider2 apiBuilderProvider, unnamed.Provider2 networkCacheProvider, unnamed.Provider2 touchCacheProvider, unnamed.Provider2 systemInfoProvider, unnamed.Provider2 settingsProvider, unnamed.Provider2 vendorProvider, unnamed.Provider2 pushTokenSourceProvider) {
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

    public static ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory create(ru.quavotia.mult.model.touch.TouchModelModule module, unnamed.Provider2 baseUrlProvider, unnamed.Provider2 okHttpClientProvider, unnamed.Provider2 gsonProvider, unnamed.Provider2 apiBuilderProvider, unnamed.Provider2 networkCacheProvider, unnamed.Provider2 touchCacheProvider, unnamed.Provider2 systemInfoProvider, unnamed.Provider2 settingsProvider, unnamed.Provider2 vendorProvider, unnamed.Provider2 pushTokenSourceProvider) {
        return new ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider, apiBuilderProvider, networkCacheProvider, touchCacheProvider, systemInfoProvider, settingsProvider, vendorProvider, pushTokenSourceProvider);
    }

    /**
     * This is static so callers that already hold the resolved values can build the provider
     * without the factory.
     */
    public static ru.quavotia.mult.model.touch.TouchProvider touchProvider(ru.quavotia.mult.model.touch.TouchModelModule module, java.lang.String baseUrl, okhttp3.OkHttpClient okHttpClient, unnamed.GsonRegistry gsonRegistry, unnamed.ApiBuilder apiBuilder, unnamed.NetworkCache networkCache, ru.quavotia.mult.model.touch.local.ITouchCache touchCache, unnamed.PrefsStore prefsStore, ru.quavotia.mult.model.settings.SettingsProvider settingsProvider, unnamed.VendorInfo vendorInfo, unnamed.PushTokenSource pushTokenSource) {
        ru.quavotia.mult.model.touch.TouchProvider giveaway = module.touchProvider(baseUrl, okHttpClient, gsonRegistry, apiBuilder, networkCache, touchCache, prefsStore, settingsProvider, vendorInfo, pushTokenSource);
        // A null from the module fails at once with NullPointerException instead of being
        // injected.
        if (giveaway == null) {
            unnamed.ThrowingHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
        return giveaway;
    }

    @java.lang.Override
    public ru.quavotia.mult.model.touch.TouchProvider get() {
        // The arguments must follow the module method's parameter order. systemInfoProvider
        // supplies the PrefsStore argument. A provider that yields the wrong type fails here with
        // ClassCastException.
        return ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory.touchProvider(module, ((java.lang.String) (baseUrlProvider.get())), ((okhttp3.OkHttpClient) (okHttpClientProvider.get())), ((unnamed.GsonRegistry) (gsonProvider.get())), ((unnamed.ApiBuilder) (apiBuilderProvider.get())), ((unnamed.NetworkCache) (networkCacheProvider.get())), ((ru.quavotia.mult.model.touch.local.ITouchCache) (touchCacheProvider.get())), ((unnamed.PrefsStore) (systemInfoProvider.get())), ((ru.quavotia.mult.model.settings.SettingsProvider) (settingsProvider.get())), ((unnamed.VendorInfo) (vendorProvider.get())), ((unnamed.PushTokenSource) (pushTokenSourceProvider.get())));
    }
}
