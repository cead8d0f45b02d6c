/*
 * Adapts CacheModule.themesCache() to Dagger's Factory interface; get() forwards the module stored
 * at construction to the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.ThemesCache;

public final class CacheModule_ThemesCacheFactory implements Factory<ThemesCache> {
  private final CacheModule module;

  public CacheModule_ThemesCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ThemesCache get() {
    return themesCache(module);
  }

  public static CacheModule_ThemesCacheFactory create(CacheModule module) {
    return new CacheModule_ThemesCacheFactory(module);
  }

  /**
   * Calls the module every time and throws NullPointerException if it returns null.
   */
  public static ThemesCache themesCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.themesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
