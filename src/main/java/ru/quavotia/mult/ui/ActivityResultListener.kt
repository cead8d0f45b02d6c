/*
 * Callback for an activity result: the request code, the result code and an optional data Intent.
 */
package ru.quavotia.mult.ui

import android.content.Intent

interface ActivityResultListener {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
