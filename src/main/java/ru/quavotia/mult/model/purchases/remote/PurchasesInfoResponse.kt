/*
 * Typed response whose payload is a list of purchase info entries.
 */
package ru.quavotia.mult.model.purchases.remote

import ru.quavotia.mult.base.network.Response

class PurchasesInfoResponse : Response<List<PurchaseInfoDto>>()
