/*
 * Wraps a non-null entity collection as a key whose equality and hash follow the wrapped value
 * only. A null argument fails the getClass null check in the constructor.
 */
package unnamed;

public final class TypeKey {
    
    public final EntityCollection type;

    public TypeKey(EntityCollection classId) {
        classId.getClass();
        this.type = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeKey) && Equality.areEqual(((TypeKey) obj).type, this.type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

}
