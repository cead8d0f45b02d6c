/*
 * Interface with a single method, size, returning an int.
 */
package unnamed;

public interface Sized {

    int size();

}
