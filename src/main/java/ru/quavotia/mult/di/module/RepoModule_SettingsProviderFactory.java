/*
 * Produces a SettingsProvider from a SettingsCache alone. It is the only factory in this set with
 * a single dependency and no network-status or data-source input. get() resolves the cache
 * provider and passes it through the static settingsProvider method to the module.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.cache.SettingsCache;
import ru.quavotia.mult.model.settings.SettingsProvider;

public final class RepoModule_SettingsProviderFactory implements Factory<SettingsProvider> {
  private final RepoModule module;

  private final Provider<SettingsCache> cacheProvider;

  public RepoModule_SettingsProviderFactory(RepoModule module,
      Provider<SettingsCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SettingsProvider get() {
    // Resolves the cache at call time, once per call.
    return settingsProvider(module, cacheProvider.get());
  }

  public static RepoModule_SettingsProviderFactory create(RepoModule module,
      Provider<SettingsCache> cacheProvider) {
    return new RepoModule_SettingsProviderFactory(module, cacheProvider);
  }

  public static SettingsProvider settingsProvider(RepoModule instance, SettingsCache cache) {
    // Rejects a null module result with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.settingsProvider(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
