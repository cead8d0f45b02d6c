/*
 * Carries no payload; doMap returns the envelope's status string unchanged.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response

class CodeRequestResponse: Response<Unit>() {
  fun doMap(): String {
    return status
  }
}
