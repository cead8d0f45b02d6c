/*
 * Supplies the module's set of cookie strings. Each get() calls the module's cookiesHashSet()
 * again and returns whatever it gives.
 */
package ru.quavotia.mult.base.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class OkHttpClientModule_CookiesHashSetFactory implements Factory<Set<String>> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_CookiesHashSetFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return cookiesHashSet(module);
  }

  public static OkHttpClientModule_CookiesHashSetFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_CookiesHashSetFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
   * returns null, so callers never receive a null set.
   */
  public static Set<String> cookiesHashSet(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(instance.cookiesHashSet(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
