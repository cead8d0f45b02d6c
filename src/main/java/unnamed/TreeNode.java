/*
 * Tree node with an int range from low to high, a parent link and a children map. The constructor
 * rejects low greater than high before storing anything. toString names the node by its identity
 * hash, e.g. "Node12345".
 */
package unnamed;

import java.util.HashMap;

public final class TreeNode {

  public final HashMap children;

  public TreeNode parent;

  public final int high;

  public int low;

  public TreeNode(int low, int high) {

    this.children = new HashMap(0);

    if (low > high) {
      MultiRoleHandler.throwIllegalArgument();
      throw null;
    }

    this.low = low;

    this.high = high;

    this.parent = null;
  }

  @Override
  public final String toString() {

    int k = System.identityHashCode(this);

    StringBuilder sb = new StringBuilder(String.valueOf(k).length() + 4);
    sb.append("Node");

    sb.append(k);

    return sb.toString();
  }
}
