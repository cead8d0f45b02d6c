/*
 * Wraps a list of rollout assignments and takes its equality, hash and text from that list alone.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends RolloutsSnapshot {
    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsSnapshot) {
            // Two states are equal when their lists are equal, which means the same elements in
            // the same order for standard lists.
            return this.rolloutAssignments.equals(((RolloutsState) ((RolloutsSnapshot) obj)).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The XOR with 1000003 depends only on the list's hash, so equal states always hash alike.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
