/*
 * Value holder for a list of files and an optional organisation id. Equality, hashing and text are
 * all built from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {

    public final List files;
    public final String orgId;

    public FilesPayload(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;

        // files must be non-null, because equals is called on it. orgId may be null, and two null
        // orgIds count as equal.
        if (o instanceof FilesPayloadBase) {
            FilesPayload that = (FilesPayload) (FilesPayloadBase) o;
            return this.files.equals(that.files)
                    && (this.orgId == null ? that.orgId == null : this.orgId.equals(that.orgId));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((1000003 ^ hash(files)) * 1000003) ^ hash(orgId), using 0 for a null orgId, so
        // objects that are equal hash alike.
        int h = 1000003;
        h ^= files.hashCode();
        h *= 1000003;
        h ^= (orgId == null) ? 0 : orgId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + files + ", orgId=" + orgId + "}";
    }
}
