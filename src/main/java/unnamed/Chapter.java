/*
 * An immutable chapter record with a start and end time in milliseconds, a hidden flag and a
 * title; the constructor checks the time order, and equality, hashing and text output cover all
 * four fields.
 */
package unnamed;

import java.util.Objects;

/** Represents a chapter.
 *
 */
public final class Chapter implements ChapterInfo {

    /**
     * The start time of the chapter in milliseconds, or the same unset sentinel that endTimeMs
     * uses.
     */
    public final long startTimeMs;

    /** The end time of the chapter in milliseconds, or -9223372036854775807 to indicate that the end
     * time is unset. */
    public final long endTimeMs;

    /** Whether the chapter is hidden. */
    public final boolean hidden;

    /** Title of this Chapter. */
    public final ChapterTitle title;

    public Chapter(
            long startTimeMs,
            long endTimeMs,
            boolean hidden,
            ChapterTitle title) {
        // Order is enforced only when both times are set: start 5000 with end 3000 throws, but
        // start 5000 with an unset end passes.
        Preconditions.checkArgument(
                startTimeMs == -9223372036854775807L
                        || endTimeMs == -9223372036854775807L
                        || startTimeMs <= endTimeMs);


        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Chapter chapter = (Chapter) o;
        return startTimeMs == chapter.startTimeMs
                && endTimeMs == chapter.endTimeMs
                && hidden == chapter.hidden
                && Objects.equals(title, chapter.title);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Each field is mixed in with the 17/31 scheme, so two chapters that are equal under
        // equals() give the same hash; a null title adds 0.
        result = 31 * result + LongHash.hash(startTimeMs);
        result = 31 * result + LongHash.hash(endTimeMs);
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // An unset start prints as UNSET, while an unset end, a false hidden flag and a null title
        // are left out entirely.
        return "Chapter: startTimeMs="
                + (startTimeMs == -9223372036854775807L ? "UNSET" : startTimeMs)
                + (endTimeMs == -9223372036854775807L ? "" : (", endTimeMs=" + endTimeMs))
                + (hidden ? ", hidden" : "")
                + (title != null ? (", title=" + title) : "");
    }

}
