package ru.quavotia.mult.model.purchases.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import ru.quavotia.mult.model.touch.remote.TouchRequest

import unnamed.SingleSupplier

interface PurchasesApi {

  @GET("purchases/{vendor}")
  fun getPurchasesInfo(@Path("vendor") vendor: String): SingleSupplier<PurchasesInfoResponse>

  @POST("device/purchases/add")
  fun addPurchases(@Body request: PurchasesAddRequest): SingleSupplier<PurchasesAddResponse>

  /**
   * no-cache makes each status check reach the server instead of being answered from an HTTP
   * cache.
   */
  @Headers("Cache-control: no-cache")
  @GET("device/purchase_claims/{claim_id}")
  fun getPurchaseClaimStatus(
    @Path("claim_id") claimId: String
  ): SingleSupplier<PurchaseClaimsAddResponse>

  /**
   * Purchase status comes from the device/touch endpoint and is sent a TouchRequest, not a
   * purchases-specific body.
   */
  @POST("device/touch")
  fun getPurchasesStatus(@Body request: TouchRequest): SingleSupplier<PurchasesStatusResponse>

  @POST("device/purchase_claims/add")
  fun addPurchaseClaims(@Body claims: PurchaseClaimsAddRequest):
      SingleSupplier<PurchaseClaimsAddResponse>

  @POST("device/purchase_codes/add")
  fun addPromocode(@Body purchaseCode: PromocodeAddRequest): SingleSupplier<PromocodeAddResponse>
}
