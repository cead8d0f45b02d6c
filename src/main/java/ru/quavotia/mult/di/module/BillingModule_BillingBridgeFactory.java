/*
 * Builds a BillingBridge by fetching six dependencies from their providers and passing them, with
 * the held BillingModule, to BillingModule.billingBridge. The constructor and create only store
 * the providers, get() resolves every dependency at call time, and the static billingBridge method
 * makes the module call and rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.ISystemInfo;
import ru.quavotia.mult.model.billing.BillingBridge;
import ru.quavotia.mult.model.billing.BillingProviderHub;
import ru.quavotia.mult.model.repo.PurchasesRepo;
import ru.quavotia.mult.model.repo.SessionRepo;
import ru.quavotia.mult.model.repo.SettingsRepo;

public final class BillingModule_BillingBridgeFactory implements Factory<BillingBridge> {
  private final BillingModule module;

  /**
   * Providers are held rather than their values, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<PurchasesRepo> purchasesRepoProvider;

  private final Provider<BillingProviderHub> billingProviderHubProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  private final Provider<SessionRepo> sessionRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public BillingModule_BillingBridgeFactory(BillingModule module,
      Provider<PurchasesRepo> purchasesRepoProvider,
      Provider<BillingProviderHub> billingProviderHubProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<ISystemInfo> systemInfoProvider,
      Provider<SessionRepo> sessionRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.purchasesRepoProvider = purchasesRepoProvider;
    this.billingProviderHubProvider = billingProviderHubProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillingBridge get() {
    // Dependencies are fetched left to right in this order on every call; if any provider throws,
    // the later ones and the module method are never reached, and no BillingBridge is kept between
    // calls.
    return billingBridge(module, purchasesRepoProvider.get(), billingProviderHubProvider.get(), settingsRepoProvider.get(), systemInfoProvider.get(), sessionRepoProvider.get(), analyticsProvider.get());
  }

  public static BillingModule_BillingBridgeFactory create(BillingModule module,
      Provider<PurchasesRepo> purchasesRepoProvider,
      Provider<BillingProviderHub> billingProviderHubProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<ISystemInfo> systemInfoProvider,
      Provider<SessionRepo> sessionRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    // Takes the same arguments in the same order as the constructor and only forwards them.
    return new BillingModule_BillingBridgeFactory(module, purchasesRepoProvider, billingProviderHubProvider, settingsRepoProvider, systemInfoProvider, sessionRepoProvider, analyticsProvider);
  }

  /**
   * The hub arrives under the parameter name billingProvider but is the BillingProviderHub taken
   * from billingProviderHubProvider; a null result from the module throws NullPointerException
   * with the message shown.
   */
  public static BillingBridge billingBridge(BillingModule instance,
      PurchasesRepo purchasesRepo, BillingProviderHub billingProvider, SettingsRepo settingsRepo,
      ISystemInfo systemInfo, SessionRepo sessionRepo, AnalyticsTracker analytics) {
    return Preconditions.checkNotNull(instance.billingBridge(purchasesRepo, billingProvider, settingsRepo, systemInfo, sessionRepo, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
