/*
 * MediaSessionFactory whose sessions are created by MediaSessionCompat.create for the given
 * context; the constructor only passes the context to the parent.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionApi extends MediaSessionFactory {

    public MediaSessionApi(Context context) {
        super(context);
    }

    @Override
    public final MediaSession createMediaSession(Context context) {
        return MediaSessionCompat.create(context);
    }
}
