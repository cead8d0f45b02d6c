/*
 * Adapts CiceroneModule.router() to Dagger's Factory interface; like the holder factory, it
 * depends only on the module.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

public final class CiceroneModule_RouterFactory implements Factory<Router> {
  private final CiceroneModule module;

  public CiceroneModule_RouterFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return router(module);
  }

  public static CiceroneModule_RouterFactory create(CiceroneModule module) {
    return new CiceroneModule_RouterFactory(module);
  }

  /**
   * Each call reaches the module; null throws NullPointerException.
   */
  public static Router router(CiceroneModule instance) {
    return Preconditions.checkNotNull(instance.router(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
