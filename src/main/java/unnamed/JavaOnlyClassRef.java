/*
 * Wraps a plain Java Class as a ClassRef; equality and hash code follow the wrapped Class, and
 * toString notes that Kotlin reflection is not available.
 */
package unnamed;

public final class JavaOnlyClassRef implements ClassRef {

    public final Class javaClass;

    public JavaOnlyClassRef(Class javaClass) {
        // A null class is rejected with NullPointerException at construction.
        javaClass.getClass();
        this.javaClass = javaClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        // Equal only to another JavaOnlyClassRef wrapping an equal class; other ClassRef types
        // never match.
        if (o instanceof JavaOnlyClassRef && RuntimeChecks.areEqual(this.javaClass, ((JavaOnlyClassRef) o).javaClass)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
