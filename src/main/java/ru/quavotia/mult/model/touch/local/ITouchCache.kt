/*
 * Storage for the last TouchResponse, read back as a Single and clearable.
 */
package ru.quavotia.mult.model.touch.local

import ru.quavotia.mult.model.touch.remote.TouchResponse
import io.reactivex.rxjava3.core.Single

interface ITouchCache {

  fun putTouch(touch: TouchResponse)

  fun getTouch(): Single<TouchResponse>

  fun clearTouch()
}
