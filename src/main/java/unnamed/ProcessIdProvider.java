/*
 * Singleton that returns the current process id from ProcessInfo.myPid.
 */
package unnamed;

public final class ProcessIdProvider {

    public static final ProcessIdProvider INSTANCE = new ProcessIdProvider();

    public final int getProcessId() {
        return ProcessInfo.myPid();
    }
}
