/*
 * Supplies a String, the log file name, from AppModule.logFileName(), and rejects a null return
 * with a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_LogFileNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_LogFileNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call asks the module again, because no value is held in this factory.
    return logFileName(module);
  }

  public static AppModule_LogFileNameFactory create(AppModule module) {
    return new AppModule_LogFileNameFactory(module);
  }

  public static String logFileName(AppModule instance) {
    return Preconditions.checkNotNull(instance.logFileName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
