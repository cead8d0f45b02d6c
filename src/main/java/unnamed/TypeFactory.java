/*
 * Static helpers build a ConstructedType from a ground type, a delta-up value, a delta-right type,
 * a class and a PriorityEntry made from a bound and a variance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class TypeFactory extends MessageBase implements Serializable {
    public static ConstructedType createEmpty(MessageBase ground, MessageBase deltaRight, int bound, Variance2 variance, Class cls) {
        // createEmpty fills the delta-up slot with an empty list and sets the entry's flag to
        // true, while create passes the caller's value and false.
        return new ConstructedType(ground, Collections.EMPTY_LIST, deltaRight, new PriorityEntry(bound, variance, true), cls);
    }

    public static ConstructedType create(MessageBase ground, Object deltaUp, MessageBase deltaRight, int bound, Variance2 variance, Class cls) {
        return new ConstructedType(ground, deltaUp, deltaRight, new PriorityEntry(bound, variance, false), cls);
    }

    public TypeFactory() {
        super(0);
    }
}
