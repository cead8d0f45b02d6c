/*
 * Builds static tables at class load that map an index to a 1-based case number, leaving unwritten
 * slots at 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$y04;
    public static final int[] $SwitchMap$unnamed$d24;

    static {
        int[] stateMap = new int[StateKind.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Indices 0 to 3 map to 1 to 4 in order.
        $SwitchMap$unnamed$y04 = stateMap;
        // Filled but never stored.
        int[] countMap = new int[EnumValues.forCount(4).length];
        try {
            countMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            countMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // This table is out of order: index 4 maps to 3, indices 2 and 3 map to 4 and 5, and index
        // 5 maps to 6.
        int[] eventMap = new int[EventKind.values().length];
        try {
            eventMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$d24 = eventMap;
    }
}
