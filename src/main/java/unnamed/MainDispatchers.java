/*
 * Chooses, once during class initialization, the dispatcher that every reader of mainDispatcher
 * shares. The choice depends on the kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final vs0 mainDispatcher;

    static {
        int ignored = v65.a;
        String property = null;
        // If a SecurityManager forbids reading the property, property stays null and the hp0.k
        // branch is taken.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        vs0 dispatcher;
        // The main dispatcher is used only when the property is set to true
        if (property == null || !Boolean.parseBoolean(property)) {
            dispatcher = hp0.k;
        } else {
            br0 ignoredDefault = ry0.a;
            ls1 main = sp2.a;
            dispatcher = main;
            ls1 ignoredImmediate = main.e;
            // Falls back to hp0.k when sp2.a holds no dispatcher.
            if (dispatcher == null) {
                dispatcher = hp0.k;
            }
        }
        mainDispatcher = dispatcher;
    }
}
