/*
 * Member lookup contract: functions by class id and annotation, plus all functions, properties and
 * constructors for an annotation.
 */
package unnamed;

import java.util.Collection;

public interface ClassMemberProvider {
    Collection getFunctionsByName(ClassId classId, Annotation2 annotation2);

    Collection getFunctions(Annotation2 annotation2);

    Collection getProperties(Annotation2 annotation2);

    Collection getConstructors(Annotation2 annotation2);
}
