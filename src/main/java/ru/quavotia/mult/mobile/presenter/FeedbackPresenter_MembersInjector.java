/*
 * Injects four dependencies into a constructed FeedbackPresenter: router, localization, the about
 * repository and the user session. Providers are captured once by the constructor or create;
 * injectMembers reads each of them on every call and assigns the result through a static setter
 * that writes the presenter field directly.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.terrakok.cicerone.Router;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Keeps the four providers without calling them, so no dependency is built and no null check
   * happens until injectMembers.
   */
  public FeedbackPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AboutRepo> aboutRepoProvider,
      Provider<UserSession> userSessionProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AboutRepo> aboutRepoProvider,
      Provider<UserSession> userSessionProvider) {
    return new FeedbackPresenter_MembersInjector(routerProvider, localizationProvider, aboutRepoProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAboutRepo(instance, aboutRepoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectRouter(FeedbackPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(FeedbackPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * No null check: a null repository is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectAboutRepo(FeedbackPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectUserSession(FeedbackPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
