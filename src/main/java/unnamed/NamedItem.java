/*
 * PrimitiveDescriptors subtype that only carries a name string.
 */
package unnamed;

public final class NamedItem extends PrimitiveDescriptors {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
