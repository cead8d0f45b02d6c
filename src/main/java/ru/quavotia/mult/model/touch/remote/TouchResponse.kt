package ru.quavotia.mult.model.touch.remote

import org.joda.time.DateTime
import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.profile.Profile
import ru.quavotia.mult.model.shared.purchases.PurchaseStatusDto
import unnamed.ta1

/**
 * The whole response is what gets cached and returned by sendTouch.
 */
class TouchResponse : Response<TouchResponse.Data>() {

  data class Data(
      @field:ta1 val minOsVersion: String,
      @field:ta1 val majorVersion: String,
      @field:ta1 val purchasesStatus: List<PurchaseStatusDto> = mutableListOf(),
      @field:ta1 val i18nBuildedAt: DateTime,
      @field:ta1 val profile: Profile,
      @field:ta1 val marks: List<String>?
  )
}
