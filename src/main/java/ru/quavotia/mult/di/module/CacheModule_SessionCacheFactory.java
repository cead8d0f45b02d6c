/*
 * Adapts CacheModule.sessionCache() to Dagger's Factory interface; get() forwards the module held
 * since construction to the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.SessionCache;

public final class CacheModule_SessionCacheFactory implements Factory<SessionCache> {
  private final CacheModule module;

  public CacheModule_SessionCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public SessionCache get() {
    return sessionCache(module);
  }

  public static CacheModule_SessionCacheFactory create(CacheModule module) {
    return new CacheModule_SessionCacheFactory(module);
  }

  /**
   * Usable without a factory instance; each call invokes the module anew and throws
   * NullPointerException on a null result.
   */
  public static SessionCache sessionCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.sessionCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
