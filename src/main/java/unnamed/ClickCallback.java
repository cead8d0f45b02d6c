/*
 * Callback that receives an ItemView together with an int position.
 */
package unnamed;

public interface ClickCallback {
    void accept(ItemView view, int position);
}
