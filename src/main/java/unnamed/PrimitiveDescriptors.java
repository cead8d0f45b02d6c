/*
 * Shared PrimitiveDescriptor constants, one for each primitive kind, created once when the class
 * initialises. toString renders any subclass instance through OperationKind.toDescriptor.
 */
package unnamed;

public abstract class PrimitiveDescriptors {

    public static final PrimitiveDescriptor BOOLEAN_TYPE;

    public static final PrimitiveDescriptor BYTE_TYPE;

    public static final PrimitiveDescriptor CHAR_TYPE;

    public static final PrimitiveDescriptor DOUBLE_TYPE;

    public static final PrimitiveDescriptor FLOAT_TYPE;

    public static final PrimitiveDescriptor INT_TYPE;

    public static final PrimitiveDescriptor LONG_TYPE;

    public static final PrimitiveDescriptor SHORT_TYPE;
    static {
        BOOLEAN_TYPE = new PrimitiveDescriptor(PrimitiveKind.BOOLEAN);
        CHAR_TYPE = new PrimitiveDescriptor(PrimitiveKind.CHAR);
        BYTE_TYPE = new PrimitiveDescriptor(PrimitiveKind.BYTE);
        SHORT_TYPE = new PrimitiveDescriptor(PrimitiveKind.SHORT);
        INT_TYPE = new PrimitiveDescriptor(PrimitiveKind.INT);
        FLOAT_TYPE = new PrimitiveDescriptor(PrimitiveKind.FLOAT);
        LONG_TYPE = new PrimitiveDescriptor(PrimitiveKind.LONG);
        DOUBLE_TYPE = new PrimitiveDescriptor(PrimitiveKind.DOUBLE);
    }

    @Override
    public final String toString() {
        return OperationKind.toDescriptor(this);
    }
}
