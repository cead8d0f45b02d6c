/*
 * Body for saveProfile, nesting the shared Profile under data.
 */
package ru.quavotia.mult.model.api.request

import ru.quavotia.mult.model.shared.profile.Profile
import com.google.gson.annotations.Expose

data class ProfileSaveRequest(@Expose val data: Profile)
