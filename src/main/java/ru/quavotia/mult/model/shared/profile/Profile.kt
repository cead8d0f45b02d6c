package ru.quavotia.mult.model.shared.profile

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * User's profile: id, name, e-mail, phone, avatar id and other
 */
data class Profile(
    @Expose
    var id: String? = null,

    @Expose
    var name: String? = null,

    @Expose
    var email: String? = null,

    @Expose
    var avatarId: Int? = null,

    @Expose
    var phoneNumber: String? = null,

    @Expose
    var existsCpPurchase: Int? = null,

    @Expose
    var accountUid: String? = null,

    // Nullable, maybe not filled yet
    @SerializedName("gender")
    @Expose
    var genderInt: Int? = null
) : Serializable {

    // A missing value counts as purchased
    val purchasedCP: Boolean
        get() = existsCpPurchase == null || existsCpPurchase != 0

    val isFilled: Boolean
        get() = name != null && avatarId != null && genderInt != null

    val isMale: Boolean
        get() = genderInt == 1

}
