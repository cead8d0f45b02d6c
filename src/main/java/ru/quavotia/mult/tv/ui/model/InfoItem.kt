/*
 * Holds an info entry's kind, title and drawable resource id.
 */
package ru.quavotia.mult.tv.ui.model

import androidx.annotation.DrawableRes

class InfoItem(val type: Type, val title: String, @DrawableRes val imageResId: Int) {

    enum class Type {
        LICENSE, POLICY
    }
}
