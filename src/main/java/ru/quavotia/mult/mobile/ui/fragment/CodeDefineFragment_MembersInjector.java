/*
 * Sets the Router field of a CodeDefineFragment. The value comes either from the Provider held
 * since construction, when injectMembers runs, or from the caller through the static injectRouter.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CodeDefineFragment_MembersInjector implements MembersInjector<CodeDefineFragment> {
  private final Provider<Router> routerProvider;

  public CodeDefineFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CodeDefineFragment> create(Provider<Router> routerProvider) {
    return new CodeDefineFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CodeDefineFragment instance) {
    // The field is written directly from this package, so it cannot be private, and it stays unset
    // until this call runs.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(CodeDefineFragment instance, Router router) {
    instance.router = router;
  }
}
