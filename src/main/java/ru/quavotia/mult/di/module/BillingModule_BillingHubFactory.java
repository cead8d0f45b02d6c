/*
 * Assembles a BillingProviderHub from eight billing providers, each taken from its own Provider,
 * by passing them to BillingModule.billingHub. get() pulls all eight at call time and hands them
 * to the static billingHub method, which makes the module call and rejects null. The Google and
 * Huawei entries share the type BaseBillingProvider, so only their position in the argument lists
 * keeps them apart.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.billing.BillingProviderHub;
import ru.quavotia.mult.model.billing.provider.BaseBillingProvider;
import ru.quavotia.mult.ui.billing.provider.AppstoreProvider;
import ru.quavotia.mult.ui.billing.provider.BeelineProvider;
import ru.quavotia.mult.ui.billing.provider.CinemoodProvider;
import ru.quavotia.mult.ui.billing.provider.CloudProvider;
import ru.quavotia.mult.ui.billing.provider.MtsProvider;
import ru.quavotia.mult.ui.billing.provider.PromocodeProvider;

public final class BillingModule_BillingHubFactory implements Factory<BillingProviderHub> {
  private final BillingModule module;

  /**
   * Same type as huaweiProvider, so the compiler cannot catch the two being swapped in the
   * constructor or in create; argument order there alone decides which one the module receives as
   * its first parameter.
   */
  private final Provider<BaseBillingProvider> googleProvider;

  private final Provider<MtsProvider> mtsProvider;

  private final Provider<AppstoreProvider> appstoreProvider;

  private final Provider<PromocodeProvider> promocodeProvider;

  private final Provider<CinemoodProvider> cinemoodProvider;

  /**
   * Sixth argument in the constructor, create and billingHub; mixing it up with googleProvider,
   * the first, would still compile.
   */
  private final Provider<BaseBillingProvider> huaweiProvider;

  private final Provider<CloudProvider> cloudProvider;

  private final Provider<BeelineProvider> beelineProvider;

  public BillingModule_BillingHubFactory(BillingModule module,
      Provider<BaseBillingProvider> googleProvider, Provider<MtsProvider> mtsProvider,
      Provider<AppstoreProvider> appstoreProvider, Provider<PromocodeProvider> promocodeProvider,
      Provider<CinemoodProvider> cinemoodProvider, Provider<BaseBillingProvider> huaweiProvider,
      Provider<CloudProvider> cloudProvider, Provider<BeelineProvider> beelineProvider) {
    this.module = module;
    this.googleProvider = googleProvider;
    this.mtsProvider = mtsProvider;
    this.appstoreProvider = appstoreProvider;
    this.promocodeProvider = promocodeProvider;
    this.cinemoodProvider = cinemoodProvider;
    this.huaweiProvider = huaweiProvider;
    this.cloudProvider = cloudProvider;
    this.beelineProvider = beelineProvider;
  }

  @Override
  public BillingProviderHub get() {
    // All eight providers are called in parameter order on each get(); one that throws stops the
    // remaining lookups and the module call.
    return billingHub(module, googleProvider.get(), mtsProvider.get(), appstoreProvider.get(), promocodeProvider.get(), cinemoodProvider.get(), huaweiProvider.get(), cloudProvider.get(), beelineProvider.get());
  }

  public static BillingModule_BillingHubFactory create(BillingModule module,
      Provider<BaseBillingProvider> googleProvider, Provider<MtsProvider> mtsProvider,
      Provider<AppstoreProvider> appstoreProvider, Provider<PromocodeProvider> promocodeProvider,
      Provider<CinemoodProvider> cinemoodProvider, Provider<BaseBillingProvider> huaweiProvider,
      Provider<CloudProvider> cloudProvider, Provider<BeelineProvider> beelineProvider) {
    // Forwards its arguments to the constructor unchanged and in the same order.
    return new BillingModule_BillingHubFactory(module, googleProvider, mtsProvider, appstoreProvider, promocodeProvider, cinemoodProvider, huaweiProvider, cloudProvider, beelineProvider);
  }

  /**
   * Static entry point usable without a factory; a null hub from the module throws
   * NullPointerException with the message below.
   */
  public static BillingProviderHub billingHub(BillingModule instance,
      BaseBillingProvider googleProvider, MtsProvider mtsProvider,
      AppstoreProvider appstoreProvider, PromocodeProvider promocodeProvider,
      CinemoodProvider cinemoodProvider, BaseBillingProvider huaweiProvider,
      CloudProvider cloudProvider, BeelineProvider beelineProvider) {
    return Preconditions.checkNotNull(instance.billingHub(googleProvider, mtsProvider, appstoreProvider, promocodeProvider, cinemoodProvider, huaweiProvider, cloudProvider, beelineProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
