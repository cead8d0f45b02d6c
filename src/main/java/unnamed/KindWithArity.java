/*
 * An immutable pair of a callable kind and an arity whose equality, hash and text depend on both
 * fields, so it can act as a set or map key.
 */
package unnamed;

public final class KindWithArity {
    public final CallableKind kind;
    public final int arity;

    public KindWithArity(CallableKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KindWithArity) {
                KindWithArity kindWithArity = (KindWithArity) obj;
                // kind must be non-null, because both equals and hashCode call methods on it.
                if (this.kind.equals(kindWithArity.kind) && this.arity == kindWithArity.arity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.kind.hashCode();
        // For example, a kind hash of 2 and arity 3 give 3 + 2 * 31 = 65.
        return Integer.hashCode(this.arity) + (hash * 31);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}
