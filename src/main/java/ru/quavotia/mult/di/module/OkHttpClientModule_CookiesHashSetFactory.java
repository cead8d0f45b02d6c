/*
 * Supplies a Set<String> from OkHttpClientModule.cookiesHashSet() and rejects null; both
 * OkHttpClient factories here take a provider of this same type as their cookie set.
 */
package ru.quavotia.mult.di.module;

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
    // Each get() calls the module again; whether callers share one set depends on what the module
    // returns.
    return cookiesHashSet(module);
  }

  public static OkHttpClientModule_CookiesHashSetFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_CookiesHashSetFactory(module);
  }

  /**
   * Static form needs no factory; a null set throws NullPointerException with this message.
   */
  public static Set<String> cookiesHashSet(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(instance.cookiesHashSet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
