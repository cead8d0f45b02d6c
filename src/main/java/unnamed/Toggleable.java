/*
 * Reports whether an item is enabled and exposes its f1 state.
 */
package unnamed;

public interface Toggleable {
   boolean isEnabled();

   f1 getState();
}
