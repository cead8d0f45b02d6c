/*
 * Builds UpdateManager values by handing the current ActivityHolder from its provider to
 * UpdateModule.updateManager. get() resolves the holder anew on each call and delegates to the
 * static updateManager, which callers that already hold an ActivityHolder can use directly.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.ui.ActivityHolder;

public final class UpdateModule_UpdateManagerFactory implements Factory<UpdateManager> {
  private final UpdateModule module;

  private final Provider<ActivityHolder> activityHolderProvider;

  public UpdateModule_UpdateManagerFactory(UpdateModule module,
      Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public UpdateManager get() {
    return updateManager(module, activityHolderProvider.get());
  }

  public static UpdateModule_UpdateManagerFactory create(UpdateModule module,
      Provider<ActivityHolder> activityHolderProvider) {
    return new UpdateModule_UpdateManagerFactory(module, activityHolderProvider);
  }

  public static UpdateManager updateManager(UpdateModule instance,
      ActivityHolder activityHolder) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // consumers never receive a null manager.
    return Preconditions.checkNotNull(instance.updateManager(activityHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
