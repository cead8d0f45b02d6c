package ru.quavotia.mult.model.touch.remote

import unnamed.iu
import unnamed.ju4
import unnamed.ym3

interface TouchApi {

  /**
   * The path device/touch is resolved against the baseUrl given to ApiFactory.
   */
  @ym3("device/touch")
  fun touch(@iu touchRequest: TouchRequest): ju4<TouchResponse>
}
