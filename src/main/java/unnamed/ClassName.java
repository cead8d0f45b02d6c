/*
 * Immutable value holding one class name string: equals compares names through c32.a, while
 * hashCode and toString use the name alone, rendered as Class(name=…).
 */
package unnamed;

public final class ClassName extends uu {
    public final String className;

    public ClassName(String className) {
        super();
        // getClass() throws NullPointerException for a null name, so the field is never null.
        className.getClass();
        this.className = className;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassName)) {
            return false;
        }
        if (!c32.a(this.className, ((ClassName) obj).className)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.className.hashCode();
    }

    @Override
    public final String toString() {
        return lp3.r(new StringBuilder("Class(name="), this.className, ')');
    }
}
