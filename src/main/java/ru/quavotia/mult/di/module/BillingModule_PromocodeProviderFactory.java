/*
 * Supplies PromocodeProvider objects by delegating to BillingModule.promocodeProvider() and
 * refusing a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.billing.provider.PromocodeProvider;

public final class BillingModule_PromocodeProviderFactory implements Factory<PromocodeProvider> {
  private final BillingModule module;

  public BillingModule_PromocodeProviderFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PromocodeProvider get() {
    // This class stores no PromocodeProvider, so each get() asks the module afresh.
    return promocodeProvider(module);
  }

  public static BillingModule_PromocodeProviderFactory create(BillingModule module) {
    return new BillingModule_PromocodeProviderFactory(module);
  }

  /**
   * Static so callers need no factory object; if the module returns null, checkNotNull throws
   * NullPointerException with the message below.
   */
  public static PromocodeProvider promocodeProvider(BillingModule instance) {
    return Preconditions.checkNotNull(instance.promocodeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
