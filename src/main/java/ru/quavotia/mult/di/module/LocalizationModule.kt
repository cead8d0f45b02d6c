/*
 * Provides the app-wide localization from the localization repository and settings. The UI
 * scheduler and the device locale are fixed when it is created.
 */
package ru.quavotia.mult.di.module

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Singleton
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.ServerLocalization
import ru.quavotia.mult.model.repo.LocalizationRepo
import ru.quavotia.mult.model.settings.SettingsProvider

@Module(includes = [RepoModule::class])
class LocalizationModule {

    @Singleton
    @Provides
    fun localization(
        localizationRepo: LocalizationRepo,
        settingsProvider: SettingsProvider
    ): ILocalization =
        ServerLocalization(
            localizationRepo = localizationRepo,
            uiScheduler = AndroidSchedulers.mainThread(),
            settingsProvider = settingsProvider,
            systemLocale = Resources.getSystem().configuration.locales[0]
        )
}
