/*
 * Abstract base implementing HandlerContract that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractHandler implements HandlerContract {
}
