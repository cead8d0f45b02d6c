package ru.quavotia.mult.model.purchases.remote

import java.util.ArrayList

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.purchases.PurchaseStatusDto

import unnamed.JsonField

class PurchasesStatusResponse : Response<PurchasesStatusResponse.Data>() {

  /**
   * purchases defaults to an empty list when built without a value.
   */
  data class Data(
    @field:JsonField
    val purchases: List<PurchaseStatusDto> = ArrayList()
  )
}
