/*
 * A kc2 that can also return the child kc2 values it holds, as an array.
 */
package unnamed;

public interface ChildrenHolder extends kc2 {
    kc2[] getChildren();
}
