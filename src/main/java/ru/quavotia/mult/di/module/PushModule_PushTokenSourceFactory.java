/*
 * Supplies the push token source by taking the App and the activity holder from their providers
 * and passing them to the module's pushTokenSource method each time get runs. The static
 * pushTokenSource method holds the module call and the null check shared by get and any direct
 * caller.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.ui.ActivityHolder;

public final class PushModule_PushTokenSourceFactory implements Factory<PushTokenSource> {
  private final PushModule module;

  private final Provider<App> appProvider;

  private final Provider<ActivityHolder> activityHolderProvider;

  public PushModule_PushTokenSourceFactory(PushModule module, Provider<App> appProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public PushTokenSource get() {
    return pushTokenSource(module, appProvider.get(), activityHolderProvider.get());
  }

  public static PushModule_PushTokenSourceFactory create(PushModule module,
      Provider<App> appProvider, Provider<ActivityHolder> activityHolderProvider) {
    return new PushModule_PushTokenSourceFactory(module, appProvider, activityHolderProvider);
  }

  public static PushTokenSource pushTokenSource(PushModule instance, App app,
      ActivityHolder activityHolder) {
    // A null source from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.pushTokenSource(app, activityHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
