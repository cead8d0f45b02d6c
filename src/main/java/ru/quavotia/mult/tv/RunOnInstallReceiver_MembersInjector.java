/*
 * Supplies an existing RunOnInstallReceiver with a MainPageRepo, a ChannelManager and a
 * UserSession. injectMembers reads each Provider once, in that order, and assigns the result to
 * the matching field. Each static inject method performs one of these assignments and can be
 * called alone with a ready value.
 */
package ru.quavotia.mult.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.tv.channel.ChannelManager;

public final class RunOnInstallReceiver_MembersInjector implements MembersInjector<RunOnInstallReceiver> {
  private final Provider<MainPageRepo> mainPageRepoProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public RunOnInstallReceiver_MembersInjector(Provider<MainPageRepo> mainPageRepoProvider,
      Provider<ChannelManager> channelManagerProvider, Provider<UserSession> userSessionProvider) {
    this.mainPageRepoProvider = mainPageRepoProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<RunOnInstallReceiver> create(
      Provider<MainPageRepo> mainPageRepoProvider, Provider<ChannelManager> channelManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new RunOnInstallReceiver_MembersInjector(mainPageRepoProvider, channelManagerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(RunOnInstallReceiver instance) {
    // Assignment happens step by step, so an exception from a later provider leaves the receiver
    // with the main page repo set but the channel manager or session unset.
    injectMainPageRepo(instance, mainPageRepoProvider.get());
    injectChannelManager(instance, channelManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectMainPageRepo(RunOnInstallReceiver instance, MainPageRepo mainPageRepo) {
    instance.mainPageRepo = mainPageRepo;
  }

  public static void injectChannelManager(RunOnInstallReceiver instance,
      ChannelManager channelManager) {
    instance.channelManager = channelManager;
  }

  public static void injectUserSession(RunOnInstallReceiver instance, UserSession userSession) {
    // A null instance throws here on the field write; the session value itself is not checked.
    instance.userSession = userSession;
  }
}
