/*
 * Value type that pairs a process id with a uuid string, with equality and hashing over both
 * fields. One constructor serves deserialization and checks a mask of fields seen. The other takes
 * the values directly and rejects a null uuid.
 */
package unnamed;

public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;

    // Both low bits of the mask must be set, otherwise construction fails.
    public ProcessData(String uuid, int seenMask, int pid) {
        // For example, mask 1 gives 1 & 3 = 1, so construction fails listing the missing field;
        // mask 7 gives 3 and passes.
        if (3 != (seenMask & 3)) {
            SerializationCheck.throwMissingFields(seenMask, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.uuid = uuid;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData androidProcessData = (ProcessData) obj;
        if (this.pid == androidProcessData.pid && Equality.areEqual(this.uuid, androidProcessData.uuid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, pid 2 adds 62 to the uuid's hash, so equal objects always hash the same.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProcessData(pid=").append(pid).append(", uuid=").append(this.uuid).append(')').toString();
    }

    public ProcessData(int pid, String uuid) {
        // Throws NullPointerException at once for a null uuid.
        uuid.getClass();
        this.pid = pid;
        this.uuid = uuid;
    }
}
