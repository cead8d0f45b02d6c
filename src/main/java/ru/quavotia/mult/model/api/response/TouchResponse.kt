/*
 * Payload of the touch response: minimum OS and major version strings, server purchases, i18n
 * build time as a Joda DateTime, the user profile and optional marks.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import org.joda.time.DateTime
import ru.quavotia.mult.model.entity.Profile
import ru.quavotia.mult.model.entity.ServerPurchase

class TouchResponse : Response<TouchResponse.Data>() {
    data class Data(@Expose val minOsVersion: String,
                    @Expose val majorVersion: String,
                    @Expose val purchases: List<ServerPurchase> = arrayListOf(),
                    @Expose val i18nBuildedAt: DateTime,
                    @Expose val profile: Profile,
                    @Expose val marks: List<String>?)
}
