package ru.quavotia.mult.model.shared.purchases

import java.io.Serializable

import unnamed.fp4
import unnamed.ta1

data class PurchaseStatusDto(
    @fp4("id")
    @ta1
    var id: String,

    @fp4("external_uid")
    @ta1
    var externalUid: String,

    @fp4("is_active")
    @ta1
    var isActive: Int,
) : Serializable
