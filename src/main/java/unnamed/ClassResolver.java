/*
 * Lets a caller check whether a class can be adapted, then get its ClassAdapter.
 */
package unnamed;

public interface ClassResolver {

    boolean isAdaptable(Class type);

    ClassAdapter getAdapter(Class type);
}
