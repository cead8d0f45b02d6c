/*
 * Adds nothing of its own and only hands the resource to its parent.
 */
package unnamed;

public final class ResourceWrapper extends AbstractResourceWrapper {

    public ResourceWrapper(WrappedResource cur) {
        super(cur);
    }
}
