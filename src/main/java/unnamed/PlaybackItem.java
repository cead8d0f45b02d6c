/*
 * Mutable holder that groups a URI with a list of items, an immutable track list and a
 * player-state document; all fields are public and start as null.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PlaybackItem {
    public ArrayList items;
    public DocumentStorage playerState;
    public ImmutableList tracks;
    public Uri uri;
}
