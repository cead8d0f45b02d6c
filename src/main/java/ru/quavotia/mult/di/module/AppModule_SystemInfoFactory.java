/*
 * Supplies the ISystemInfo returned by AppModule.systemInfo(deviceId), with the DeviceId resolved
 * from its provider on each get(). A null from the module becomes a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.ui.DeviceId;

public final class AppModule_SystemInfoFactory implements Factory<ISystemInfo> {
  private final AppModule module;

  private final Provider<DeviceId> deviceIdProvider;

  public AppModule_SystemInfoFactory(AppModule module, Provider<DeviceId> deviceIdProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ISystemInfo get() {
    // Because the DeviceId is resolved here, a failure in that provider surfaces when ISystemInfo
    // is requested, before the module method is entered.
    return systemInfo(module, deviceIdProvider.get());
  }

  public static AppModule_SystemInfoFactory create(AppModule module,
      Provider<DeviceId> deviceIdProvider) {
    return new AppModule_SystemInfoFactory(module, deviceIdProvider);
  }

  public static ISystemInfo systemInfo(AppModule instance, DeviceId deviceId) {
    return Preconditions.checkNotNull(instance.systemInfo(deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
