/*
 * Supplies a Vendor computed by AppModule.vendor from an ISystemInfo, which is resolved from its
 * provider on each get(). A null Vendor from the module becomes a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;

public final class AppModule_VendorFactory implements Factory<Vendor> {
  private final AppModule module;

  private final Provider<ISystemInfo> systemInfoProvider;

  public AppModule_VendorFactory(AppModule module, Provider<ISystemInfo> systemInfoProvider) {
    this.module = module;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public Vendor get() {
    // Resolving ISystemInfo here may in turn run whatever that provider needs, such as a DeviceId
    // when it is backed by AppModule_SystemInfoFactory.
    return vendor(module, systemInfoProvider.get());
  }

  public static AppModule_VendorFactory create(AppModule module,
      Provider<ISystemInfo> systemInfoProvider) {
    return new AppModule_VendorFactory(module, systemInfoProvider);
  }

  public static Vendor vendor(AppModule instance, ISystemInfo systemInfo) {
    return Preconditions.checkNotNull(instance.vendor(systemInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
