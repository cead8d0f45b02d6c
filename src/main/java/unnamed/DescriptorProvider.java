/*
 * A lookup contract that finds classes and package fragments by identifier and lists the class,
 * declared and package names it knows.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DescriptorProvider {
    Collection findAllClasses(Identifier name);

    MemberAccessor findClass(Identifier name);

    PackageFragment findPackage(Identifier name);

    Set getClassNames();

    Set getDeclaredNames();

    Set getPackageNames();
}
