/*
 * Builds annotation items on demand for the owner's descriptor, chosen by kind. Kind 0 passes a
 * primary and a secondary item together to b.f. Any other kind passes a single item to b.g when
 * the owner is enabled, and otherwise returns the empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class LazyAnnotationProvider implements Function0 {
    public final int kind;
    public final AnnotationHost owner;

    public LazyAnnotationProvider(AnnotationHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Every kind except 0 takes the default branch, so kind 1 and kind 7 behave alike.
        switch (this.kind) {
            case 0:
                result = kotlin.collections.b.f(
                        new AnnotationItem[]{AnnotationFactory.createPrimary(this.owner.descriptor),
                                AnnotationFactory.createSecondary(this.owner.descriptor)});
                break;
            default:
                if (this.owner.enabled) {
                    result = kotlin.collections.b.g(
                            AnnotationFactory.createSingle(this.owner.descriptor));
                } else {
                    result = EmptyList.INSTANCE;
                }
        }

        return result;
    }
}
