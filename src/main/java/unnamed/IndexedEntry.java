/*
 * Adds nothing to ResultCache; the constructor passes event type, priority and data straight
 * through.
 */
package unnamed;

public final class IndexedEntry extends ResultCache {

    public IndexedEntry(Object eventType, int priority, Object data) {
        super(eventType, priority, data);
    }
}
