/*
 * Stores the signed-in profile in the "session" Paper book and exposes it as a Maybe.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.shared.profile.Profile
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter

class SessionCache {

    // Completes without a value when no profile is stored
    fun getProfile(): Maybe<Profile> = Maybe.create { emitter: MaybeEmitter<Profile> ->
        if (Paper.book("session").contains("profile")) {
            emitter.onSuccess(Paper.book("session").read<Profile>("profile")!!)
        } else {
            emitter.onComplete()
        }
    }

    fun putProfile(profile: Profile) {
        Paper.book("session").write("profile", profile)
    }

    /**
     * Destroys the whole session book, so any other key stored there is deleted along with the
     * profile.
     */
    fun clearProfile() {
        Paper.book("session").destroy()
    }
}
