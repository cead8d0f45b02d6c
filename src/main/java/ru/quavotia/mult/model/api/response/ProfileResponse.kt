/*
 * Extracts the profile from the wrapped Data; when data is missing it calls throwRuntime and,
 * should that return, yields null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.shared.profile.Profile
import com.google.gson.annotations.Expose as Omissible

class ProfileResponse : Response<ProfileResponse.Data>() {

    class Data(
        @Omissible
        val profile: Profile
    )

    fun doMap(): Profile? = data?.profile ?: run {
        throwRuntime("No data in response")
        null
    }
}
