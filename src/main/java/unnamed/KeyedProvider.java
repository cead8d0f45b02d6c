/*
 * Lookup keyed by ErrorInfo2 that gives an enabled check, a resolved entry and an index, with a
 * shared default.
 */
package unnamed;

public interface KeyedProvider {
    DefaultProvider DEFAULT = new DefaultProvider();

    boolean isEnabled(ErrorInfo2 info);

    ResolvedEntry resolve(ErrorInfo2 info);

    int indexOf(ErrorInfo2 info);
}
