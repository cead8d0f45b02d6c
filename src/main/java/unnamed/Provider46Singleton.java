/*
 * Singleton that creates one CacheValue46 inside a Provider3 and returns the provider's value from
 * get.
 */
package unnamed;

public final class Provider46Singleton implements ValueSupplier {
    public static final Provider46Singleton INSTANCE = new Provider46Singleton();
    public final Provider3 provider;

    public Provider46Singleton() {
        CacheValue46 value = new CacheValue46();
        this.provider = new Provider3(value);
    }

    @Override
    public final CacheValue46 get() {
        // Returns the provider's value field, cast to CacheValue46.
        return (CacheValue46) this.provider.value;
    }
}
