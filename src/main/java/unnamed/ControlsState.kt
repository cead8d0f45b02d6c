package unnamed

/**
 * Which panel a TV player shows over the picture: the controls row, the playlist chooser, the
 * playlist creation form, or none.
 */
enum class ControlsState {
    CONTROLS, PLAYLIST, PLAYLIST_CREATE, NONE
}
