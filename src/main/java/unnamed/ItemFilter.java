/*
 * Single-method predicate that returns true or false for any given element.
 */
package unnamed;

public interface ItemFilter {

  boolean test(Object element);
}
