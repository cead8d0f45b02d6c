/*
 * Fills an int table indexed by VarianceKind ordinal once, at class load.
 */
package unnamed;

/**
 * Maps {@link VarianceKind} ordinals to switch case labels.
 */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$VarianceKind;

    static {
        // Slots that are never assigned stay 0. Indexes 1, 0 and 2 receive the labels 1, 2 and 3,
        // each inside a try that catches NoSuchFieldError.
        int[] is = new int[VarianceKind.values().length];
        try {
            VarianceKind kind = VarianceKind.INVARIANT;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VarianceKind kind = VarianceKind.INVARIANT;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VarianceKind kind = VarianceKind.INVARIANT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VarianceKind = is;
    }
}
