/*
 * Immutable value holding the start position and size of a photo and of a video, plus the photo's
 * presentation timestamp. Two entries are equal only when all five longs match exactly. The hash
 * folds the five values in field order, and the text form names every field.
 */
package unnamed;

public final class MotionPhotoMetadata implements MetadataEntry {
    
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (MotionPhotoMetadata.class != other.getClass()) {
            return false;
        }
        MotionPhotoMetadata that = (MotionPhotoMetadata) other;
        return this.photoStartPosition == that.photoStartPosition
                         && this.photoSize == that.photoSize
                         && this.photoPresentationTimestampUs == that.photoPresentationTimestampUs
                         && this.videoStartPosition == that.videoStartPosition
                         && this.videoSize == that.videoSize;
    }

    @Override
    public final int hashCode() {
        // With h(x) standing for LongHash.hashLong(x), the result is ((((527 + h(photoStart)) * 31
        // + h(photoSize)) * 31 + h(timestamp)) * 31 + h(videoStart)) * 31 + h(videoSize), where
        // 527 is 17 * 31. The trailing + 0 leaves the value unchanged.
        int iV = LongHash.hashLong(this.photoStartPosition) + 527;
        int iV2 = LongHash.hashLong(this.photoSize);
        int iV3 = ((iV2 + (iV * 31)) * 31) + LongHash.hashLong(this.photoPresentationTimestampUs);
        int iV4 = LongHash.hashLong(this.videoStartPosition);
        return LongHash.hashLong(this.videoSize) + (((iV4 + (iV3 * 31)) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize + "";
    }
}
