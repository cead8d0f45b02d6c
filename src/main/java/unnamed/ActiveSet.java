/*
 * Holds a single static insertion-ordered set of pending entries, shared by all callers.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ActiveSet {

    public static final LinkedHashSet pending = new LinkedHashSet();
}
