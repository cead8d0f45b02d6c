/*
 * Wraps an iterator. In mode 0 the source is a MapIterator yielding map entries, and only each
 * entry's key is returned; any other mode passes hasNext and next straight through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ModeIterator extends MapIterator {
    public final Iterator source;
    public final int mode;

    public ModeIterator(Iterator source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((MapIterator)this.source).hasNext();
        }
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((Map.Entry)((MapIterator)this.source).next()).getKey();
        }
        return this.source.next();
    }
}
