/*
 * Singleton descriptor whose presence is all that matters: getSource, getAllValueArguments and
 * getType throw IllegalStateException, and toString gives "[EnhancedType]". getFqName is the only
 * query that answers, returning the fully qualified name of the containing class.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeMarker implements
ItemMod
{
    public static final EnhancedTypeMarker INSTANCE;

    @Override
    public final SourceElement getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final Map getAllValueArguments() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final KotlinType2 getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }

    static {
        // Created once, when the class loads.
        INSTANCE = new EnhancedTypeMarker();
    }

    @Override
    public final FqNameRef getFqName() {
        // With no containing class, or with an error class, the result is null; otherwise
        // DescriptorUtils supplies the name.
        ClassDescriptor containingClass = DescriptorUtils.getContainingClass(this);
        if (containingClass != null) {
            if (ErrorUtils.isError(containingClass)) {
                containingClass = null;
            }

            if (containingClass != null) {
                return DescriptorUtils.getFqName(containingClass);
            }
        }

        return null;
    }
}
