/*
 * Retrofit interface that posts a TouchRequest body to device/touch and emits the parsed
 * TouchResponse.
 */
package ru.quavotia.mult.model.touch.remote

import retrofit2.http.Body
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST

interface TouchApi {

  @POST("device/touch")
  fun touch(@Body touchRequest: TouchRequest): Single<TouchResponse>
}
