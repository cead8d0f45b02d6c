/*
 * Holds one boolean feature flag whose default is false.
 */
package unnamed;

public final class FeatureFlags {
    public static final BooleanFlag flag = FlagFactory.DEFAULT.booleanFlag("45767976", false);
}
