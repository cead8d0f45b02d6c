/*
 * Turns a received Movie or Album into a one-off navigation event on the deep-link router's
 * navigator. Kind 0 expects a Movie and sends a MovieEvent; any other kind sends an AlbumEvent.
 */
package unnamed;

import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Movie;

public final class MovieAlbumConsumer implements ValueConsumer {
    public final int kind;
    public final DeepLinkRouter router;

    public MovieAlbumConsumer(DeepLinkRouter deepLinkRouter, int kind) {
        this.kind = kind;
        this.router = deepLinkRouter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        DeepLinkRouter deepLinkRouter = this.router;
        switch (i) {
            case 0:
                Movie movie = (Movie) obj;
                // getClass() acts as a null check, so a null value throws before any event is
                // sent.
                movie.getClass();
                deepLinkRouter.navigator.sendSingle(new MovieEvent(movie));
                return;
            default:
                Album album = (Album) obj;
                album.getClass();
                deepLinkRouter.navigator.sendSingle(new AlbumEvent(album));
                return;
        }
    }
}
