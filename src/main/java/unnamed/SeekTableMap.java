/*
 * Seek table for one track that maps sample timestamps to offsets. The constructor accepts only
 * track types 1 and 2, builds a chunk signature from the type and the track id, and derives the
 * time per timestamp unit from the track duration. getSeekPoints finds the entry at or before a
 * requested time and pairs it with the next entry when the time falls between two.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTableMap {
    public final TrackInfo track;
    public final boolean isLive;
    public final int signature;
    public final long durationUnits;
    public long defaultOffset;
    public int[] timestamps;
    public final TrackOutput output;
    public long[] offsets;
    public int entryCount;
    public int currentChunk;
    public int currentSample;
    public int lastChunk;
    public int lastSample;
    public final int scale;
    public int timescale;

    public SeekTableMap(int trackId, TrackInfo track, TrackOutput output, boolean attachLength) {
        int timescale = track.timescale;
        this.track = track;
        this.isLive = attachLength;
        int type = track.getType();
        Checks.checkArgument(type == 1 || type == 2);

        int typeBits = type == 2 ? 1667497984 : 1651965952;
        // Two ASCII digits of the track id in the low 16 bits of the chunk signature
        int trackIdBits = trackId % 10 + 48 << 8 | trackId / 10 + 48;
        this.signature = typeBits | trackIdBits;
        this.durationUnits = Util.scaleLargeTimestamp(timescale, track.durationSeconds * 1000000L, track.duration, RoundingMode.DOWN);
        this.output = output;
        this.scale = type == 2 ? trackIdBits | 0x62640000 : -1;
        // With no entries, getSeekPoints returns this offset at time 0.
        this.defaultOffset = -1L;
        this.offsets = new long[512];
        this.timestamps = new int[512];
        this.timescale = timescale;
    }

    public final SeekPoint getSeekPoint(int sampleIndex) {
        long timestamp = timestamps[sampleIndex];
        // Divides before multiplying: durationUnits 1000 and timescale 3 give 333 per unit, so
        // timestamp 2 maps to 666.
        long timeUs = durationUnits / timescale * timestamp;
        long offset = offsets[sampleIndex];
        return new SeekPoint(timeUs, offset);
    }

    public final SeekPointPair getSeekPoints(long timeUs) {
        if (entryCount == 0) {
            SeekPoint point = new SeekPoint(0L, this.defaultOffset);
            return new SeekPointPair(point, point);
        }

        int timestamp = (int)(timeUs / (durationUnits / timescale));
        int index = Util.binarySearchFloor(timestamps, timestamp, true, true);

        if (timestamps[index] == timestamp) {
            SeekPoint point = getSeekPoint(index);
            return new SeekPointPair(point, point);
        } else {
            SeekPoint firstPoint = getSeekPoint(index);

            if (++index < offsets.length) {
                SeekPoint secondPoint = getSeekPoint(index);
                return new SeekPointPair(firstPoint, secondPoint);
            } else {
                return new SeekPointPair(firstPoint, firstPoint);
            }
        }
    }
}
