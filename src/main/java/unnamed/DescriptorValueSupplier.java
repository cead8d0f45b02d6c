/*
 * Computes one of five values from a MethodDescriptor on demand, the case chosen by the integer
 * given at construction. Each invoke reads the descriptor's parameters, owner or methods list and
 * builds a new result, so nothing is cached here and repeated calls rebuild it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DescriptorValueSupplier implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases and any other value falls
     * to the default.
     */
    public final int kind;
    public final MethodDescriptor descriptor;

    public DescriptorValueSupplier(MethodDescriptor methodDescriptor, int i) {
        this.kind = i;
        this.descriptor = methodDescriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MethodDescriptor methodDescriptor = this.descriptor;
        switch (i) {
            case 0:
                // Joins the parameters with an empty separator between the prefix "<init>(" and
                // the suffix ")V", with DescriptorFormatter.ZERO passed as the remaining argument,
                // so two parameters appear back to back inside one pair of parentheses.
                return Sequences.joinToString$default((Iterable) methodDescriptor.getParameters(), "", "<init>(", ")V", DescriptorFormatter.ZERO, 24);
            case 1:
                return ObfuscatedSupportUtils.mapClass(methodDescriptor.owner);
            case 2:
                Iterable methodReferences = (Iterable) methodDescriptor.methods;
                // The sequence's iterator yields IndexedValue2 items, so each method arrives
                // paired with its position in the methods list.
                ForwardSequence asSequence = Sequences.asSequence(methodReferences);
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(asSequence, 10));
                Iterator iterator2 = asSequence.iterator();
                while (true) {
                    IteratorWrapper iteratorWrapper = (IteratorWrapper) iterator2;
                    if (iteratorWrapper.delegate.hasNext()) {
                        IndexedValue2 indexedValue2 = (IndexedValue2) iteratorWrapper.next();
                        int i2 = indexedValue2.index;
                        // Each MethodReference keeps the descriptor, the method and its index; a
                        // null entry in the methods list makes requireNonNull throw here.
                        arrayList.add(new MethodReference(methodDescriptor, Objects.requireNonNull((Method) indexedValue2.value), i2));
                    } else {
                        return arrayList;
                    }
                }
            case 3:
                Class clazz = ClassResolver.toClass(methodDescriptor.owner);
                Iterable methodReferences2 = (Iterable) methodDescriptor.methods;
                // The name list follows the methods list in order, one name per method, so index k
                // of the names matches index k of the methods passed along below.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(methodReferences2, 10));
                Iterator it = methodReferences2.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((Method) it.next()).getName());
                }
                List methods = methodDescriptor.methods;
                // Differs from the default branch only in the call mode: positional here, by name
                // there.
                return new CallableReference(clazz, arrayList2, CallMode.POSITIONAL_CALL, Origin.JAVA, methods);
            default:
                Class clazz2 = ClassResolver.toClass(methodDescriptor.owner);
                Iterable methodReferences3 = (Iterable) methodDescriptor.methods;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(methodReferences3, 10));
                Iterator it2 = methodReferences3.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((Method) it2.next()).getName());
                }
                List methods2 = methodDescriptor.methods;
                return new CallableReference(clazz2, arrayList3, CallMode.CALL_BY_NAME, Origin.JAVA, methods2);
        }
    }
}
