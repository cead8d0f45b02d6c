/*
 * Supplies an AppReviewManager from AppReviewModule.appReviewManager(ctx), passing a Context taken
 * from its provider. get() resolves the Context and delegates to the static helper, which turns a
 * null manager into a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.mobile.ui.review.AppReviewManager;

public final class AppReviewModule_AppReviewManagerFactory implements Factory<AppReviewManager> {
  private final AppReviewModule module;

  private final Provider<Context> contextProvider;

  public AppReviewModule_AppReviewManagerFactory(AppReviewModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppReviewManager get() {
    // The Context is looked up on every call, so the module receives whatever the Context provider
    // returns at that moment.
    return appReviewManager(module, contextProvider.get());
  }

  public static AppReviewModule_AppReviewManagerFactory create(AppReviewModule module,
      Provider<Context> contextProvider) {
    return new AppReviewModule_AppReviewManagerFactory(module, contextProvider);
  }

  public static AppReviewManager appReviewManager(AppReviewModule instance, Context ctx) {
    return Preconditions.checkNotNull(instance.appReviewManager(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
