/*
 * Adapts CiceroneModule.cicerone() to Dagger's Factory interface and supplies a Cicerone
 * parameterised with Router; get() forwards the stored module to the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CiceroneModule_CiceroneFactory implements Factory<Cicerone<Router>> {
  private final CiceroneModule module;

  public CiceroneModule_CiceroneFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return cicerone(module);
  }

  public static CiceroneModule_CiceroneFactory create(CiceroneModule module) {
    return new CiceroneModule_CiceroneFactory(module);
  }

  /**
   * Invokes the module on each call; a null return throws NullPointerException.
   */
  public static Cicerone<Router> cicerone(CiceroneModule instance) {
    return Preconditions.checkNotNull(instance.cicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
