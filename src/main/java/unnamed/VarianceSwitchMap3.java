/*
 * Builds a switch lookup array sized to the number of tc2 constants.
 */
package unnamed;

public abstract class VarianceSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$tc2;

    static {
        int[] map = new int[tc2.values().length];
        // Slots 0, 1 and 2 receive 1, 2 and 3; a NoSuchFieldError leaves that slot 0.
        try {
            tc2 variance = tc2.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tc2 variance = tc2.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tc2 variance = tc2.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$tc2 = map;
    }
}
