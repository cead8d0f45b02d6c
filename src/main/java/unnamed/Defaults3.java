package unnamed;

public abstract class Defaults3 {
    /**
     * Final and always 0, set once in the static block.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Reading the field makes sure ConstantsHolder is initialized.
        int sharedValue = ConstantsHolder.value;
    }
}
