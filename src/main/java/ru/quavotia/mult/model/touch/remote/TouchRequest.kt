package ru.quavotia.mult.model.touch.remote

import unnamed.ta1

/**
 * Every value is sent as a string, including the notification flag and SDK version.
 */
data class TouchRequest(@field:ta1 val data: Data) {

  data class Data(
    @field:ta1 val type: String,
    @field:ta1 val isNotificationActive: String,
    @field:ta1 val token: String,
    @field:ta1 val deviceUid: String,
    @field:ta1 val lang: String,
    @field:ta1 val info: Info
  )

  data class Info(
    @field:ta1 val version: String,
    @field:ta1 val name: String,
    @field:ta1 val app: String,
    @field:ta1 val hardware: String
  )
}
