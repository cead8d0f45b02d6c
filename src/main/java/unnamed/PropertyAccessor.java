/*
 * Holds a getter and setter pair and describes itself only by the getter's signature, so the
 * setter never affects its text.
 */
package unnamed;

import java.lang.reflect.Method;

public final class PropertyAccessor extends MemberAccessor {
    
    public final Method getter;
    public final Method setter;

    public PropertyAccessor(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public final String describe() {
        return DisplayUtils.methodSignature(this.getter);
    }

}
