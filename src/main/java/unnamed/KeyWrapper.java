/*
 * Per-key holder with a queue of initial capacity 4 and removed and cancelled flags. Equality and
 * hash come only from the non-null key, so wrappers for equal keys match in hash-based
 * collections.
 */
package unnamed;

public final class KeyWrapper {
  public final Object key;
  public ArrayQueue queue;
  public boolean removed;
  public boolean cancelled;

  public KeyWrapper(final Object key) {
    this.key = key;
    queue = new ArrayQueue(4);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final KeyWrapper that = (KeyWrapper)o;
    return key.equals(that.key);
  }

  @Override public int hashCode() {
    return key.hashCode();
  }
}
