/*
 * Returns an iterator over a stored source chosen by kind. Kind 0 wraps an object array, 1 asks an
 * Iterable, 2 returns the same stored Iterator on every call, 3 builds a GeneratorIterator, and
 * any other kind builds a SequenceIterator over this object.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIterable implements ItemSequence {
    public final int kind;
    public final Object source;

    public LazyIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Object[] objArr = (Object[]) source;
                return new ArrayIterator(objArr);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                return (Iterator) source;
            case 3:
                return new GeneratorIterator(0, source);
            default:
                return new SequenceIterator(this);
        }
    }
}
