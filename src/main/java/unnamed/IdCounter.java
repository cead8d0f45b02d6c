/*
 * Holds one static AtomicLong starting at zero, shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdCounter {

    public static final AtomicLong nextId = new AtomicLong();
}
