/*
 * A single-method function contract that maps one object to another through invoke.
 */
package unnamed;

public interface Transformer extends FunctionMarker {
    Object invoke(Object value);
}
