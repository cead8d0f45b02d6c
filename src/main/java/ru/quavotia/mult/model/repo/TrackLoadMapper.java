/*
 * Stateless Transformer that casts its argument to Track and returns whatever
 * MusicRepo$getTracks$1$1.mapTrack gives for it; a non-Track argument fails the cast.
 */
package ru.quavotia.mult.model.repo;

public final class TrackLoadMapper implements unnamed.Transformer {
    public TrackLoadMapper() {
        super();
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object arg0) {
        return ru.quavotia.mult.model.repo.MusicRepo$getTracks$1$1.mapTrack(((ru.quavotia.mult.model.entity.Track) (arg0)));
    }
}
