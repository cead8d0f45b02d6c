/*
 * Tracks whether one node is active and keeps the shared manager's activeCount in step: each real
 * change of active adds or removes exactly one. The manager's updating flag stops nested updates
 * from running their own loop. version starts at -1.
 */
package unnamed;

public final class ReactiveNode {
    public boolean active;
    public final ReactiveManager graph;
    public int version;
    public final NodeHandler handler;

    public ReactiveNode(ReactiveManager reactiveManager, NodeHandler handler) {
        this.graph = reactiveManager;
        this.version = -1;
        this.handler = handler;
    }

    public final void setActive(boolean active) {
        // Setting the value a node already has does nothing, so a node is never counted twice.
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            ReactiveManager reactiveManager = this.graph;
            int count = reactiveManager.activeCount;
            reactiveManager.activeCount = delta + count;
            if (!reactiveManager.updating) {
                reactiveManager.updating = true;
                // repeat until the active count no longer changes
                while (true) {
                    int current;
                    try {
                        current = reactiveManager.activeCount;
                    } catch (Throwable e) {
                        reactiveManager.updating = false;
                        throw e;
                    }
                    if (count == current) {
                        reactiveManager.updating = false;
                        break;
                    }
                    count = current;
                }
            }
            // Only activation notifies the manager; deactivation just lowers the count.
            if (this.active) {
                reactiveManager.onNodeActivated(this);
            }
        }
    }
}
