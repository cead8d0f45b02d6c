/*
 * Copies four dependencies into an App instance's fields. injectMembers pulls one value from each
 * provider in a fixed order: analytics, activity holder, log file name, then log path. It hands
 * each value to a static setter, which assigns the field directly. The static setters can also be
 * called on their own to set a single field without going through a provider.
 */
package ru.quavotia.mult;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.ui.ActivityHolder;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ActivityHolder> activityHolderProvider;

  private final Provider<String> logFileNameProvider;

  private final Provider<String> logPathProvider;

  /**
   * The two String providers are told apart only by their position. Passing them in swapped order
   * would still compile and would silently exchange the log file name and the log path.
   */
  public App_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ActivityHolder> activityHolderProvider, Provider<String> logFileNameProvider,
      Provider<String> logPathProvider) {
    this.analyticsProvider = analyticsProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.logFileNameProvider = logFileNameProvider;
    this.logPathProvider = logPathProvider;
  }

  public static MembersInjector<App> create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ActivityHolder> activityHolderProvider, Provider<String> logFileNameProvider,
      Provider<String> logPathProvider) {
    return new App_MembersInjector(analyticsProvider, activityHolderProvider, logFileNameProvider, logPathProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each call asks every provider again. Whether a fresh object comes back depends on the
    // provider, not on this class.
    injectAnalytics(instance, analyticsProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectLogFileName(instance, logFileNameProvider.get());
    injectLogPath(instance, logPathProvider.get());
  }

  public static void injectAnalytics(App instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectActivityHolder(App instance, ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectLogFileName(App instance, String logFileName) {
    instance.logFileName = logFileName;
  }

  public static void injectLogPath(App instance, String logPath) {
    instance.logPath = logPath;
  }
}
