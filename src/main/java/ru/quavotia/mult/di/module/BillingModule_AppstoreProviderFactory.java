/*
 * Supplies AppstoreProvider objects on demand by asking the held BillingModule for one and
 * refusing a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.billing.provider.AppstoreProvider;

public final class BillingModule_AppstoreProviderFactory implements Factory<AppstoreProvider> {
  private final BillingModule module;

  public BillingModule_AppstoreProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public AppstoreProvider get() {
    // Nothing is stored here, so each get() calls the module method again and returns whatever it
    // hands back.
    return appstoreProvider(module);
  }

  public static BillingModule_AppstoreProviderFactory create(BillingModule module) {
    return new BillingModule_AppstoreProviderFactory(module);
  }

  /**
   * Static so a value can be had without building a factory; a null from the module makes
   * checkNotNull throw NullPointerException with this message.
   */
  public static AppstoreProvider appstoreProvider(BillingModule instance) {
    return Preconditions.checkNotNull(instance.appstoreProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
