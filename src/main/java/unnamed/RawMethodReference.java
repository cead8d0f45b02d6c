/*
 * Describes a fixed parameter entry backed by a CallableSource. It has no name, index 0 and kind
 * VALUE, and is neither optional, vararg nor synthetic; its type is the source's return type, and
 * its callable is the source's descriptor.
 */
package unnamed;

import java.util.List;

public final class RawMethodReference extends ParameterBase {
    public final CallableSource source;

    public RawMethodReference(CallableSource source) {
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }

    @Override
    public final CallableRef getCallable() {
        // The source is cast to CallableImpl, and a null descriptor throws NullPointerException
        // rather than being returned.
        CallableDescriptor result = ((CallableImpl) this.source).getDescriptor();
        if (result != null) {
            return (CallableRef) result;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean isSynthetic() {
        return false;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final ParameterKind getKind() {
        return ParameterKind.VALUE;
    }

    @Override
    public final TypeRef getType() {
        return this.source.getReturnType();
    }
}
