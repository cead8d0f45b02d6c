/*
 * Keeps one static, insertion-ordered set shared by the whole process; a LinkedHashSet ignores
 * duplicate adds.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry {
    public static final LinkedHashSet listeners = new LinkedHashSet();
}
