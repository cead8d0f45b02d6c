/*
 * Supplies a DeviceId from AppModule.deviceId(). The static helper fails with a
 * NullPointerException if the module returns null, and get() calls the module again each time.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.DeviceId;

public final class AppModule_DeviceIdFactory implements Factory<DeviceId> {
  private final AppModule module;

  public AppModule_DeviceIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceId get() {
    return deviceId(module);
  }

  public static AppModule_DeviceIdFactory create(AppModule module) {
    return new AppModule_DeviceIdFactory(module);
  }

  /**
   * Also usable on its own, given just the module.
   */
  public static DeviceId deviceId(AppModule instance) {
    return Preconditions.checkNotNull(instance.deviceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
