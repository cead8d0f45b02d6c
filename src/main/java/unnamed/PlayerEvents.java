package unnamed;

/**
 * Marker type with no members of its own; it groups player events under UiEvent.
 */
public interface PlayerEvents extends UiEvent {}
