/*
 * Supplies the value held by one shared Provider3, built once in the constructor from a new
 * MeasurementSafelistFlags; get() reads the provider's value field on each call.
 */
package unnamed;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Provider3 provider;

    public SingletonSupplier() {
        MeasurementSafelistFlags flags = new MeasurementSafelistFlags();
        this.provider = new Provider3(flags);
    }

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
