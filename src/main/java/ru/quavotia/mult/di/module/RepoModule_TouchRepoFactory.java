/*
 * Produces a SessionRepo, although the module method and static helper are named touchRepo. It
 * gathers nine dependencies: network status, data source, session cache, settings, system info,
 * network cache, vendor, push token source and touch cache. The constructor and create() store the
 * nine providers with the module. get() resolves them all at call time and forwards them, in a
 * fixed order, to the static touchRepo method. That method calls the module's touchRepo and throws
 * if it returns null. Since several parameters share no type with their neighbours only by
 * position, adding a dependency means updating the fields, constructor, create(), get() and
 * touchRepo consistently.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.INetworkCache;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.SessionCache;
import ru.quavotia.mult.model.repo.SessionRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.touch.local.ITouchCache;

public final class RepoModule_TouchRepoFactory implements Factory<SessionRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  /**
   * Holds the SessionCache. networkCacheProvider and touchCacheProvider below are separate caches.
   */
  private final Provider<SessionCache> cacheProvider;

  /**
   * A Provider of SettingsProvider. Its get() yields the SettingsProvider passed to the module.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  private final Provider<INetworkCache> networkCacheProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<PushTokenSource> pushTokenSourceProvider;

  private final Provider<ITouchCache> touchCacheProvider;

  /**
   * Stores the providers without calling them, so none of the nine dependencies is built here.
   */
  public RepoModule_TouchRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<SessionCache> cacheProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ISystemInfo> systemInfoProvider, Provider<INetworkCache> networkCacheProvider,
      Provider<Vendor> vendorProvider, Provider<PushTokenSource> pushTokenSourceProvider,
      Provider<ITouchCache> touchCacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.vendorProvider = vendorProvider;
    this.pushTokenSourceProvider = pushTokenSourceProvider;
    this.touchCacheProvider = touchCacheProvider;
  }

  @Override
  public SessionRepo get() {
    // Java evaluates these nine get() calls left to right, so the providers are resolved in the
    // order listed in the fields. Each call resolves all of them again.
    return touchRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get(), settingsProvider.get(), systemInfoProvider.get(), networkCacheProvider.get(), vendorProvider.get(), pushTokenSourceProvider.get(), touchCacheProvider.get());
  }

  public static RepoModule_TouchRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<SessionCache> cacheProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ISystemInfo> systemInfoProvider, Provider<INetworkCache> networkCacheProvider,
      Provider<Vendor> vendorProvider, Provider<PushTokenSource> pushTokenSourceProvider,
      Provider<ITouchCache> touchCacheProvider) {
    return new RepoModule_TouchRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider, settingsProvider, systemInfoProvider, networkCacheProvider, vendorProvider, pushTokenSourceProvider, touchCacheProvider);
  }

  /**
   * Returns SessionRepo despite the touchRepo name, and can be used directly when all nine values
   * are already in hand.
   */
  public static SessionRepo touchRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, SessionCache cache, SettingsProvider settingsProvider,
      ISystemInfo systemInfo, INetworkCache networkCache, Vendor vendor,
      PushTokenSource pushTokenSource, ITouchCache touchCache) {
    // The arguments are passed in the same order as the module method's parameters. A null result
    // becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.touchRepo(networkStatus, api, cache, settingsProvider, systemInfo, networkCache, vendor, pushTokenSource, touchCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
