/*
 * Adapts CiceroneModule.navigatorHolder() to Dagger's Factory interface. This factory takes no
 * Cicerone provider, so how the holder is obtained lies inside the module method.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class CiceroneModule_NavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final CiceroneModule module;

  public CiceroneModule_NavigatorHolderFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return navigatorHolder(module);
  }

  public static CiceroneModule_NavigatorHolderFactory create(CiceroneModule module) {
    return new CiceroneModule_NavigatorHolderFactory(module);
  }

  /**
   * Calls the module each time; a null result throws NullPointerException.
   */
  public static NavigatorHolder navigatorHolder(CiceroneModule instance) {
    return Preconditions.checkNotNull(instance.navigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
