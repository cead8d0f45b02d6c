/*
 * Binds one named property to a serializer so an object's value for it can be written to a
 * JsonWriter. write reads the value through the accessor method when one is set, otherwise
 * straight from the field, then emits the name followed by the serializer's output for that value.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PropertyBinding {
    public final Method accessor;
    public final TypeAdapter deserializer;
    public final Field field;
    public final String fieldName;
    public final boolean lenient;
    public final String name;
    public final boolean required;
    public final TypeAdapter serializer;

    /**
     * fieldName comes from field.getName(), so field must be non-null even when an accessor method
     * is supplied.
     */
    public PropertyBinding(String name, Field field, Method method, TypeAdapter typeAdapter, TypeAdapter typeAdapter2, boolean required, boolean lenient) {
        this.accessor = method;
        this.serializer = typeAdapter;
        this.deserializer = typeAdapter2;
        this.required = required;
        this.lenient = lenient;
        this.name = name;
        this.field = field;
        this.fieldName = field.getName();
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IllegalAccessException {
        Object invoke;
        Method method = this.accessor;
        if (method != null) {
            try {
                // The accessor is called with no arguments. An exception it throws is unwrapped
                // and rethrown as SerializationException naming the method, while
                // IllegalAccessException propagates as declared.
                invoke = method.invoke(obj, null);
            } catch (InvocationTargetException e) {
                String describeMethod = ReflectionUtils.describeMethod(method, false);
                throw new SerializationException(StringUtils.concat("Accessor ", describeMethod, " threw exception"), e.getCause());
            }
        } else {
            // Without an accessor the field must be accessible to this code, or get throws
            // IllegalAccessException to the caller.
            invoke = this.field.get(obj);
        }
        // a value that refers to its owner is skipped
        if (invoke == obj) {
            return;
        }
        jsonWriter.name(this.name);
        this.serializer.write(jsonWriter, invoke);
    }
}
