/*
 * Supplies an ActivityHolder to Dagger by calling AppModule.activityHolder() through the static
 * helper, which turns a null result into a NullPointerException carrying the message shown.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.ui.ActivityHolder;

public final class AppModule_ActivityHolderFactory implements Factory<ActivityHolder> {
  private final AppModule module;

  public AppModule_ActivityHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityHolder get() {
    // Nothing is cached here, so every get() calls the module method again.
    return activityHolder(module);
  }

  public static AppModule_ActivityHolderFactory create(AppModule module) {
    return new AppModule_ActivityHolderFactory(module);
  }

  public static ActivityHolder activityHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.activityHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
