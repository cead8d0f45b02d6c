/*
 * Holds a user profile read from JSON, with gender arriving as an integer under the key gender.
 */
package ru.quavotia.mult.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Profile (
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
	@SerializedName("gender")
	var genderInt: Int? = null
) : Serializable {
	/**
	 * Requires name, avatarId and gender to be non-null; id, email and phoneNumber are not
	 * checked.
	 */
	val isFilled : Boolean
		get() = name != null && avatarId != null && genderInt != null
	val isMale : Boolean
		get() = genderInt?.let {it == 1} ?: false
}
