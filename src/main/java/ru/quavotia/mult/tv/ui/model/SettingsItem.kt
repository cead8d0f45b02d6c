/*
 * A settings entry holding its kind, title, drawable resource id and a mutable active flag that
 * starts false.
 */
package ru.quavotia.mult.tv.ui.model

import androidx.annotation.DrawableRes

class SettingsItem(
    val type: Type,
    val title: String,
    @param:DrawableRes @get:DrawableRes val imageResId: Int,
    var isActive: Boolean = false
) {

    enum class Type {
        RUSSIAN, ENGLISH, SPANISH,
        Q480, Q720, Q1080,
        ABOUT, LICENSE, PROFILE, LOGIN_BY_EMAIL, FEEDBACK,
        UI_MODE_TV, UI_MODE_MOBILE
    }
}
