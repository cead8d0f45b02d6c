/*
 * Adapts CacheModule.settingsCache() to Dagger's Factory interface. create() and the constructor
 * both just store the module, and get() forwards it to the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.SettingsCache;

public final class CacheModule_SettingsCacheFactory implements Factory<SettingsCache> {
  private final CacheModule module;

  public CacheModule_SettingsCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public SettingsCache get() {
    return settingsCache(module);
  }

  public static CacheModule_SettingsCacheFactory create(CacheModule module) {
    return new CacheModule_SettingsCacheFactory(module);
  }

  /**
   * No result is kept, so each call reaches the module; a null result throws NullPointerException.
   */
  public static SettingsCache settingsCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.settingsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
