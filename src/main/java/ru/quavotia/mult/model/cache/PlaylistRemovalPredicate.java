/*
 * Transformer that tests one playlist argument against the captured items list and returns a boxed
 * Boolean; kind 0 expects an EpisodesPlaylist argument, any other kind a TracksPlaylist, and a
 * mismatched argument fails its cast with ClassCastException.
 */
package ru.quavotia.mult.model.cache;

public final class PlaylistRemovalPredicate implements unnamed.Transformer {
    public final int kind;

    public final java.util.ArrayList items;

    /**
     * The parameter order is items then kind, the reverse of the field order above.
     */
    public PlaylistRemovalPredicate(java.util.ArrayList items, int kind) {
        super();
        this.kind = kind;
        this.items = items;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object arg0) {
        java.lang.Object a;
        switch (kind) {
            case 0:
                {
                    a = java.lang.Boolean.valueOf(EpisodesCache$removePlaylists$1.matchesTitleIn(items, ((ru.quavotia.mult.model.entity.EpisodesPlaylist) (arg0))));
                    break;
                }
            default:
                {
                a = java.lang.Boolean.valueOf(MusicCache$removePlaylists$1.hasPlaylistTitle(items, ((ru.quavotia.mult.model.entity.TracksPlaylist) (arg0))));
            }
        }
        return a;
    }
}
