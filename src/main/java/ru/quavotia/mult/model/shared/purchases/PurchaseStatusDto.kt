/*
 * Holds a purchase's id, external uid and active flag, read by Gson from the snake_case keys named
 * here.
 */
package ru.quavotia.mult.model.shared.purchases

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * All three fields are non-null with no defaults, so Kotlin callers must pass each one.
 */
data class PurchaseStatusDto(
    @SerializedName("id")
    @Expose
    var id: String,

    @SerializedName("external_uid")
    @Expose
    var externalUid: String,

    @SerializedName("is_active")
    @Expose
    var isActive: Int,
) : Serializable
