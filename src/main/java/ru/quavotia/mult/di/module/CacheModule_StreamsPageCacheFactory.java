/*
 * Adapts CacheModule.streamsPageCache() to Dagger's Factory interface so the graph can obtain a
 * StreamsPageCache; get() forwards the stored module to the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.StreamsPageCache;

public final class CacheModule_StreamsPageCacheFactory implements Factory<StreamsPageCache> {
  private final CacheModule module;

  public CacheModule_StreamsPageCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public StreamsPageCache get() {
    return streamsPageCache(module);
  }

  public static CacheModule_StreamsPageCacheFactory create(CacheModule module) {
    return new CacheModule_StreamsPageCacheFactory(module);
  }

  /**
   * Each call invokes the module method again; a null return throws NullPointerException with the
   * message below.
   */
  public static StreamsPageCache streamsPageCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.streamsPageCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
