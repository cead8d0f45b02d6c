/*
 * Does two separate jobs with four untyped fields. Built with selector parameters, format support
 * flags and an optional size, it turns a track group into video track candidates. Built with a
 * DownloadsManager and two files, run passes them to DownloadsManager.storeImageOrDelete. Each job
 * casts the fields back to what its constructor stored, so calling the other job's method on an
 * instance throws ClassCastException.
 */
package unnamed;

import android.graphics.Point;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import ru.quavotia.mult.model.download.DownloadsManager;

public final class ThumbnailTask implements TrackInfoFactory, Action {
    public final Object source;
    public final String name;
    public final Serializable payload;
    public final Object size;

    public ThumbnailTask(SelectorParameters source, String name, int[] payload, Point size) {
        this.source = source;
        this.name = name;
        this.payload = payload;
        this.size = size;
    }

    @Override
    public List buildItems(int index, TrackGroup2 group, int[] trackIndices) {
        SelectorParameters source = (SelectorParameters) this.source;
        int[] formatSupport = (int[]) this.payload;
        Point maxSize = (Point) this.size;

        // The support flags for this group index are passed unchanged to every candidate.
        int capabilities = formatSupport[index];
        // An explicit size overrides the viewport size from the parameters.
        int maxWidth = maxSize != null ? maxSize.x : source.viewportWidth;
        int maxHeight = maxSize != null ? maxSize.y : source.viewportHeight;
        boolean orientationAware = source.viewportOrientationMayChange;
        // Smallest pixel count among the tracks that still fill the viewport.
        int smallestViableBitrate = Integer.MAX_VALUE;
        // If either bound is Integer.MAX_VALUE no limit is computed, and every track is then
        // marked within constraints.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < group.length; i++) {
                ErrorInfo2 info = group.formats[i];
                int width = info.width;
                int height = info.height;
                if (width > 0 && height > 0) {
                    int effectiveW = maxWidth;
                    int effectiveH = maxHeight;
                    // When the orientation may change, the bounds are swapped so their long side
                    // matches the track's long side.
                    if (orientationAware && (width > height) != (effectiveW > effectiveH)) {
                        int temp = effectiveW;
                        effectiveW = effectiveH;
                        effectiveH = temp;
                    }
                    Point bounded;
                    // Fits the track's aspect ratio into the bounds, rounding up. Example: a
                    // 1920x1080 track in 1280x720 bounds has equal cross products, giving (1280,
                    // ceil(1080*1280/1920)) = (1280, 720).
                    if (width * effectiveH >= height * effectiveW) {
                        bounded = new Point(effectiveW, TimeUtils.ceilDivide(height * effectiveW, width));
                    } else {
                        bounded = new Point(TimeUtils.ceilDivide(width * effectiveH, height), effectiveH);
                    }
                    int bitrate = info.width * info.height;
                    // A track qualifies when both sides reach 98% of the fitted size, 1254x705 in
                    // the example, and the smallest qualifying pixel count becomes the limit.
                    if (info.width >= (int) ((float) bounded.x * 0.98f) && info.height >= (int) ((float) bounded.y * 0.98f) && bitrate < smallestViableBitrate) {
                        smallestViableBitrate = bitrate;
                    }
                }
            }
        }

        ImmutableListBuilder builder = ImmutableList.w();
        for (int i = 0; i < group.length; i++) {
            ErrorInfo2 info = group.formats[i];
            int pixelCount = info.width != -1 && info.height != -1 ? info.width * info.height : -1;
            // A track of unknown size is outside the limit unless no limit was found.
            boolean isWithinConstraints = smallestViableBitrate == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= smallestViableBitrate);
            builder.add(new VideoTrackCandidate(index, group, i, source, trackIndices[i], name, capabilities, isWithinConstraints));
        }

        return builder.build();
    }

    @Override
    public void run() {
        DownloadsManager.storeImageOrDelete((DownloadsManager) source, (File) payload, (File) size, name);
    }

    public ThumbnailTask(DownloadsManager source, File payload, File size, String name) {
        this.source = source;
        this.payload = payload;
        this.size = size;
        this.name = name;
    }
}
