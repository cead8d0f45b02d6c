package ru.quavotia.mult.model.purchases;

/**
 * Builds a PurchasesProvider through the module. Nothing is cached here, so every get() resolves
 * all eight dependencies again and calls the module again.
 */
public final class PurchasesModelModule_PurchasesProviderFactory implements unnamed.Provider2 {
    private final PurchasesModelModule module;

    private final unnamed.Provider2 baseUrlProvider;

    private final unnamed.Provider2 okHttpClientProvider;

    private final unnamed.Provider2 gsonProvider;

    private final unnamed.Provider2 apiBuilderProvider;

    private final unnamed.Provider2 cacheProvider;

    private final unnamed.Provider2 touchProvider;

    private final unnamed.Provider2 vendorProvider;

    private final unnamed.Provider2 billingProvider;

    /**
     * The constructor only stores the providers. None of them is called until get().
     */
    private PurchasesModelModule_PurchasesProviderFactory(ru.quavotia.mult.model.purchases.PurchasesModelModule module, unnamed.Provider2 baseUrlProvider, unnamed.Provider2 okHttpClientProvider, unnamed.Provider2 gsonProvider, unnamed.Provider2 apiBuilderProvider, unnamed.Provider2 cacheProvider, unnamed.Provider2 touchProvider, unnamed.Provider2 vendorProvider, unnamed.Provider2 billingProvider) {
        super();
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.apiBuilderProvider = apiBuilderProvider;
        this.cacheProvider = cacheProvider;
        this.touchProvider = touchProvider;
        this.vendorProvider = vendorProvider;
        this.billingProvider = billingProvider;
    }

    public static ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory create(ru.quavotia.mult.model.purchases.PurchasesModelModule module, unnamed.Provider2 baseUrlProvider, unnamed.Provider2 okHttpClientProvider, unnamed.Provider2 gsonProvider, unnamed.Provider2 apiBuilderProvider, unnamed.Provider2 cacheProvider, unnamed.Provider2 touchProvider, unnamed.Provider2 vendorProvider, unnamed.Provider2 billingProvider) {
        return new ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider, apiBuilderProvider, cacheProvider, touchProvider, vendorProvider, billingProvider);
    }

    /**
     * This is static so callers that already hold the resolved values can build the provider
     * without the factory.
     */
    public static ru.quavotia.mult.model.purchases.PurchasesProvider purchasesProvider(ru.quavotia.mult.model.purchases.PurchasesModelModule module, java.lang.String baseUrl, okhttp3.OkHttpClient okHttpClient, unnamed.GsonRegistry gsonRegistry, unnamed.ApiBuilder apiBuilder, ru.quavotia.mult.model.purchases.local.PurchasesCache cache, ru.quavotia.mult.model.touch.TouchProvider touchProvider, unnamed.VendorInfo vendorInfo, ru.quavotia.mult.model.purchases.BillingProvider billingProvider) {
        ru.quavotia.mult.model.purchases.PurchasesProvider giveaway = module.purchasesProvider(baseUrl, okHttpClient, gsonRegistry, apiBuilder, cache, touchProvider, vendorInfo, billingProvider);
        // A null from the module fails at once with NullPointerException instead of being
        // injected.
        if (giveaway == null) {
            unnamed.ThrowingHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
        return giveaway;
    }

    @java.lang.Override
    public ru.quavotia.mult.model.purchases.PurchasesProvider get() {
        // The arguments must follow the module method's parameter order. A provider that yields
        // the wrong type fails here with ClassCastException.
        return ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory.purchasesProvider(module, ((java.lang.String) (baseUrlProvider.get())), ((okhttp3.OkHttpClient) (okHttpClientProvider.get())), ((unnamed.GsonRegistry) (gsonProvider.get())), ((unnamed.ApiBuilder) (apiBuilderProvider.get())), ((ru.quavotia.mult.model.purchases.local.PurchasesCache) (cacheProvider.get())), ((ru.quavotia.mult.model.touch.TouchProvider) (touchProvider.get())), ((unnamed.VendorInfo) (vendorProvider.get())), ((ru.quavotia.mult.model.purchases.BillingProvider) (billingProvider.get())));
    }
}
