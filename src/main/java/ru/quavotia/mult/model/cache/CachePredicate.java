/*
 * Transformer that turns one Episode argument into a boxed Boolean by testing it against the value
 * captured at construction; kind picks which test runs, and the captured value must have the type
 * that test expects or its cast fails with ClassCastException.
 */
package ru.quavotia.mult.model.cache;

public final class CachePredicate implements unnamed.Transformer {
    public final int kind;

    public final java.lang.Object value;

    public CachePredicate(int kind, java.lang.Object value) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object arg0) {
        java.lang.Object a;
        // Only kind 0 gets the list test; every other kind, including negative ones, falls through
        // to the default branch.
        switch (kind) {
            case 0:
                {
                    a = java.lang.Boolean.valueOf(DownloadsCache$getEpisodes$2.containsEpisode(((java.util.List) (value)), ((ru.quavotia.mult.model.entity.Episode) (arg0))));
                    break;
                }
            default:
                {
                a = java.lang.Boolean.valueOf(EpisodesCache$addToHistory$1.isSameEpisode(((ru.quavotia.mult.model.entity.Episode) (value)), ((ru.quavotia.mult.model.entity.Episode) (arg0))));
            }
        }
        return a;
    }
}
