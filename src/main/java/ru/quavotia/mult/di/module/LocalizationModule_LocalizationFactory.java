/*
 * Supplies the localization object by taking the localization repository and the settings provider
 * from their providers on each get. It passes both to the module's localization method. The static
 * localization method holds the module call and its null check, so get and direct callers follow
 * the same rule.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.LocalizationRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;

public final class LocalizationModule_LocalizationFactory implements Factory<ILocalization> {
  private final LocalizationModule module;

  private final Provider<LocalizationRepo> localizationRepoProvider;

  /**
   * Provider of the SettingsProvider instance; get unwraps it, and the module receives it as the
   * settings argument.
   */
  private final Provider<SettingsProvider> settingsProvider;

  public LocalizationModule_LocalizationFactory(LocalizationModule module,
      Provider<LocalizationRepo> localizationRepoProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.module = module;
    this.localizationRepoProvider = localizationRepoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ILocalization get() {
    return localization(module, localizationRepoProvider.get(), settingsProvider.get());
  }

  public static LocalizationModule_LocalizationFactory create(LocalizationModule module,
      Provider<LocalizationRepo> localizationRepoProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new LocalizationModule_LocalizationFactory(module, localizationRepoProvider, settingsProvider);
  }

  public static ILocalization localization(LocalizationModule instance,
      LocalizationRepo localizationRepo, SettingsProvider settings) {
    // A null from the module becomes NullPointerException here.
    return Preconditions.checkNotNull(instance.localization(localizationRepo, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
