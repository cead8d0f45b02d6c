package unnamed

/** A playback problem the TV stream player has run into; NONE while it plays normally. */
enum class PlaybackIssue {
    NONE
}
