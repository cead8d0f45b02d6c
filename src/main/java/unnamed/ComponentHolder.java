/*
 * Builds and holds one component graph from an application context and five value suppliers. The
 * constructor null-checks every supplier, wraps each with ValueSuppliers.memoize (the analytics
 * one first inside a ProviderWrapper), and hands the wrapped suppliers to a RolloutStore and an
 * EventStoreImpl, so both stores read from the same wrapped sources. ensureInitialized works on
 * static ThemeUtils state, and getDelegate reads through the wrapped client supplier.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ComponentHolder {

    public static final Object LOCK = new Object();

    public static final AtomicReference INSTANCE_HOLDER = new AtomicReference<>();

    public static volatile ComponentHolder instance = null;

    public static final ValueSupplier DEFAULT_PROVIDER = ValueSuppliers.memoize(DefaultProviders.FACTORY);

    public final RequestTracker requestTracker = new RequestTracker();

    public final Context context;

    public final ValueSupplier clientProvider;

    public final ValueSupplier configProvider;

    public final ValueSupplier analyticsProvider;

    public final ValueSupplier storageProvider;

    public final RolloutStore rolloutStore;

    public final ValueSupplier networkProvider;

    public final EventStoreImpl eventStore;

    public ComponentHolder(Context appContext, ValueSupplier clientSource, ValueSupplier configSource, ValueSupplier analyticsSource, ValueSupplier storageSource, ValueSupplier networkSource) {
        // Only the application-wide context is kept, not the context that was passed in.
        Context context = appContext.getApplicationContext();
        // Calling getClass on a null argument throws NullPointerException, so a missing context or
        // supplier fails here before any field is assigned.
        context.getClass();
        clientSource.getClass();
        configSource.getClass();
        analyticsSource.getClass();
        storageSource.getClass();
        networkSource.getClass();
        clientSource = ValueSuppliers.memoize(clientSource);
        configSource = ValueSuppliers.memoize(configSource);
        analyticsSource = ValueSuppliers.memoize(new ProviderWrapper(analyticsSource, 0));
        storageSource = ValueSuppliers.memoize(storageSource);
        networkSource = ValueSuppliers.memoize(networkSource);
        this.context = context;
        this.clientProvider = clientSource;
        this.configProvider = configSource;
        this.analyticsProvider = analyticsSource;
        this.storageProvider = storageSource;
        // The stores are built after the provider fields are assigned because they read those
        // fields; moving these lines earlier would hand them nulls.
        this.rolloutStore = new RolloutStore(this.context, this.clientProvider, this.storageProvider, this.configProvider);
        this.networkProvider = networkSource;
        this.eventStore = new EventStoreImpl(this.context, this.clientProvider, this.analyticsProvider, this.configProvider);
    }

    public static void ensureInitialized() {
        synchronized (ThemeUtils.lock) {
        }

        // A ThemeScope(4) becomes the primary scope only when INSTANCE_HOLDER holds nothing and no
        // primary scope exists yet.
        if (INSTANCE_HOLDER.get() == null && ThemeUtils.primaryScope == null) {
            ThemeUtils.primaryScope = new ThemeScope(4);
        }
    }

    /**
     * Each call goes through the wrapped client supplier and casts its result to Client; a
     * supplier yielding another type fails with ClassCastException.
     */
    public final Client getDelegate() {
        return (Client) this.clientProvider.get();
    }
}
