package unnamed;

/**
 * Holds owner, registrar and factory as given; null arguments are not rejected.
 */
public final class ComponentHolder3 {
    public final ComponentOwner owner;
    public final Registrar registrar;
    public final ComponentFactory factory;

    public ComponentHolder3(final ComponentOwner owner,
                            final Registrar registrar,
                            final ComponentFactory factory) {
        this.owner = owner;
        this.registrar = registrar;
        this.factory = factory;
    }
}
