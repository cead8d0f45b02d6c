package unnamed;

/**
 * Holds theme attribute ids only; being abstract, it has no instances.
 */
public abstract class ThemeAttrs2 {
    public static final int[] THEME_ATTRS = {16842948, 2130969156, 2130969157, 2130969158};
}
