package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.shared.profile.Profile
import unnamed.ss2
import unnamed.us2
import unnamed.vs2

class SessionCache {

    // Completes without a value when no profile is stored
    fun getProfile(): ss2 = vs2(0) { emitter: us2 ->
        if (Paper.book("session").contains("profile")) {
            emitter.c(Paper.book("session").read<Profile>("profile"))
        } else {
            emitter.b()
        }
    }

    fun putProfile(profile: Profile) {
        Paper.book("session").write("profile", profile)
    }

    fun clearProfile() {
        // This destroys the whole "session" book, so every key in it goes, not just the profile.
        Paper.book("session").destroy()
    }
}
