/*
 * Each instance, including the shared INSTANCE, creates a ServiceImpl46 in its constructor and
 * wraps it in a Provider3. Both get and the static instance method read that wrapped value back as
 * a ServiceImpl46.
 */
package unnamed;

public final class LazySingletonProvider implements ValueSupplier {
    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

    public final Provider3 lazyInstance;

    public LazySingletonProvider() {
        ServiceImpl46 service = new ServiceImpl46();
        lazyInstance = new Provider3(service);
    }

    /** Reads the held instance; the result is not used. */
    public static void instance() {
        ServiceImpl46 service = (ServiceImpl46) INSTANCE.lazyInstance.value;
    }

    @Override
    public Object get() {
        return (ServiceImpl46) lazyInstance.value;
    }
}
