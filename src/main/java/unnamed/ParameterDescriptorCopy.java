/*
 * A jn5 parameter descriptor that also keeps an n65 built from an initializer function. Its E0
 * copy creates another instance of the same class, so the copy keeps that extra holder.
 */
package unnamed;

import java.util.Objects;

public final class ParameterDescriptorCopy extends jn5 {
    public final n65 annotationsHolder;

    public ParameterDescriptorCopy(oz containingDeclaration, jn5 original, int index, sa annotations, qe3 name, rg2 type, boolean declaresDefault, boolean crossinline, boolean noinline, rg2 varargElementType, tx4 source, gm1 initializer) {
        super(containingDeclaration, original, index, annotations, name, type, declaresDefault, crossinline, noinline, varargElementType, source);
        annotationsHolder = new n65(initializer);
    }

    @Override
    public final jn5 E0(zm1 newOwner, qe3 newName, int newIndex) {
        // requireNonNull makes the copy fail at once if the annotations or the type are null,
        // instead of carrying a null forward.
        sa anns = Objects.requireNonNull(getAnnotations());
        rg2 type = Objects.requireNonNull(getType());
        boolean flag = F0();
        // The copy's initializer is a qf2 bound to this descriptor, so the copy's holder is built
        // from the descriptor it was made from.
        qf2 initializer = new qf2(17, this);
        // The copy has a null original and tx4.S as its source. The fields i, j and k fill the
        // constructor's crossinline, noinline and varargElementType positions.
        return new ParameterDescriptorCopy(newOwner, null, newIndex, anns, newName, type, flag, i, j, k, tx4.S, initializer);
    }
}
