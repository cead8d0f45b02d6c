/*
 * j13 subtype, constructed with 11 passed to its superclass. Variant 1 describes a parameter by
 * its reflected name when available. Variant 0 invokes default interface methods through o36.p
 * only on API 26 and later, while other variants call o36.p unconditionally. Default methods are
 * detected with Method.isDefault in both variants.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class PlatformMethodHandler extends j13 {
    public final int variant;

    public PlatformMethodHandler(int variant) {
        super(11);
        this.variant = variant;
    }

    @Override
    public String i(Method method, int index) {
        switch(this.variant) {
            case 1: {
                Parameter parameter = method.getParameters()[index];
                // If parameter names were not kept in the class file (isNamePresent is false),
                // this falls back to the superclass description, as every variant other than 1
                // does.
                return parameter.isNamePresent() ? "parameter \'" + parameter.getName() + "\'" : super.i(method, index);
            }
            default: {
                return super.i(method, index);
            }
        }
    }

    @Override
    public final Object p(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        switch(this.variant) {
            case 0: {
                Object result;
                if(Build.VERSION.SDK_INT >= 26) {
                    result = o36.p(method, declaringClass, proxy, args);
                }
                else {
                    // On API 24 and 25, e43.n receives the message, and the result is null if that
                    // call returns.
                    e43.n("Calling default methods on API 24 and 25 is not supported");
                    result = null;
                }

                return result;
            }
            default: {
                return o36.p(method, declaringClass, proxy, args);
            }
        }
    }

    @Override
    public final boolean q(Method method) {
        switch(this.variant) {
            case 0: {
                return method.isDefault();
            }
            default: {
                return method.isDefault();
            }
        }
    }
}
