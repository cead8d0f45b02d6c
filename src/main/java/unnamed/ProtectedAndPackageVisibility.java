/*
 * A visibility that ranks above private and private-to-this and below every other visibility
 * except internal, with which it has no order. It resolves to plain protected visibility.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends RankedName {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public Integer compareRank(RankedName visibility) {
        if (this == visibility) {
            return 0;
        }
        // For example, against PrivateVisibility.INSTANCE the result is 1, against
        // ProtectedVisibility.INSTANCE it is -1, and against InternalVisibility.INSTANCE it is
        // null, meaning the two are not comparable.
        return visibility == InternalVisibility.INSTANCE ? null : (visibility == PrivateVisibility.INSTANCE || visibility == PrivateToThisVisibility.INSTANCE) ? 1 : -1;
    }

    @Override
    public String getName() {
        return "protected/*protected and package*/";
    }

    @Override
    public RankedName resolve() {
        return ProtectedVisibility.INSTANCE;
    }
}
