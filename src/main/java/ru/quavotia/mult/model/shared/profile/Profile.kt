package ru.quavotia.mult.model.shared.profile

import java.io.Serializable

import unnamed.fp4
import unnamed.ta1

/**
 * User's profile: id, name, e-mail, phone, avatar id and other
 */
data class Profile(
    @ta1
    var id: String? = null,

    @ta1
    var name: String? = null,

    @ta1
    var email: String? = null,

    @ta1
    var avatarId: Int? = null,

    @ta1
    var phoneNumber: String? = null,

    @ta1
    var existsCpPurchase: Int? = null,

    @ta1
    var accountUid: String? = null,

    // Nullable, maybe not filled yet
    @fp4("gender")
    @ta1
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
