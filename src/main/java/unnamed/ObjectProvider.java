/*
 * Supplies an Object on demand through get.
 */
package unnamed;

public interface ObjectProvider {
    Object get();
}
