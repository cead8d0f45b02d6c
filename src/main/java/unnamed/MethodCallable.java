/*
 * Binds a reflective Method to a fixed receiver so it can be called through the Invoker interface
 * with only an argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;

public final class MethodCallable extends MemberInvoker implements Invoker {
    public final Object instance;

    public MethodCallable(Method method, Object obj) {
        // Passes an empty list to the MemberInvoker base.
        super(method, EmptyList.INSTANCE);
        this.instance = obj;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArgumentCount(args.length);
        // A null args array throws before invoking; the argument count is checked by the base
        // class, and the method is invoked on a copy of the array.
        return ((Method) this.member).invoke(this.instance, Arrays.copyOf(args, args.length));
    }
}
