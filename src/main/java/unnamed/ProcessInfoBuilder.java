/*
 * Collects the fields of a ProcessInfo. initBits records which primitive fields were set: 1 for
 * pid, 2 for importance and 4 for defaultProcess.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public boolean defaultProcess;
    public byte initBits;
    public int importance;
    public int pid;

    public final ProcessInfo build() {
        // All three bits (7) and a non-null processName are required before a ProcessInfo is
        // built.
        if (this.initBits == 7 && this.processName != null) {
            return new ProcessInfo(this.pid, this.importance, this.processName, this.defaultProcess);
        } else {
            StringBuilder sb = new StringBuilder();
            if (this.processName == null) {
                sb.append(" processName");
            }

            if ((this.initBits & 1) == 0) {
                sb.append(" pid");
            }

            if ((this.initBits & 2) == 0) {
                sb.append(" importance");
            }

            if ((this.initBits & 4) == 0) {
                sb.append(" defaultProcess");
            }

            // For example, initBits 5 with a null processName reports "Missing required
            // properties: processName importance".
            CoroutineErrors.checkFailed(StringHelpers.concatBuilder("Missing required properties:", sb));
            return null;
        }
    }
}
