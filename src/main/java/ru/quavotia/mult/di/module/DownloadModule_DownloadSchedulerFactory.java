/*
 * Adapts DownloadModule.downloadScheduler() to Dagger's Factory interface and supplies an RxJava 3
 * Scheduler; get() forwards the stored module to the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class DownloadModule_DownloadSchedulerFactory implements Factory<Scheduler> {
  private final DownloadModule module;

  public DownloadModule_DownloadSchedulerFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return downloadScheduler(module);
  }

  public static DownloadModule_DownloadSchedulerFactory create(DownloadModule module) {
    return new DownloadModule_DownloadSchedulerFactory(module);
  }

  /**
   * Nothing is kept between calls, so each call asks the module for a Scheduler; null throws
   * NullPointerException.
   */
  public static Scheduler downloadScheduler(DownloadModule instance) {
    return Preconditions.checkNotNull(instance.downloadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
