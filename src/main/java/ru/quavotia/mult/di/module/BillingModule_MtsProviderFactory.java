/*
 * Supplies MtsProvider objects by calling BillingModule.mtsProvider() and rejecting a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.billing.provider.MtsProvider;

public final class BillingModule_MtsProviderFactory implements Factory<MtsProvider> {
  private final BillingModule module;

  public BillingModule_MtsProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public MtsProvider get() {
    // No instance is kept here; every get() calls the module method again.
    return mtsProvider(module);
  }

  public static BillingModule_MtsProviderFactory create(BillingModule module) {
    return new BillingModule_MtsProviderFactory(module);
  }

  /**
   * Callable without a factory; a null from the module throws NullPointerException with this
   * message.
   */
  public static MtsProvider mtsProvider(BillingModule instance) {
    return Preconditions.checkNotNull(instance.mtsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
