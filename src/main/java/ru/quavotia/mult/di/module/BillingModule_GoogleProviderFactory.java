/*
 * Supplies the BaseBillingProvider that BillingModule.googleProvider builds from an App and an
 * ActivityHolder, both resolved through providers. get() resolves the two inputs, and the static
 * googleProvider method passes them to the module and rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.billing.provider.BaseBillingProvider;
import ru.quavotia.mult.ui.ActivityHolder;

public final class BillingModule_GoogleProviderFactory implements Factory<BaseBillingProvider> {
  private final BillingModule module;

  private final Provider<App> appProvider;

  private final Provider<ActivityHolder> activityHolderProvider;

  public BillingModule_GoogleProviderFactory(BillingModule module, Provider<App> appProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public BaseBillingProvider get() {
    // Both inputs are fetched anew on each get(), the App first; no provider or result is cached
    // here.
    return googleProvider(module, appProvider.get(), activityHolderProvider.get());
  }

  public static BillingModule_GoogleProviderFactory create(BillingModule module,
      Provider<App> appProvider, Provider<ActivityHolder> activityHolderProvider) {
    return new BillingModule_GoogleProviderFactory(module, appProvider, activityHolderProvider);
  }

  /**
   * Usable without a factory; its return type matches huaweiProvider's, so only the module method
   * called here selects this variant, and a null result throws NullPointerException.
   */
  public static BaseBillingProvider googleProvider(BillingModule instance, App app,
      ActivityHolder activityHolder) {
    return Preconditions.checkNotNull(instance.googleProvider(app, activityHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
