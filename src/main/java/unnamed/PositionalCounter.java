/*
 * Passes arity unchanged to CounterBase and adds nothing of its own.
 */
package unnamed;

public final class PositionalCounter extends CounterBase
{
    public PositionalCounter(final int arity) {
        super(arity);
    }
}
