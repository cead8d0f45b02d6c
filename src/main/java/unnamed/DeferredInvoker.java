/*
 * Holds three untyped arguments and a kind code, and on invoke casts them by kind to run one of
 * three deferred computations. Kind 0 parses a byte stream with the holder's config features. Kind
 * 1 finds the generic supertype of a reflected class that matches a given class. Any other kind
 * builds a BoundScope. Arguments of the wrong type fail with ClassCastException only when invoke
 * runs, not at construction.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class DeferredInvoker implements Invocable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredInvoker(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return ((ParserFactory) first).parseFrom((ByteArrayInputStream) second, ((ParserConfig) ((ParserHolder) third).wrapper.value).features);
            case 1:
                ReflectedClass reflectedClass = (ReflectedClass) first;
                Class cls = (Class) second;
                ReflectionTarget target = (ReflectionTarget) third;
                Class javaClass = reflectedClass.type;
                Type genericSuperclass = javaClass.getSuperclass();
                // If cls is the direct superclass, its generic form is taken so that type
                // arguments are kept.
                if (Equality.areEqual(genericSuperclass, cls)) {
                    genericSuperclass = javaClass.getGenericSuperclass();
                    genericSuperclass.getClass();
                } else {
                    Class[] interfaces = javaClass.getInterfaces();
                    interfaces.getClass();
                    int index = kotlin.collections.a.N(cls, interfaces);
                    // A non-negative index picks the entry at the same position in
                    // getGenericInterfaces, which lists interfaces in the same order as
                    // getInterfaces.
                    if (index >= 0) {
                        genericSuperclass = javaClass.getGenericInterfaces()[index];
                        genericSuperclass.getClass();
                    } else {
                        DispatchHandler.failWithFormat("No superclass of ", reflectedClass, " in Java reflection for ", target);
                        genericSuperclass = null;
                    }
                }
                return genericSuperclass;
            default:
                ScopeHolder scopeHolder = (ScopeHolder) first;
                PackageFragment packageFragment = (PackageFragment) second;
                CallbackHolder callbackHolder = (CallbackHolder) third;
                // The scope comes from the owner's graph, and the binding wraps all three
                // arguments.
                GraphScope scope = ((Graph) scopeHolder.owner.graph).scope;
                ScopeBinding binding = new ScopeBinding(scopeHolder, packageFragment, callbackHolder);
                return new BoundScope(scope, binding);
        }
    }
}
