/*
 * A stateless ApiAliases implementation shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpHandler implements ApiAliases {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
