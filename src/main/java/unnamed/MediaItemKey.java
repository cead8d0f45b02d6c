/*
 * Value key made of an index, a start time, a URI and two immutable lists. Two keys are equal
 * exactly when all five fields match, and hashCode hashes the same five fields, so the key works
 * in hash maps and sets.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class MediaItemKey
{
    public final int index;
    public final long startTimeUs;
    public final ImmutableList formats;
    public final ImmutableList subtitles;
    public final Uri uri;
    
    public MediaItemKey(final int index, final long startTimeUs, final Uri uri, final List list, final List list2) {
        this.index = index;
        this.startTimeUs = startTimeUs;
        this.uri = uri;
        // Both lists are stored through ImmutableList.z, and equals compares them with
        // ImmutableList's element-by-element list equality.
        this.formats = ImmutableList.z(list);
        this.subtitles = ImmutableList.z(list2);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItemKey)) {
            return false;
        }
        final MediaItemKey mediaItemKey = (MediaItemKey)o;
        // Objects.equals lets two null uris count as equal.
        if (this.index != mediaItemKey.index || this.startTimeUs != mediaItemKey.startTimeUs || !Objects.equals(this.uri, mediaItemKey.uri) || !Objects.equals(this.formats, mediaItemKey.formats) || !Objects.equals(this.subtitles, mediaItemKey.subtitles)) {
            b = false;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        final int index = this.index;
        final long startTimeUs = this.startTimeUs;
        final ImmutableList formats = this.formats;
        final ImmutableList subtitles = this.subtitles;
        // Objects.hash boxes index and startTimeUs; because equals uses these same fields, equal
        // keys get equal hashes.
        return Objects.hash(index, startTimeUs, this.uri, formats, subtitles);
    }
}
