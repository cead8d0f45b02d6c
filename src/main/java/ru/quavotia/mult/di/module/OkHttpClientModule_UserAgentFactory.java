/*
 * Supplies the user agent string to Dagger: each get() takes a fresh ISystemInfo and Vendor from
 * their providers and hands them to OkHttpClientModule.userAgent. The static userAgent method
 * holds that call and the null check, so get() and direct callers follow one path.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.common.Vendor;
import ru.quavotia.mult.model.ISystemInfo;

public final class OkHttpClientModule_UserAgentFactory implements Factory<String> {
  private final OkHttpClientModule module;

  private final Provider<ISystemInfo> systemInfoProvider;

  private final Provider<Vendor> vendorProvider;

  public OkHttpClientModule_UserAgentFactory(
      OkHttpClientModule module,
      Provider<ISystemInfo> systemInfoProvider,
      Provider<Vendor> vendorProvider) {
    this.module = module;
    this.systemInfoProvider = systemInfoProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public String get() {
    // Both providers are read on every call and nothing here caches the string.
    return userAgent(module, systemInfoProvider.get(), vendorProvider.get());
  }

  public static OkHttpClientModule_UserAgentFactory create(
      OkHttpClientModule module,
      Provider<ISystemInfo> systemInfoProvider,
      Provider<Vendor> vendorProvider) {
    return new OkHttpClientModule_UserAgentFactory(module, systemInfoProvider, vendorProvider);
  }

  public static String userAgent(
      OkHttpClientModule instance, ISystemInfo systemInfo, Vendor vendor) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so no caller receives null.
    return Preconditions.checkNotNull(
        instance.userAgent(systemInfo, vendor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
