/*
 * Callback base that receives a single new boolean state value.
 */
package unnamed;

public abstract class BoolStateHandler {
    public abstract void onStateChanged(boolean value);
}
