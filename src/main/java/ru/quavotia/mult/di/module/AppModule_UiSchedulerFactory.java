/*
 * Supplies the RxJava Scheduler returned by AppModule.uiScheduler(). The static helper turns a
 * null return into a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppModule_UiSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_UiSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Every get() asks the module again, since the factory holds only the module.
    return uiScheduler(module);
  }

  public static AppModule_UiSchedulerFactory create(AppModule module) {
    return new AppModule_UiSchedulerFactory(module);
  }

  public static Scheduler uiScheduler(AppModule instance) {
    return Preconditions.checkNotNull(instance.uiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
