/*
 * Produces a user agent String. It fetches an ISystemInfo and a Vendor from their providers and
 * passes both, together with the module, to the module's userAgent method.
 */
package ru.quavotia.mult.base.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;

public final class OkHttpClientModule_UserAgentFactory implements Factory<String> {
  private final OkHttpClientModule module;

  private final Provider<ISystemInfo> systemInfoProvider;

  private final Provider<Vendor> vendorProvider;

  public OkHttpClientModule_UserAgentFactory(OkHttpClientModule module,
      Provider<ISystemInfo> systemInfoProvider, Provider<Vendor> vendorProvider) {
    this.module = module;
    this.systemInfoProvider = systemInfoProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public String get() {
    // Both inputs are fetched before the module is called, so a failing provider stops the call
    // before userAgent runs.
    return userAgent(module, systemInfoProvider.get(), vendorProvider.get());
  }

  public static OkHttpClientModule_UserAgentFactory create(OkHttpClientModule module,
      Provider<ISystemInfo> systemInfoProvider, Provider<Vendor> vendorProvider) {
    return new OkHttpClientModule_UserAgentFactory(module, systemInfoProvider, vendorProvider);
  }

  public static String userAgent(OkHttpClientModule instance, ISystemInfo systemInfo,
      Vendor vendor) {
    // A null String from the module is rejected with a NullPointerException, so a missing user
    // agent shows up here rather than later when it is used.
    return Preconditions.checkNotNull(instance.userAgent(systemInfo, vendor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
