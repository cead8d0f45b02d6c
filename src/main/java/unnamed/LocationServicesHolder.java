/*
 * Creates the location services ApiDescriptor once, on class initialization, from a
 * ClientKeyFactory and an ErrorConsumer2.
 */
package unnamed;

public abstract class LocationServicesHolder {

    public static final ApiDescriptor LOCATION_SERVICES_API;

    static {
        ErrorConsumer2 clientKey = new ErrorConsumer2();
        ClientKeyFactory factory = new ClientKeyFactory(6);
        LOCATION_SERVICES_API = new ApiDescriptor("LocationServices.API", factory, clientKey);
    }
}
