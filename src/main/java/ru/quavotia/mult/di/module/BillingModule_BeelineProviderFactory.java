/*
 * Supplies BeelineProvider objects by delegating to BillingModule.beelineProvider() and rejecting
 * a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.billing.provider.BeelineProvider;

public final class BillingModule_BeelineProviderFactory implements Factory<BeelineProvider> {
  private final BillingModule module;

  public BillingModule_BeelineProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public BeelineProvider get() {
    // No BeelineProvider is kept between calls; every get() goes back to the module.
    return beelineProvider(module);
  }

  public static BillingModule_BeelineProviderFactory create(BillingModule module) {
    return new BillingModule_BeelineProviderFactory(module);
  }

  /**
   * Usable without a factory instance; if the module returns null, checkNotNull throws
   * NullPointerException carrying the message below.
   */
  public static BeelineProvider beelineProvider(BillingModule instance) {
    return Preconditions.checkNotNull(instance.beelineProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
