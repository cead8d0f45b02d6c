/*
 * Reads a type and a member from a wrapped object by reflectively calling its no-argument getType
 * and getAccessor methods. Both lookups share one static cache in ReflectionRegistry, which is
 * filled on first use from the class of whichever target reaches it first; later calls reuse those
 * Method objects. A missing method or a null result raises NoSuchMethodError, and checked
 * reflection exceptions leave through rethrow unwrapped.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class MemberAccessor extends Accessor {
    public final Object target;

    public MemberAccessor(Object target) {
        super();
        this.target = target;
    }

    @Override
    public final Member getMember() {
        try {
            Object target2 = this.target;
            TaggedHolder cache = ReflectionRegistry.methodCache;
            Method method = null;
            // The cache holds getType as primary and getAccessor as secondary. If either lookup
            // fails, both are stored as null, so later calls fail without looking again.
            if (cache == null) {
                Class cls = target2.getClass();
                try {
                    cache = new TaggedHolder(18, cls.getMethod("getType", new Class[0]), cls.getMethod("getAccessor", new Class[0]), false);
                } catch (NoSuchMethodException e) {
                    cache = new TaggedHolder(18, null, null, false);
                }
                ReflectionRegistry.methodCache = cache;
            }
            // Only the secondary slot is used here; the getType method stored beside it serves
            // getType below.
            Method getAccessor = (Method) cache.secondary;
            if (getAccessor != null) {
                Object invoke = getAccessor.invoke(target2, new Object[0]);
                method = (Method) invoke;
            }
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same cache path as getMember, but reads the primary slot and wraps the returned
     * Class in a JavaClassifierType.
     */
    public final TypeWrapper2 getType() {
        try {
            Object target2 = this.target;
            TaggedHolder cache = ReflectionRegistry.methodCache;
            Class type = null;
            if (cache == null) {
                Class cls = target2.getClass();
                try {
                    cache = new TaggedHolder(18, cls.getMethod("getType", new Class[0]), cls.getMethod("getAccessor", new Class[0]), false);
                } catch (NoSuchMethodException e) {
                    cache = new TaggedHolder(18, null, null, false);
                }
                ReflectionRegistry.methodCache = cache;
            }
            Method getType = (Method) cache.primary;
            if (getType != null) {
                Object invoke = getType.invoke(target2, new Object[0]);
                type = (Class) invoke;
            }
            if (type == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new JavaClassifierType(type);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
