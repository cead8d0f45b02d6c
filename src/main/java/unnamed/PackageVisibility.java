package unnamed;

import kotlin.collections.builders.MapBuilder;

public final class PackageVisibility extends RankedName {

    /**
     * Shared instance, named "package", with isPublicApi false.
     */
    public static final PackageVisibility PACKAGE_VISIBILITY = new PackageVisibility("package",
            false);

    @Override
    public final Integer compareRank(RankedName rankedName) {
        // Identity, not equality, decides the 0 case.
        if (this == rankedName) {
            return 0;
        }
        MapBuilder registry = VisibilityRegistry.registry;
        // Only the two lower-ranked visibilities compare below package visibility
        if (rankedName != PrivateVisibility.PRIVATE_VISIBILITY
                && rankedName != PrivateToThisVisibility.PRIVATE_TO_THIS_VISIBILITY) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getName() {
        return "public/*package*/";
    }

    @Override
    public final RankedName getResolve() {
        return PublicVisibility.PUBLIC_VISIBILITY;
    }


    public PackageVisibility(String name, boolean isPublicApi) {

        super(name, isPublicApi);
    }
}
