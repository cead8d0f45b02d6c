/*
 * List-backed element whose type is one shared ElementType built from a class reference to
 * TypedCollection; items starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedCollection implements TypedElement {
    public static final ElementType TYPE = new ElementType(Reflections.factory.createClassReference(TypedCollection.class));

    public final ArrayList items = new ArrayList<>(0);

    @Override
    public final ElementType getType() {
        return TYPE;
    }
}
