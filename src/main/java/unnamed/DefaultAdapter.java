/*
 * Adapter that passes its source to the base class and adds nothing of its own.
 */
package unnamed;

public final class DefaultAdapter extends AdapterBase {
    public DefaultAdapter(AdapterSource source) {
        super(source);
    }
}
