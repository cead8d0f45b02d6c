/*
 * A Function0 whose kind chooses what invoke builds: kind 0 gives a RawMethodReference of the
 * owner's source, and any other kind gives Reflections.create on the owner with false.
 */
package unnamed;

public final class LazyInitializer implements Function0 {
    public final int kind;
    public final LazyOwner owner;

    public LazyInitializer(LazyOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new RawMethodReference(
                        owner.source
                );
            default:
                return Reflections.create(
                        owner, false
                );
        }
    }
}
