/*
 * Body of the touch POST, with device, push-token and language fields nested under data and OS,
 * app and hardware details under info; every field carries @Expose, so Gson set to require that
 * annotation still serializes them.
 */
package ru.quavotia.mult.model.touch.remote

import com.google.gson.annotations.Expose

data class TouchRequest(@field:Expose val data: Data) {

  data class Data(
    @field:Expose val type: String,
    @field:Expose val isNotificationActive: String,
    @field:Expose val token: String,
    @field:Expose val deviceUid: String,
    @field:Expose val lang: String,
    @field:Expose val info: Info
  )

  data class Info(
    @field:Expose val version: String,
    @field:Expose val name: String,
    @field:Expose val app: String,
    @field:Expose val hardware: String
  )
}
