/*
 * Wraps one MusicCache read as a Callable so it can run on an executor: kind 0 reads playlists,
 * and any other kind reads album bookmarks.
 */
package unnamed;

import java.util.concurrent.Callable;

import ru.quavotia.mult.model.cache.MusicCache;

public final class CacheTask implements Callable {
    public final int kind;
    public final MusicCache cache;

    public CacheTask(MusicCache cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        MusicCache cache = this.cache;
        switch (i) {
            case 0:
                return MusicCache.readPlaylists(cache);
            default:
                return MusicCache.readAlbumBookmarks(cache);
        }
    }
}
