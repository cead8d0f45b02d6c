/*
 * Holds one immutable mapping of a source class to a target class, paired with the CursorFactory
 * given for that pair.
 */
package unnamed;

public final class ClassMapping {
    public final Class<?> sourceClass;
    public final Class<?> targetClass;
    public final CursorFactory info;

    public ClassMapping(Class<?> sourceClass, Class<?> targetClass, CursorFactory info) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
        this.info = info;
    }
}
