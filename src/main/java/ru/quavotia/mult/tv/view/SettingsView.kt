/*
 * Lists the settings screen's calls: setup, a loading state, the selected language and quality,
 * and paired add and remove calls for a profile item and for a login-by-email item.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingsView : MvpView {

    fun init(holder: StringHolder, menuItems: List<MainMenuItem>)

    fun showLoading()

    fun hideLoading()

    fun updateSelectedLang(lang: String)

    fun updateSelectedQuality(quality: Settings.Quality)

    fun addProfileItem(enabled: Boolean, profileName: String)

    fun removeProfileItem()

    fun addLoginByEmailItem(email: String)

    fun removeLoginByEmailItem()
}
