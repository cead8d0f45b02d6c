/*
 * Fills the localization field of an already constructed AndroidNotificator from a Provider,
 * through the Dagger MembersInjector path used when the object is not built by constructor
 * injection.
 */
package ru.quavotia.mult.mobile.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;

public final class AndroidNotificator_MembersInjector implements MembersInjector<AndroidNotificator> {
  private final Provider<ILocalization> localizationProvider;

  public AndroidNotificator_MembersInjector(Provider<ILocalization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<AndroidNotificator> create(
      Provider<ILocalization> localizationProvider) {
    return new AndroidNotificator_MembersInjector(localizationProvider);
  }

  @Override
  public void injectMembers(AndroidNotificator instance) {
    // Asks the provider once per call and overwrites any earlier value; a null provider fails here
    // with a NullPointerException.
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectLocalization(AndroidNotificator instance, ILocalization localization) {
    instance.localization = localization;
  }
}
