/*
 * Exposes a file-level class through the declaration container API. Functions and properties come
 * from a scope produced by lazily built FileClassData. Local properties and facade lookup read
 * that same data. Constructors and nested classes are always empty. Identity, hashing and the text
 * form depend only on the wrapped Java class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class FileClass extends DeclarationContainerBase {
    public static final int DEFAULT_VALUE;

    public final Class<?> jClass;
    /**
     * The lazy value is created with PUBLICATION mode, and every lookup below goes through it, so
     * the data is built on first use.
     */
    public final LazyValue data = Lazies.create(LazyMode.PUBLICATION, new FileClassDataInitializer(this, 0));

    static {
        DEFAULT_VALUE = 0;
    }

    public FileClass(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getNestedClasses() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getFunctions(ClassId classId) {
        // Runs the scope thunk each time and looks functions up with the reflection lookup
        // location. A null scope fails at getClass().
        LazyThunk scopeForFacadeClass = ((FileClassData) this.data.getValue()).scope;
        PropertyRef propertyRef = FileClassData.delegatedProperties[1];
        Object scope = scopeForFacadeClass.invoke();
        scope.getClass();
        return ((ScopeView) scope).findFunctions(classId, LookupLocation.FROM_REFLECTION);
    }

    @Override
    public final PropertyInfo getProperty(int i) {
        LazyThunk scopeForFacadeClass = ((FileClassData) this.data.getValue()).scope;
        PropertyRef propertyRef = FileClassData.delegatedProperties[1];
        Object scope = scopeForFacadeClass.invoke();
        scope.getClass();
        ScopeView scopeView = (ScopeView) scope;
        // Only a MetadataScope can provide a package message. Any other scope makes the method
        // return null.
        MetadataScope metadataScope = scopeView instanceof MetadataScope ? (MetadataScope) scopeView : null;
        if (metadataScope != null) {
            DecodingContext context = metadataScope.context;
            PackageMessage packageMessage = metadataScope.packageMessage;
            ExtensionKey extensionKey = MetadataExtensions.localVariable;
            extensionKey.getClass();
            packageMessage.getClass();
            // The index is checked against the extension count. With a count of 3, for example, i
            // = 3 gives null instead of a lookup.
            PropertyMessage property = (PropertyMessage) (i < packageMessage.getExtensionCount(extensionKey) ? packageMessage.getExtension(extensionKey, i) : null);
            if (property != null) {
                return (PropertyInfo) ReflectionSupport.deserialize(this.jClass, new ValueWrapper(this), property, (NameLookup) context.nameLookup, new ValueAdapter(Objects.requireNonNull(packageMessage.typeTable)), (MetadataInfo) context.metadataInfo, PropertyDeserializer.INSTANCE);
            }
        }
        return null;
    }

    @Override
    public final VariableEntry getLocalProperty(int i) {
        // Only the first package part is used. When there are no parts, or the index is out of
        // range, the method returns null.
        PackagePart packagePart = (PackagePart) CollectionHelpers.firstOrNull((List) ((FileClassData) this.data.getValue()).packageParts.getValue());
        if (packagePart != null) {
            ExtensionField extensionField = TypedCollection.TYPE;
            extensionField.getClass();
            return (VariableEntry) CollectionHelpers.getOrNull(i, ((TypedCollection) ProtoReader.readExtension(packagePart.proto, extensionField)).items);
        }
        return null;
    }

    @Override
    public final Class getFacadeClass() {
        Class<?> cls = (Class) ((FileClassData) this.data.getValue()).multifileClass.getValue();
        // When there is no multifile class, the wrapped class is returned.
        return cls == null ? this.jClass : cls;
    }

    @Override
    public final Collection getProperties(ClassId name) {
        LazyThunk scopeForFacadeClass = ((FileClassData) data.getValue()).scope;
        PropertyRef propertyRef = FileClassData.delegatedProperties[1];
        Object scope = scopeForFacadeClass.invoke();
        scope.getClass();
        return ((ScopeView) scope).findProperties(name, LookupLocation.FROM_REFLECTION);
    }

    /**
     * Collects the variables of every package part, in part order, into a new list. With no parts,
     * the list is empty.
     */
    public final ArrayList getPropertyDescriptors() {
        Iterable parts = (Iterable) (List) ((FileClassData) data.getValue()).packageParts.getValue();
        ArrayList arrayList = new ArrayList<>();
        for (PackagePart packagePart : (Iterable<PackagePart>) parts) {
            kotlin.collections.c.l(arrayList, packagePart.variables);
        }
        return arrayList;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their wrapped classes are equal, which keeps equals
        // consistent with hashCode below.
        if (obj instanceof FileClass) {
            Class jClass = ((FileClass) obj).jClass;
            if (this.jClass.equals(jClass)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return "file class " + ClassLoaders.of(this.jClass).getName();
    }
}
