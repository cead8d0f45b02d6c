/*
 * Pairs an int tag with an object; both are final and set once.
 */
package unnamed;

public final class TaggedValue
{
    public final int tag;
    public final Object value;
    
    public TaggedValue(final int tag, final Object value) {
        this.tag = tag;
        this.value = value;
    }
}
