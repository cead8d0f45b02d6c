package unnamed;

/**
 * A collection of {@link Entity} objects that can be looked up by name.
 */
public interface EntityCollection extends Iterable, qb2 {

    /**
     * Returns {@code true} if this collection contains no entities.
     *
     * @return {@code true} if this collection contains no entities.
     */
    boolean isEmpty();

    /**
     * Returns {@code true} if an entity identified by the provided name exists.
     *
     * @return {@code true} if an entity identified by the provided name exists.
     */
    boolean contains(FqNameRef fqName);

    /**
     * Returns the entity identified by the provided name.
     *
     * @return the entity identified by the provided name.
     */
    Entity find(FqNameRef fqName);

}
