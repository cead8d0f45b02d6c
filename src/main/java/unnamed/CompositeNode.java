/*
 * Combines a list of class nodes into one node that forwards each request to its children in list
 * order. The append methods let every child add to the same shared collection. The get methods
 * build a new list from the children's results. transform passes one value through the children
 * one after another. At the start of each method, getClass() on the arguments fails fast with a
 * NullPointerException if a required argument is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class CompositeNode implements ClassNode {
    public final List children;

    /**
     * The getClass() call rejects a null list before it is stored.
     */
    public CompositeNode(EmptyList children) {
        children.getClass();
        this.children = children;
    }

    /**
     * Every child writes into the same arrayList, so the entries end up grouped in child order.
     */
    public final void appendTo(ClassDescriptor classDescriptor, ArrayList arrayList, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            ((CompositeNode) classNode).appendTo(classDescriptor, arrayList, cacheIndex);
        }
    }

    public final void appendToList(ClassDescriptor classDescriptor, ClassId classId, ArrayList arrayList, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            ((CompositeNode) classNode).appendToList(classDescriptor, classId, arrayList, cacheIndex);
        }
    }

    public final void appendToBuilder(ClassDescriptor classDescriptor, ClassId classId, ListBuilder listBuilder, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            ((CompositeNode) classNode).appendToBuilder(classDescriptor, classId, listBuilder, cacheIndex);
        }
    }

    public final void appendMembers(ClassDescriptor classDescriptor, ClassId classId, ArrayList arrayList, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            ((CompositeNode) classNode).appendMembers(classDescriptor, classId, arrayList, cacheIndex);
        }
    }

    /**
     * Each call returns a new list. When there are no children, that list is empty.
     */
    public final ArrayList getConstructors(ClassDescriptor classDescriptor, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        ArrayList arrayList = new ArrayList<>();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            kotlin.collections.c.l(arrayList, ((CompositeNode) classNode).getConstructors(classDescriptor, cacheIndex));
        }
        return arrayList;
    }

    public final ArrayList getFunctions(ClassDescriptor classDescriptor, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        ArrayList arrayList = new ArrayList<>();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            kotlin.collections.c.l(arrayList, ((CompositeNode) classNode).getFunctions(classDescriptor, cacheIndex));
        }
        return arrayList;
    }

    public final ArrayList getProperties(ClassDescriptor classDescriptor, CacheIndex cacheIndex) {
        classDescriptor.getClass();
        cacheIndex.getClass();
        ArrayList arrayList = new ArrayList<>();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            kotlin.collections.c.l(arrayList, ((CompositeNode) classNode).getProperties(classDescriptor, cacheIndex));
        }
        return arrayList;
    }

    /**
     * Threads the value through the children, so each child receives the previous child's output.
     * With no children, the input value is returned unchanged. classDescriptor is not null-checked
     * here, unlike in the other methods.
     */
    public final NodeValue transform(ClassDescriptor classDescriptor, NodeValue nodeValue, CacheIndex cacheIndex) {
        nodeValue.getClass();
        cacheIndex.getClass();
        for (ClassNode classNode : (List<ClassNode>) this.children) {
            nodeValue = ((CompositeNode) classNode).transform(classDescriptor, nodeValue, cacheIndex);
        }
        return nodeValue;
    }
}
