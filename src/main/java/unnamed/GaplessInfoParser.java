/*
 * Extracts encoder delay and padding from hex text in media metadata and stores them in two public
 * fields, which stay -1 until a parse succeeds. applyGaplessInfo first tries comment entries
 * described as "iTunSMPB", in order. If none of them parses, it tries internal entries accepted by
 * IndexedPredicate(2). It stops at the first success, and on no success the fields are left
 * unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Requires a leading space and three 8-digit hex groups; the first group is skipped. Groups 1
     * and 2 capture delay and padding.
     */
    public static final Pattern gaplessPattern = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay;
    public int encoderPadding;

    public GaplessInfoParser() {
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    /**
     * Returns true only after storing both values. For example, " 00000000 00000210 000003C0" sets
     * delay 0x210=528 and padding 0x3C0=960.
     */
    public final boolean parseGaplessInfo(String metadata) {
        Matcher matcher = gaplessPattern.matcher(metadata);
        if (matcher.find()) {
            try {
                String delayText = matcher.group(1);
                int delay = Integer.parseInt(delayText, 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // Eight hex digits cannot parse to a negative int, so this rejects only the case
                // where both values are zero, and the fields stay untouched.
                if (delay <= 0 && padding <= 0) {
                    return false;
                }

                // A group above 7FFFFFFF makes Integer.parseInt throw, which is caught and
                // reported as false.
                this.encoderDelay = delay;
                this.encoderPadding = padding;
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        return false;
    }

    public final void applyGaplessInfo(MetadataBundle metadata) {
        // getClass throws NullPointerException for a null bundle before any entry is read.
        metadata.getClass();
        ImmutableList.Builder commentsBuilder = ImmutableList.builder();
        MetadataEntry[] entries = metadata.entries;

        for (int i = 0; i < entries.length; i++) {
            MetadataEntry comment = null;
            MetadataEntry entry = entries[i];
            if (CommentEntry.class.isAssignableFrom(entry.getClass())) {
                MetadataEntry candidate = (MetadataEntry) CommentEntry.class.cast(entry);
                if (((CommentEntry) candidate).description.equals("iTunSMPB")) {
                    comment = candidate;
                }
            }

            if (comment != null) {
                commentsBuilder.add(comment);
            }
        }

        // Comment entries are tried in metadata order, and the first one that parses ends the
        // method, so internal entries are never consulted.
        UnmodifiableListIterator comments = commentsBuilder.build().listIterator(0);

        while (comments.hasNext()) {
            if (parseGaplessInfo(((CommentEntry) comments.next()).text)) {
                return;
            }
        }

        // Reached only when no comment entry parsed; internal entries that the filter rejects are
        // skipped.
        EntryFilter filter = new IndexedPredicate(2);
        ImmutableList.Builder internalBuilder = ImmutableList.builder();
        MetadataEntry[] allEntries = metadata.entries;

        for (int i = 0; i < allEntries.length; i++) {
            MetadataEntry entry = allEntries[i];
            MetadataEntry internal;
            if (InternalEntry.class.isAssignableFrom(entry.getClass())) {
                internal = (MetadataEntry) InternalEntry.class.cast(entry);
                if (!filter.apply(internal)) {
                    internal = null;
                }
            } else {
                internal = null;
            }

            if (internal != null) {
                internalBuilder.add(internal);
            }
        }

        UnmodifiableListIterator internals = internalBuilder.build().listIterator(0);

        // The empty loop body is intended: the condition parses each entry and stops at the first
        // success or at the end of the list.
        while (internals.hasNext() && !parseGaplessInfo(((InternalEntry) internals.next()).text)) {
        }
    }
}
