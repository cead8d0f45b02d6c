/*
 * Immutable value holding a session id, the first session's id, a session index and a start time
 * in microseconds. It has value-based equals, hashCode and toString. A second constructor checks a
 * presence bitmask before setting the fields.
 */
package unnamed;

public final class SessionDetails {

    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId,
                          int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public SessionDetails(int partial, String sessionId, String firstSessionId,
                          int sessionIndex, long sessionStartTimestampUs) {
        // The mask needs its low four bits set, one per field. For example, partial 7 gives 7 & 15
        // = 7, not 15, so it throws through throwMissingField; 15 or 31 passes.
        if (15 != (partial & 15)) {
            SerializationCheck.throwMissingField(partial, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order, matching the field
        // order that equals compares.
        int h1 = this.sessionId.hashCode() * 31;
        int h2 = StringUtils2.hashCombine(this.firstSessionId, h1, 31);
        int h3 = Integer.hashCode(this.sessionIndex);
        int h4 = (h2 + h3) * 31;
        long h5 = Long.hashCode(this.sessionStartTimestampUs);
        return h4 + (int) h5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) other;
        // Fields are compared in declaration order, and the first mismatch returns false; the two
        // ids use Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, that.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != that.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
    }

    @Override
    public final String toString() {
        String result = "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId +
                ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
        return result;
    }
}
