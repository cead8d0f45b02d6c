/*
 * Response type whose data object wraps the purchase status list read from the device touch call.
 */
package ru.quavotia.mult.model.purchases.remote

import java.util.ArrayList

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.purchases.PurchaseStatusDto

import com.google.gson.annotations.Expose

class PurchasesStatusResponse : Response<PurchasesStatusResponse.Data>() {

  /**
   * The Kotlin default for purchases is an empty list.
   */
  data class Data(
    @field:Expose
    val purchases: List<PurchaseStatusDto> = ArrayList()
  )
}
