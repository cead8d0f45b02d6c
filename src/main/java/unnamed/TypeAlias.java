/*
 * Value holder for a name, where str.getClass() rejects a null name with NullPointerException at
 * construction. Equality is decided by c32.a on the two names, and hashing uses the name's own
 * hash. toString starts a builder with "TypeAlias(name=" and hands it to
 * RequestStates.appendStringAndChar together with the name and ')'.
 */
package unnamed;

public final class TypeAlias extends ThemeUtils {

    public final String name;

    public TypeAlias(String str) {
        super();
        str.getClass();
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TypeAlias)) {
            return false;
        } else {
            TypeAlias other = (TypeAlias) obj;
            if (!c32.a(this.name, other.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TypeAlias(name=");
        return RequestStates.appendStringAndChar(sb, this.name, ')');
    }

}
