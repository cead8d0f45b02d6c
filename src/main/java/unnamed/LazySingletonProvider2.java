/*
 * Follows the same pattern for ServiceImpl56. The constructor wraps a new ServiceImpl56 in a
 * Provider3, and get returns the wrapped value typed as ServiceImpl56.
 */
package unnamed;

public final class LazySingletonProvider2 implements ValueSupplier {
    public static final LazySingletonProvider2 INSTANCE = new LazySingletonProvider2();

    public final Provider3 lazyInstance;

    public LazySingletonProvider2() {
        ServiceImpl56 service = new ServiceImpl56();
        lazyInstance = new Provider3(service);
    }

    @Override
    public Object get() {
        return (ServiceImpl56) lazyInstance.value;
    }
}
