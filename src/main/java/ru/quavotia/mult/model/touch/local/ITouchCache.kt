package ru.quavotia.mult.model.touch.local

import ru.quavotia.mult.model.touch.remote.TouchResponse
import unnamed.ju4

/**
 * TouchProvider writes here after each received response and reads back on failure.
 */
interface ITouchCache {

  fun putTouch(touch: TouchResponse)

  fun getTouch(): ju4<TouchResponse>

  fun clearTouch()
}
