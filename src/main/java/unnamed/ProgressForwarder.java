/*
 * Forwards each progress callback to the owner's progress subject as a pair of bytes written and
 * total size.
 */
package unnamed;

import kotlin.Pair;

public final class ProgressForwarder implements ProgressListener {
    public final ProgressSource owner;

    public ProgressForwarder(ProgressSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgress(long bytesWritten, long totalSize) {
        this.owner.progressSubject.onNext(new Pair<>(bytesWritten, totalSize));
    }
}
