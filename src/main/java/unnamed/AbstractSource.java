/*
 * Abstract base class for the Source interface, adding no members.
 */
package unnamed;

public abstract class AbstractSource implements Source {
}
