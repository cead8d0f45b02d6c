/*
 * Supplies a BillingProvider from BillingModule.billingProvider. Two of its inputs, App and
 * ActivityHolder, are resolved right away, and two, PurchasesProvider and UserSession, are wrapped
 * as dagger.Lazy. The wrapped pair is not resolved until the module or BillingProvider calls
 * Lazy.get(), so building a BillingProvider does not force those objects into existence. A null
 * result is rejected with a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.purchases.BillingProvider;
import ru.quavotia.mult.model.purchases.PurchasesProvider;
import ru.quavotia.mult.ui.ActivityHolder;

public final class BillingModule_BillingProviderFactory implements Factory<BillingProvider> {
  private final BillingModule module;

  private final Provider<App> appProvider;

  private final Provider<ActivityHolder> activityHolderProvider;

  /**
   * Held as a plain Provider and only wrapped into a Lazy when get() runs.
   */
  private final Provider<PurchasesProvider> purchasesProviderLazyProvider;

  private final Provider<UserSession> userSessionLazyProvider;

  public BillingModule_BillingProviderFactory(BillingModule module, Provider<App> appProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<PurchasesProvider> purchasesProviderLazyProvider,
      Provider<UserSession> userSessionLazyProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.purchasesProviderLazyProvider = purchasesProviderLazyProvider;
    this.userSessionLazyProvider = userSessionLazyProvider;
  }

  @Override
  public BillingProvider get() {
    // DoubleCheck.lazy makes a memoizing Lazy: the first Lazy.get() calls the provider, and later
    // calls return that same value. New wrappers are made on each get(), so the memoization covers
    // only one BillingProvider.
    return billingProvider(module, appProvider.get(), activityHolderProvider.get(), DoubleCheck.lazy(purchasesProviderLazyProvider), DoubleCheck.lazy(userSessionLazyProvider));
  }

  public static BillingModule_BillingProviderFactory create(BillingModule module,
      Provider<App> appProvider, Provider<ActivityHolder> activityHolderProvider,
      Provider<PurchasesProvider> purchasesProviderLazyProvider,
      Provider<UserSession> userSessionLazyProvider) {
    return new BillingModule_BillingProviderFactory(module, appProvider, activityHolderProvider, purchasesProviderLazyProvider, userSessionLazyProvider);
  }

  public static BillingProvider billingProvider(BillingModule instance, App app,
      ActivityHolder activityHolder, Lazy<PurchasesProvider> purchasesProviderLazy,
      Lazy<UserSession> userSessionLazy) {
    return Preconditions.checkNotNull(instance.billingProvider(app, activityHolder, purchasesProviderLazy, userSessionLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
