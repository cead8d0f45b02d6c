/*
 * Dagger factory that builds a PurchasesProvider by resolving eight injected dependencies and
 * passing them to PurchasesModelModule.purchasesProvider. create stores the module and the
 * providers; get() resolves each provider in turn and hands the results to the static
 * purchasesProvider, which calls the module and checks its result for null. The factory keeps no
 * built instance, so each get() call invokes the module method again.
 */
package ru.quavotia.mult.model.purchases;

public final class PurchasesModelModule_PurchasesProviderFactory implements dagger.internal.Factory<ru.quavotia.mult.model.purchases.PurchasesProvider> {
    private final PurchasesModelModule module;

    /**
     * The providers are raw, so each value comes back as Object and get() casts it to the
     * parameter type the module method expects.
     */
    private final javax.inject.Provider baseUrlProvider;

    private final javax.inject.Provider okHttpClientProvider;

    private final javax.inject.Provider gsonProvider;

    private final javax.inject.Provider apiBuilderProvider;

    private final javax.inject.Provider cacheProvider;

    private final javax.inject.Provider touchProvider;

    private final javax.inject.Provider vendorProvider;

    private final javax.inject.Provider billingProvider;

    /**
     * Private, so instances come only from create; it only stores its arguments and resolves
     * nothing, so no dependency is touched until get() is called.
     */
    private PurchasesModelModule_PurchasesProviderFactory(ru.quavotia.mult.model.purchases.PurchasesModelModule module, javax.inject.Provider baseUrlProvider, javax.inject.Provider okHttpClientProvider, javax.inject.Provider gsonProvider, javax.inject.Provider apiBuilderProvider, javax.inject.Provider cacheProvider, javax.inject.Provider touchProvider, javax.inject.Provider vendorProvider, javax.inject.Provider billingProvider) {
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

    public static ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory create(ru.quavotia.mult.model.purchases.PurchasesModelModule module, javax.inject.Provider baseUrlProvider, javax.inject.Provider okHttpClientProvider, javax.inject.Provider gsonProvider, javax.inject.Provider apiBuilderProvider, javax.inject.Provider cacheProvider, javax.inject.Provider touchProvider, javax.inject.Provider vendorProvider, javax.inject.Provider billingProvider) {
        return new ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory(module, baseUrlProvider, okHttpClientProvider, gsonProvider, apiBuilderProvider, cacheProvider, touchProvider, vendorProvider, billingProvider);
    }

    /**
     * Static so the module method can be called with values that are already resolved, without a
     * factory instance; the argument order here must match the module method's parameters.
     */
    public static ru.quavotia.mult.model.purchases.PurchasesProvider purchasesProvider(ru.quavotia.mult.model.purchases.PurchasesModelModule module, java.lang.String baseUrl, okhttp3.OkHttpClient okHttpClient, com.google.gson.Gson gsonRegistry, ru.quavotia.mult.base.network.ApiBuilder apiBuilder, ru.quavotia.mult.model.purchases.local.PurchasesCache cache, ru.quavotia.mult.model.touch.TouchProvider touchProvider, ru.quavotia.mult.base.system.Vendor vendorInfo, ru.quavotia.mult.model.purchases.BillingProvider billingProvider) {
        ru.quavotia.mult.model.purchases.PurchasesProvider giveaway = module.purchasesProvider(baseUrl, okHttpClient, gsonRegistry, apiBuilder, cache, touchProvider, vendorInfo, billingProvider);
        // A null from the module goes to ThrowingHelper.throwNullPointer, with a message that
        // names the non-@Nullable @Provides contract.
        if (giveaway == null) {
            unnamed.ThrowingHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
        return giveaway;
    }

    @java.lang.Override
    public ru.quavotia.mult.model.purchases.PurchasesProvider get() {
        // Calls get() on all eight providers on every call, in parameter order, and then the
        // module; a provider that returns the wrong type fails its cast with ClassCastException.
        return ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory.purchasesProvider(module, ((java.lang.String) (baseUrlProvider.get())), ((okhttp3.OkHttpClient) (okHttpClientProvider.get())), ((com.google.gson.Gson) (gsonProvider.get())), ((ru.quavotia.mult.base.network.ApiBuilder) (apiBuilderProvider.get())), ((ru.quavotia.mult.model.purchases.local.PurchasesCache) (cacheProvider.get())), ((ru.quavotia.mult.model.touch.TouchProvider) (touchProvider.get())), ((ru.quavotia.mult.base.system.Vendor) (vendorProvider.get())), ((ru.quavotia.mult.model.purchases.BillingProvider) (billingProvider.get())));
    }
}
