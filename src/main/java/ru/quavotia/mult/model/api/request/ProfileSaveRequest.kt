package ru.quavotia.mult.model.api.request

import ru.quavotia.mult.model.shared.profile.Profile
import unnamed.ta1

/**
 * The whole Profile is sent, nested under a data field.
 */
data class ProfileSaveRequest(@ta1 val data: Profile)
