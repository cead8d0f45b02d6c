/*
 * Indexes the members of a scope source when it is built: functions are grouped by name, package
 * fragments and member accessors are keyed by name, and lookups then read these maps. Functions
 * pass through keyMapper, while fragments and accessors pass through the predicate. Two name-set
 * queries, getPackageNames and getDeclaredNames, rescan the source on each call and do not use the
 * maps. The maps keep encounter order because they are LinkedHashMaps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class MemberIndex implements DescriptorProvider {
    public final ScopeSource source;
    public final Transformer predicate;
    /**
     * Each key maps to a list holding every function with that name, in source order.
     */
    public final LinkedHashMap functionsByName;
    /**
     * Despite its name, this map holds package fragments keyed by name; findPackage reads it.
     */
    public final LinkedHashMap propertiesByName;
    /**
     * Holds the member accessors that pass the predicate, keyed by name; findClass and
     * getClassNames read it.
     */
    public final LinkedHashMap classesByName;
    public final KeyMapper keyMapper;

    public MemberIndex(ScopeSource providerForModuleContent, Transformer predicate) {
        source = providerForModuleContent;
        this.predicate = predicate;
        // Filters functions; it is built before the function loop below, which needs it.
        keyMapper = new KeyMapper(7, this);
        IterableSequence functions = Boxing.asSequence((Iterable) source.getFunctions());
        FilteredSequence filteredFunctions = new FilteredSequence(functions, true, keyMapper);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        FilteredSequenceIterator it = new FilteredSequenceIterator(filteredFunctions);
        while (it.hasNext()) {
            FunctionDescriptor fd = (FunctionDescriptor) it.next();
            ClassId name = fd.getName();
            // A list is created the first time a name is seen, so overloads with the same name
            // share one entry.
            Object group = linkedHashMap.get(name);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(name, group);
            }
            ((List) group).add(fd);
        }
        functionsByName = linkedHashMap;
        IterableSequence fragments = Boxing.asSequence((Iterable) source.getPackageFragments());
        FilteredSequence filteredFragments = new FilteredSequence(fragments, true, this.predicate);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        FilteredSequenceIterator it2 = new FilteredSequenceIterator(filteredFragments);
        while (it2.hasNext()) {
            Object elem = it2.next();
            PackageFragment packageFragmentDescriptor = (PackageFragment) elem;
            Object accessor = packageFragmentDescriptor.getName();
            // When two fragments have the same name, the later one overwrites the earlier.
            linkedHashMap2.put(accessor, elem);
        }
        propertiesByName = linkedHashMap2;
        List allDescriptors = source.getMemberAccessors();
        Transformer descriptorFilter = this.predicate;
        ArrayList list = new ArrayList();
        for (Object item : allDescriptors) {
            if (((Boolean) descriptorFilter.invoke(item)).booleanValue()) {
                list.add(item);
            }
        }
        // The map capacity is derived from the filtered list size and raised to at least 16.
        int capacity = kotlin.collections.d.D(CollectionUtils.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity);
        for (Object desc : list) {
            ClassId accessorName = ((MemberAccessor) desc).getName();
            // As with fragments, the last accessor with a given name wins.
            linkedHashMap3.put(accessorName, desc);
        }
        classesByName = linkedHashMap3;
    }

    @Override
    public final MemberAccessor findClass(ClassId name) {
        MemberAccessor memberAccessor = (MemberAccessor) classesByName.get(name);
        return memberAccessor;
    }

    @Override
    public final Set getPackageNames() {
        // Rescans the source on each call rather than reading propertiesByName.
        IterableSequence fragments = Boxing.asSequence((Iterable) source.getPackageFragments());
        FilteredSequence filteredFragments = new FilteredSequence(fragments, true, predicate);
        LinkedHashSet names = new LinkedHashSet();
        FilteredSequenceIterator it = new FilteredSequenceIterator(filteredFragments);
        while (it.hasNext()) {
            names.add(((PackageFragment) it.next()).getName());
        }
        return names;
    }

    @Override
    public final Set getClassNames() {
        // The returned set is the map's live key view.
        return classesByName.keySet();
    }

    @Override
    public final PackageFragment findPackage(ClassId name) {
        PackageFragment packageFragmentDescriptor = (PackageFragment) propertiesByName.get(name);
        return packageFragmentDescriptor;
    }

    @Override
    public final Collection findAllClasses(ClassId name) {
        // Names with no functions give the shared empty list instead of null.
        List list = (List) functionsByName.get(name);
        if (list != null) {
            return list;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getDeclaredNames() {
        // Rescans and refilters the source's functions on each call rather than reading
        // functionsByName.
        IterableSequence functions = Boxing.asSequence((Iterable) source.getFunctions());
        FilteredSequence filteredFunctions = new FilteredSequence(functions, true, keyMapper);
        LinkedHashSet names = new LinkedHashSet();
        FilteredSequenceIterator it = new FilteredSequenceIterator(filteredFunctions);
        while (it.hasNext()) {
            names.add(((FunctionDescriptor) it.next()).getName());
        }
        return names;
    }
}
