/*
 * Holds a lock object, a pending list and a locked flag; the constructor keeps neither argument.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingLock {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
    public boolean locked;

    public PendingLock(LockOwner owner, DispatchingSupplier supplier) {
    }
}
