/*
 * Hands a DownloadsManager to an existing DownloadActionReceiver by writing its field, taking the
 * value from a Provider on each injectMembers call or directly through the static
 * injectDownloadsManager.
 */
package ru.quavotia.mult.mobile.ui.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.download.DownloadsManager;

public final class DownloadActionReceiver_MembersInjector implements MembersInjector<DownloadActionReceiver> {
  private final Provider<DownloadsManager> downloadsManagerProvider;

  public DownloadActionReceiver_MembersInjector(
      Provider<DownloadsManager> downloadsManagerProvider) {
    this.downloadsManagerProvider = downloadsManagerProvider;
  }

  public static MembersInjector<DownloadActionReceiver> create(
      Provider<DownloadsManager> downloadsManagerProvider) {
    return new DownloadActionReceiver_MembersInjector(downloadsManagerProvider);
  }

  @Override
  public void injectMembers(DownloadActionReceiver instance) {
    // Makes a new get() per call, so injecting the same receiver again replaces its manager with
    // whatever the provider returns then.
    injectDownloadsManager(instance, downloadsManagerProvider.get());
  }

  public static void injectDownloadsManager(DownloadActionReceiver instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }
}
