/*
 * Server reply to the touch, whose payload Data holds version limits, purchase statuses, the i18n
 * build time, the profile and marks.
 */
package ru.quavotia.mult.model.touch.remote

import org.joda.time.DateTime
import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.profile.Profile
import ru.quavotia.mult.model.shared.purchases.PurchaseStatusDto
import com.google.gson.annotations.Expose

class TouchResponse : Response<TouchResponse.Data>() {

  data class Data(
      @field:Expose val minOsVersion: String,
      @field:Expose val majorVersion: String,
      @field:Expose val purchasesStatus: List<PurchaseStatusDto> = mutableListOf(),
      @field:Expose val i18nBuildedAt: DateTime,
      @field:Expose val profile: Profile,
      @field:Expose val marks: List<String>?
  )
}
