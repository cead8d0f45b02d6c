/*
 * Populates an existing DownloadNotificationService with a notificator, a localization and a
 * DownloadsManager. The three Providers are captured at construction and queried only when
 * injectMembers runs, in the order notificator, localization, downloads manager. Each value goes
 * straight into the matching field through a static setter that can also be used on its own.
 */
package ru.quavotia.mult.mobile.ui.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.INotificator;

public final class DownloadNotificationService_MembersInjector implements MembersInjector<DownloadNotificationService> {
  private final Provider<INotificator> notificatorProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  public DownloadNotificationService_MembersInjector(Provider<INotificator> notificatorProvider,
      Provider<ILocalization> localizationProvider,
      Provider<DownloadsManager> downloadsManagerProvider) {
    // Providers are stored without checks; a null one surfaces only later, as a
    // NullPointerException inside injectMembers.
    this.notificatorProvider = notificatorProvider;
    this.localizationProvider = localizationProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
  }

  public static MembersInjector<DownloadNotificationService> create(
      Provider<INotificator> notificatorProvider, Provider<ILocalization> localizationProvider,
      Provider<DownloadsManager> downloadsManagerProvider) {
    return new DownloadNotificationService_MembersInjector(notificatorProvider, localizationProvider, downloadsManagerProvider);
  }

  @Override
  public void injectMembers(DownloadNotificationService instance) {
    // Values are read from the providers at injection time, not at construction, so a change in
    // what a provider returns between two calls shows up in the second injection.
    injectNotificator(instance, notificatorProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
  }

  public static void injectNotificator(DownloadNotificationService instance,
      INotificator notificator) {
    instance.notificator = notificator;
  }

  public static void injectLocalization(DownloadNotificationService instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectDownloadsManager(DownloadNotificationService instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }
}
