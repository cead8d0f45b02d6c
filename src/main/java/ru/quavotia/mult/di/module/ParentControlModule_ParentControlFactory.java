/*
 * Supplies the parent-control object by taking a router and an audio player from their providers
 * and passing them to the module's parentControl method. The audio player arrives through a
 * Provider, so it is resolved only when get runs, not when this factory is built.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.terrakok.cicerone.Router;

public final class ParentControlModule_ParentControlFactory implements Factory<IParentControl> {
  private final ParentControlModule module;

  private final Provider<Router> routerProvider;

  private final Provider<IAudioPlayer> audioPlayerProvider;

  public ParentControlModule_ParentControlFactory(ParentControlModule module,
      Provider<Router> routerProvider, Provider<IAudioPlayer> audioPlayerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public IParentControl get() {
    // The router is resolved before the audio player; if either provider throws, the module is
    // never called.
    return parentControl(module, routerProvider.get(), audioPlayerProvider.get());
  }

  public static ParentControlModule_ParentControlFactory create(ParentControlModule module,
      Provider<Router> routerProvider, Provider<IAudioPlayer> audioPlayerProvider) {
    return new ParentControlModule_ParentControlFactory(module, routerProvider, audioPlayerProvider);
  }

  public static IParentControl parentControl(ParentControlModule instance, Router router,
      IAudioPlayer audioPlayer) {
    // Null results are turned into NullPointerException here.
    return Preconditions.checkNotNull(instance.parentControl(router, audioPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
