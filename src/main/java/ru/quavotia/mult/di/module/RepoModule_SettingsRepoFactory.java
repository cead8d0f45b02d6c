/*
 * Produces a SettingsRepo for Dagger: each get() takes a SettingsCache from its provider and
 * passes it to RepoModule.settingsRepo through the static settingsRepo method.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.cache.SettingsCache;
import ru.quavotia.mult.model.repo.SettingsRepo;

public final class RepoModule_SettingsRepoFactory implements Factory<SettingsRepo> {
  private final RepoModule module;

  private final Provider<SettingsCache> cacheProvider;

  public RepoModule_SettingsRepoFactory(
      RepoModule module, Provider<SettingsCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SettingsRepo get() {
    return settingsRepo(module, cacheProvider.get());
  }

  public static RepoModule_SettingsRepoFactory create(
      RepoModule module, Provider<SettingsCache> cacheProvider) {
    return new RepoModule_SettingsRepoFactory(module, cacheProvider);
  }

  public static SettingsRepo settingsRepo(RepoModule instance, SettingsCache cache) {
    // The module result must not be null; otherwise checkNotNull throws NullPointerException with
    // this message, so callers never receive a null repo.
    return Preconditions.checkNotNull(
        instance.settingsRepo(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
