/*
 * Supplies CinemoodProvider objects by calling BillingModule.cinemoodProvider() and refusing a
 * null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.billing.provider.CinemoodProvider;

public final class BillingModule_CinemoodProviderFactory implements Factory<CinemoodProvider> {
  private final BillingModule module;

  public BillingModule_CinemoodProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public CinemoodProvider get() {
    // Holds no CinemoodProvider itself, so each get() asks the module again.
    return cinemoodProvider(module);
  }

  public static BillingModule_CinemoodProviderFactory create(BillingModule module) {
    return new BillingModule_CinemoodProviderFactory(module);
  }

  /**
   * Can be called without a factory object; a null from the module makes checkNotNull throw
   * NullPointerException with this message.
   */
  public static CinemoodProvider cinemoodProvider(BillingModule instance) {
    return Preconditions.checkNotNull(instance.cinemoodProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
