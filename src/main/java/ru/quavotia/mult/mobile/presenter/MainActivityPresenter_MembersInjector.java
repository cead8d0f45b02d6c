/*
 * Fills the dependency fields of a MainActivityPresenter that already exists; it does not create
 * the presenter. It keeps nine javax.inject providers, one for each dependency, and calls their
 * get() only when injectMembers runs. Each dependency is therefore resolved at injection time,
 * once per call. injectMembers passes each fetched value to a matching public static setter, and
 * any of those setters can also be called alone to set one field without a provider.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.mobile.IPushHandler;
import ru.quavotia.mult.mobile.IShortcutHandler;
import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.terrakok.cicerone.Router;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  /**
   * Providers are held instead of instances, so building this injector fetches nothing. Whether
   * get() returns a shared object or a new one depends on how the binding behind it is set up, not
   * on this class.
   */
  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IPushHandler> pushHandlerProvider;

  private final Provider<IShortcutHandler> shortCutHandlerProvider;

  private final Provider<IDeepLinks> deepLinksProvider;

  private final Provider<IParentControl> parentControlProvider;

  private final Provider<IAudioPlayer> audioPlayerProvider;

  /**
   * Each provider is stored as given, with no check. A null provider only shows up as a
   * NullPointerException when injectMembers calls its get().
   */
  public MainActivityPresenter_MembersInjector(
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ILocalization> localizationProvider,
      Provider<Router> routerProvider,
      Provider<IPushHandler> pushHandlerProvider,
      Provider<IShortcutHandler> shortCutHandlerProvider,
      Provider<IDeepLinks> deepLinksProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<IAudioPlayer> audioPlayerProvider) {
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.shortCutHandlerProvider = shortCutHandlerProvider;
    this.deepLinksProvider = deepLinksProvider;
    this.parentControlProvider = parentControlProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  /**
   * Does nothing more than call the constructor with the same arguments in the same order. All
   * nine parameter types differ, so passing them in the wrong order fails to compile rather than
   * wiring the wrong provider.
   */
  public static MembersInjector<MainActivityPresenter> create(
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ILocalization> localizationProvider,
      Provider<Router> routerProvider,
      Provider<IPushHandler> pushHandlerProvider,
      Provider<IShortcutHandler> shortCutHandlerProvider,
      Provider<IDeepLinks> deepLinksProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<IAudioPlayer> audioPlayerProvider) {
    return new MainActivityPresenter_MembersInjector(
        downloadsManagerProvider,
        userSessionProvider,
        localizationProvider,
        routerProvider,
        pushHandlerProvider,
        shortCutHandlerProvider,
        deepLinksProvider,
        parentControlProvider,
        audioPlayerProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // Each argument's get() runs just before its setter, and the setters run top to bottom. If a
    // provider throws, the fields already set keep their new values and the rest keep their old
    // ones. For example, a failure in routerProvider leaves downloadsManager, userSession and
    // localization already assigned. With a null instance, downloadsManagerProvider.get() still
    // runs once before the first assignment throws.
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPushHandler(instance, pushHandlerProvider.get());
    injectShortCutHandler(instance, shortCutHandlerProvider.get());
    injectDeepLinks(instance, deepLinksProvider.get());
    injectParentControl(instance, parentControlProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so passing null clears the field. The write
   * needs the presenter field to be visible from this package, so making that field private stops
   * this class from compiling.
   */
  public static void injectDownloadsManager(
      MainActivityPresenter instance, DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectUserSession(MainActivityPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectLocalization(MainActivityPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectRouter(MainActivityPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectPushHandler(MainActivityPresenter instance, IPushHandler pushHandler) {
    instance.pushHandler = pushHandler;
  }

  public static void injectShortCutHandler(
      MainActivityPresenter instance, IShortcutHandler shortCutHandler) {
    instance.shortCutHandler = shortCutHandler;
  }

  public static void injectDeepLinks(MainActivityPresenter instance, IDeepLinks deepLinks) {
    instance.deepLinks = deepLinks;
  }

  public static void injectParentControl(MainActivityPresenter instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }

  /**
   * The fully qualified name is the same IAudioPlayer type imported above, so this setter accepts
   * exactly what audioPlayerProvider supplies.
   */
  public static void injectAudioPlayer(MainActivityPresenter instance, ru.quavotia.mult.model.player.IAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
