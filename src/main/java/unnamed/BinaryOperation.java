package unnamed;

/**
 * Single-method interface that combines two values into one result.
 */
public interface BinaryOperation {

    /**
     * Combines two values into a result.
     *
     * @param accumulated the first value.
     * @param next the second value.
     * @return the combined result.
     */
    Object combine(Object accumulated, Object next);
}
