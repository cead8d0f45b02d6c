/*
 * Any state change calls reset, which does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class ResettableTask
{
    public abstract void execute();

    public void onStateChanged(final int state) {
        this.reset();
    }

    public void reset() {
    }
}
