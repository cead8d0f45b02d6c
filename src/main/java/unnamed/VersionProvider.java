/*
 * A shared object that returns the version code reported by VersionUtils.
 */
package unnamed;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersionCode() {
        return VersionUtils.getVersionCode();
    }
}
