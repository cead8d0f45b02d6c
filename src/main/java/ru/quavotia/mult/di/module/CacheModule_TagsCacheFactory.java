/*
 * Adapts CacheModule.tagsCache() to Dagger's Factory interface; get() forwards the stored module
 * to the static helper below.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.TagsCache;

public final class CacheModule_TagsCacheFactory implements Factory<TagsCache> {
  private final CacheModule module;

  public CacheModule_TagsCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public TagsCache get() {
    return tagsCache(module);
  }

  public static CacheModule_TagsCacheFactory create(CacheModule module) {
    return new CacheModule_TagsCacheFactory(module);
  }

  /**
   * Nothing is cached here, so each call reaches the module; a null result throws
   * NullPointerException.
   */
  public static TagsCache tagsCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.tagsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
