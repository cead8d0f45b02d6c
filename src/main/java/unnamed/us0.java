/*
 * Declares no members; it only extends BaseContract.
 */
package unnamed;

public interface us0 extends BaseContract {
}
