/*
 * Marks media sources as a BaseContract, adding no members of its own.
 */
package unnamed;

public interface MediaSourceContract extends BaseContract {
}
