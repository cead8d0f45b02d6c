/*
 * Sets three fields of an existing PushServicePresenter: notificator, localization and push token
 * source, each from its own Provider held since construction. injectMembers pulls the values in
 * that fixed order. Each static inject method writes one field and can be called directly with a
 * ready value, skipping the providers.
 */
package ru.quavotia.mult.mobile.ui.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.INotificator;

public final class PushServicePresenter_MembersInjector implements MembersInjector<PushServicePresenter> {
  private final Provider<INotificator> notificatorProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<PushTokenSource> pushTokenSourceProvider;

  public PushServicePresenter_MembersInjector(Provider<INotificator> notificatorProvider,
      Provider<ILocalization> localizationProvider,
      Provider<PushTokenSource> pushTokenSourceProvider) {
    this.notificatorProvider = notificatorProvider;
    this.localizationProvider = localizationProvider;
    this.pushTokenSourceProvider = pushTokenSourceProvider;
  }

  public static MembersInjector<PushServicePresenter> create(
      Provider<INotificator> notificatorProvider, Provider<ILocalization> localizationProvider,
      Provider<PushTokenSource> pushTokenSourceProvider) {
    return new PushServicePresenter_MembersInjector(notificatorProvider, localizationProvider, pushTokenSourceProvider);
  }

  @Override
  public void injectMembers(PushServicePresenter instance) {
    // The get() calls run in turn, so if a later provider throws, the fields already assigned keep
    // their new values and the rest stay as they were.
    injectNotificator(instance, notificatorProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPushTokenSource(instance, pushTokenSourceProvider.get());
  }

  public static void injectNotificator(PushServicePresenter instance, INotificator notificator) {
    // This is a direct field write, so the target field must stay non-private; a null value is
    // stored as is.
    instance.notificator = notificator;
  }

  public static void injectLocalization(PushServicePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectPushTokenSource(PushServicePresenter instance,
      PushTokenSource pushTokenSource) {
    instance.pushTokenSource = pushTokenSource;
  }
}
