package unnamed

/**
 * Where a TV player's source stands. Toggling playback pauses PLAYING and resumes PAUSED, so the
 * order matters to callers that go by ordinal.
 */
enum class PlayerState {
    UNPREPARED, PREPARED, PLAYING, PAUSED
}
