/*
 * Singleton that creates one CacheValue56 inside a Provider3 and returns the provider's value from
 * get.
 */
package unnamed;

public final class Provider56Singleton implements ValueSupplier {
    public static final Provider56Singleton INSTANCE = new Provider56Singleton();
    public final Provider3 provider;

    public Provider56Singleton() {
        CacheValue56 value = new CacheValue56();
        this.provider = new Provider3(value);
    }

    @Override
    public final Object get() {
        // The value is cast to CacheValue56 but returned typed as Object.
        return (CacheValue56) this.provider.value;
    }
}
