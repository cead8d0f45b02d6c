/*
 * Holds one shared map-entry default with string key and value types and an empty default value.
 */
package unnamed;

public abstract class StringConstants {
    public static final MapEntryDefaults defaultValue;
    static {
        WireType stringType = WireType.STRING;
        defaultValue = new MapEntryDefaults(stringType, stringType, "");
    }
}
