/*
 * Declares the Retrofit endpoints for purchases: vendor purchase info, adding purchases and
 * purchase claims, polling a claim's status, adding a promo code, and a device touch that returns
 * purchase statuses, each emitting one parsed response.
 */
package ru.quavotia.mult.model.purchases.remote

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import ru.quavotia.mult.model.touch.remote.TouchRequest


interface PurchasesApi {

  @GET("purchases/{vendor}")
  fun getPurchasesInfo(@Path("vendor") vendor: String): Single<PurchasesInfoResponse>

  @POST("device/purchases/add")
  fun addPurchases(@Body request: PurchasesAddRequest): Single<PurchasesAddResponse>

  /**
   * The no-cache request header asks HTTP caches to revalidate, so repeated checks of one claim
   * see its current state; the reply type is the same as for adding claims.
   */
  @Headers("Cache-control: no-cache")
  @GET("device/purchase_claims/{claim_id}")
  fun getPurchaseClaimStatus(
    @Path("claim_id") claimId: String
  ): Single<PurchaseClaimsAddResponse>

  /**
   * Posts a TouchRequest to device/touch and reads the reply as purchase statuses.
   */
  @POST("device/touch")
  fun getPurchasesStatus(@Body request: TouchRequest): Single<PurchasesStatusResponse>

  @POST("device/purchase_claims/add")
  fun addPurchaseClaims(@Body claims: PurchaseClaimsAddRequest):
      Single<PurchaseClaimsAddResponse>

  @POST("device/purchase_codes/add")
  fun addPromocode(@Body purchaseCode: PromocodeAddRequest): Single<PromocodeAddResponse>
}
