/*
 * Offers a push initialization entry point taking a Context; its body does no work.
 */
package ru.quavotia.mult.mobile.ui.push

import android.content.Context

object PushInitializer {

    fun init(context: Context) {
    }

}
