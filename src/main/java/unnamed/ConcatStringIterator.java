/*
 * Yields every element of numbers, then every element of strings, each wrapped in a StringValue;
 * e.g. numbers [1, 2] and strings ["a"] give "1", "2", "a".
 */
package unnamed;

import java.util.Iterator;

public final class ConcatStringIterator implements Iterator
{
    public final Iterator numbers;
    public final Iterator strings;
    
    public ConcatStringIterator(final KeyedStore store, final Iterator numbers, final Iterator strings) {
        this.numbers = numbers;
        this.strings = strings;
    }
    
    @Override
    public boolean hasNext() {
        return this.numbers.hasNext() || this.strings.hasNext();
    }
    
    @Override
    public Object next() {
        final Iterator numbers = this.numbers;
        if (numbers.hasNext()) {
            return new StringValue(((Integer)numbers.next()).toString());
        }
        final Iterator strings = this.strings;
        if (strings.hasNext()) {
            return new StringValue((String)strings.next());
        }
        // Reached only once both iterators are empty, the same case in which hasNext reports
        // false.
        ChainOptions.noSuchElement();
        return null;
    }
}
