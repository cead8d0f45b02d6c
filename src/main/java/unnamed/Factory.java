/*
 * Single-method interface whose implementations return an Object from create(), which takes no
 * arguments.
 */
package unnamed;

public interface Factory {

    Object create();
}
