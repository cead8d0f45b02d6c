/*
 * Restricts a delegate descriptor scope to classifiers. Name sets pass straight through, single
 * lookups keep only class or alias results, and bulk lookups narrow the kind mask to classifier
 * kinds before asking the delegate. Bulk results then drop anything that is not a
 * DeclaredClassifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class FilteredScopeDelegate extends AbstractDescriptorScope {
    public final DescriptorScope delegate;

    public FilteredScopeDelegate(DescriptorScope scope) {
        delegate = scope;
    }

    @Override
    public final Set getFunctionNames() {
        return delegate.getFunctionNames();
    }

    @Override
    public final Set getClassifierNames() {
        return delegate.getClassifierNames();
    }

    @Override
    public final Set getVariableNames() {
        return delegate.getVariableNames();
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(ClassId name, LookupLocation location) {
        // Both arguments are dereferenced first, so a null fails with NullPointerException before
        // the delegate is asked.
        name.getClass();
        location.getClass();
        ClassifierDescriptor descriptor = delegate.getContributedClassifier(name, location);
        ClassifierDescriptor descriptor2;
        if (descriptor != null) {
            // A class result is returned as is, and so is an alias result; any other classifier
            // kind becomes null.
            ClassDescriptor classDescriptor = (!(descriptor instanceof ClassDescriptor))
                    ? null : (ClassDescriptor)descriptor;
            if (classDescriptor != null) {
                descriptor2 = classDescriptor;
            } else {
                boolean isAlias = descriptor instanceof AliasDescriptor;
                AliasDescriptor aliasDescriptor = null;
                if (isAlias) {
                    aliasDescriptor = (AliasDescriptor)descriptor;
                }

                descriptor2 = aliasDescriptor;
            }

            return descriptor2;
        } else {
            return null;
        }
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter,
            Transformer nameFilter) {
        kindFilter.getClass();
        // If the requested mask shares no bit with the classifier mask, the delegate is never
        // called and an empty list is returned.
        boolean noKinds = (KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask) == 0;
        Collection result;
        if (noKinds) {
            result = EmptyList.INSTANCE;
        } else {
            // The delegate receives only the classifier bits of the requested mask, with the same
            // excludes; a mask covering classifiers and functions is cut to its classifier bits.
            Iterable descriptors = (Iterable)delegate.getContributedDescriptors(new KindFilter(KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask,
                            kindFilter.excludes), nameFilter);
            // Keep only the classifier descriptors.
            ArrayList filtered = new ArrayList<>();
            // The delegate may still return other descriptors, so each one is type-checked.
            for (Object item : descriptors) {
                if (item instanceof DeclaredClassifier) {
                    filtered.add(item);
                }
            }
            result = filtered;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "Classes from " + delegate;
    }
}
