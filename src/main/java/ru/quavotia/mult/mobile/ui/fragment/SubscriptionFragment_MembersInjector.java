/*
 * Gives a SubscriptionFragment a BillingProvider and an image loader. Two Providers are stored at
 * construction. injectMembers reads the billing one first, then the image loader one, and assigns
 * each value through its own static setter, which can also be called directly.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.purchases.BillingProvider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  /**
   * The field is named billingProvider without the Provider suffix the other fields carry, yet it
   * is a javax.inject Provider that yields the BillingProvider passed to the fragment.
   */
  private final Provider<BillingProvider> billingProvider;

  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public SubscriptionFragment_MembersInjector(Provider<BillingProvider> billingProvider,
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.billingProvider = billingProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<BillingProvider> billingProvider,
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new SubscriptionFragment_MembersInjector(billingProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectBillingProvider(instance, billingProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectBillingProvider(SubscriptionFragment instance,
      BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  public static void injectImageLoader(SubscriptionFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
