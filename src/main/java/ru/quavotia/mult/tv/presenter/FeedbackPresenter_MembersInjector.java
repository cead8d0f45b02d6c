/*
 * Sets the localization, AboutRepo, UserSession and Router fields of an already created
 * FeedbackPresenter. Each dependency comes from its own Provider, stored at construction and read
 * only when injectMembers runs, in the order listed. The value then passes through a static inject
 * method that assigns exactly one field. Those static methods can be used directly with a ready
 * value instead of a provider.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.terrakok.cicerone.Router;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Router> routerProvider;

  public FeedbackPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<ILocalization> localizationProvider, Provider<AboutRepo> aboutRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<Router> routerProvider) {
    return new FeedbackPresenter_MembersInjector(localizationProvider, aboutRepoProvider, userSessionProvider, routerProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // A second call on the same presenter asks every provider again and replaces all four fields;
    // an exception from one provider stops the sequence with only the earlier fields set.
    injectLocalization(instance, localizationProvider.get());
    injectAboutRepo(instance, aboutRepoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectLocalization(FeedbackPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAboutRepo(FeedbackPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectUserSession(FeedbackPresenter instance, UserSession userSession) {
    // The field must stay non-private for this write; null values are stored unchecked.
    instance.userSession = userSession;
  }

  public static void injectRouter(FeedbackPresenter instance, Router router) {
    instance.router = router;
  }
}
