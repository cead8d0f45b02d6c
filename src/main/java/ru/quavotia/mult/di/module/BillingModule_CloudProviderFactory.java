/*
 * Supplies CloudProvider objects by delegating to BillingModule.cloudProvider() and rejecting a
 * null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.billing.provider.CloudProvider;

public final class BillingModule_CloudProviderFactory implements Factory<CloudProvider> {
  private final BillingModule module;

  public BillingModule_CloudProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public CloudProvider get() {
    // Each get() goes back to the module; nothing is cached in this class.
    return cloudProvider(module);
  }

  public static BillingModule_CloudProviderFactory create(BillingModule module) {
    return new BillingModule_CloudProviderFactory(module);
  }

  /**
   * Static form needs no factory instance; a null return throws NullPointerException with the
   * message shown.
   */
  public static CloudProvider cloudProvider(BillingModule instance) {
    return Preconditions.checkNotNull(instance.cloudProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
