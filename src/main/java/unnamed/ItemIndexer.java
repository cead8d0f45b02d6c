/*
 * Single-method contract that maps an item to an int index.
 */
package unnamed;

public interface ItemIndexer {
   int indexOf(Object item);
}
