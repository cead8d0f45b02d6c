/*
 * Gson request body that nests device, token and language fields under one data object, with app
 * and hardware details in a nested Info object.
 */
package ru.quavotia.mult.model.api.request

import com.google.gson.annotations.Expose

data class TouchRequest(
  @Expose val data: Data
) {
  data class Data(
    @Expose val type: String,
    @Expose val isNotificationActive: String,
    @Expose val token: String,
    @Expose val deviceUid: String,
    @Expose val lang: String,
    @Expose val info: Info
  )
  data class Info(
    @Expose val version: String,
    @Expose val name: String,
    @Expose val app: String,
    @Expose val hardware: String
  )
}
