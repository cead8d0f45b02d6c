package ru.quavotia.mult.model.api.request

/**
 * The request body nests every field under one data object, and isNotificationActive is sent as a
 * string.
 */
data class TouchRequest(
  val data: Data
) {
  data class Data(
    val type: String,
    val isNotificationActive: String,
    val token: String,
    val deviceUid: String,
    val lang: String,
    val info: Info
  )
  data class Info(
    val version: String,
    val name: String,
    val app: String,
    val hardware: String
  )
}
