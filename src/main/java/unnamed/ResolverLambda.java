/*
 * Implements one-argument functions for type and class resolution. The kind field picks the
 * behaviour, and owner and payload hold the inputs, each cast to the classes that kind needs. Kind
 * 0 decides whether an annotation applies as a type-use qualifier, kind 1 maps a type id to a
 * TypeEntry, kinds 2 and 3 build enum entry or nested class descriptors by name, kind 4 finds
 * methods by name and kind 5 resolves a class in a package. Any other kind attaches a segment to a
 * log sink. Kinds 2, 3 and 5 return null when nothing is found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableList;
import kotlin.collections.builders.ListBuilder;

public final class ResolverLambda implements SingleArgFunction {
    /**
     * Picks the branch in invoke. 0 to 5 have their own cases, and any other value attaches log
     * segments.
     */
    public final int kind;
    /**
     * Captured input whose required class depends on kind; a mismatch makes the cast in invoke
     * throw.
     */
    public final Object owner;
    public final Object payload;

    public ResolverLambda(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Always runs exactly one case and returns its value. Kind 0 yields a Boolean, and the default
     * yields UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object v) {
        // Starts true because kind 0 returns it directly on its accepting paths. found stays null
        // for lookups that miss.
        boolean matched = true;
        ClassDescriptorRef found = null;
        switch (kind) {
            case 0:
                {
                    TypeQualifierContext qualifierContext = (TypeQualifierContext) owner;
                    CacheIndex resolverContext = (CacheIndex) qualifierContext.resolverContext;
                    TargetHolder holder = (TargetHolder) payload;
                    TypeRef fqName = holder.target;
                    AnnotationRef annotation = (AnnotationRef) v;
                    // A Java annotation is accepted at once when it is marked freshTypeUse or when
                    // the qualifier applies to type parameter bounds.
                    if (annotation instanceof JavaAnnotationRef) {
                        Object contextValue = resolverContext.value;
                        if (((JavaAnnotationRef) annotation).freshTypeUse
                                || (QualifierApplicability) qualifierContext.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                            return matched;
                        }
                    }
                    // Every path that does not find "TYPE" gives false: a null type, no classifier
                    // or qualified name, no Target argument, or an empty target list. For example,
                    // targets [FIELD, TYPE] give true and [METHOD] gives false.
                    if (fqName != null) {
                        ResolvedType resolvedType = (ResolvedType) fqName;
                        Identifier defaultName = TypeNames.DEFAULT_NAME;
                        ClassifierRef classifier = resolvedType.getConstructor().getDeclaration();
                        if (classifier != null && TypeNames.fqNameOf(classifier) != null) {
                            Object typeContext = resolverContext.value;
                            LinkedHashMap targetMap = AnnotationArgs.TARGET_MAP;
                            Object targetArgument = AnnotationArgs.findArgument(annotation, AnnotationNames.TARGET);
                            if (targetArgument != null) {
                                ArrayList targets = AnnotationArgs.targetNames(targetArgument, false);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    // Scans the target names until "TYPE" appears; running out of
                                    // names returns false.
                                    do {
                                        if (!iterator.hasNext()) {
                                            return false;
                                        }
                                    } while (!Checks.areEqual((String) iterator.next(), "TYPE"));
                                    Object matchedContext = resolverContext.value;
                                    return matched;
                                }
                            }
                        }
                    }
                    matched = false;
                    return matched;
                }
            case 1:
                {
                    IndexOverrides overrides = (IndexOverrides) owner;
                    TypeEntry[] entries = (TypeEntry[]) payload;
                    int typeId = ((Number) v).intValue();
                    TypeEntry entry;
                    // An entry in the override map wins, and overrides may be null. Otherwise an
                    // in-range id indexes entries, and a negative or too large id falls back to
                    // TypeEntry.DEFAULT; for example, id 5 with 3 entries and no override gives
                    // DEFAULT.
                    if (overrides != null) {
                        entry = (TypeEntry) overrides.entries.get(typeId);
                        if (entry != null) {
                            return entry;
                        }
                    }
                    if (typeId >= 0 && typeId < entries.length) {
                        entry = entries[typeId];
                    } else {
                        entry = TypeEntry.DEFAULT;
                    }
                    return entry;
                }
            case 2:
                {
                    CacheIndex enumContext = (CacheIndex) owner;
                    DeserializedClassRef deserializedClass = (DeserializedClassRef) payload;
                    ContextBundle bundle = deserializedClass.context;
                    Identifier name = (Identifier) v;
                    // Looks the name up in the enum entry map held in the context. A hit creates
                    // an enum entry descriptor whose annotations load lazily from the proto
                    // through BoundFunction kind 7; a miss returns null.
                    EnumEntryProto proto = (EnumEntryProto) ((LinkedHashMap) enumContext.value).get(name);
                    return proto != null
                            ? EnumEntryFactory.create(((ComponentSet) bundle.components).storageManager, deserializedClass, name,
                            (LazyValue) enumContext.extra,
                            new LazyAnnotations(((ComponentSet) bundle.components).storageManager,
                                    new BoundFunction(7, deserializedClass, proto, false)),
                            SourceElements.NONE) : found;
                }
            case 3:
                {
                    JavaClassScope scope = (JavaClassScope) owner;
                    CacheIndex context = (CacheIndex) payload;
                    Identifier name = (Identifier) v;
                    LazyValue nestedClassIndex = scope.nestedClassIndex;
                    ClassDescriptorRef ownerClass = scope.ownerClass;
                    // Tries three sources in order. Names in the nested class index are loaded
                    // through the class loader, generated nested names are asked of the synthetic
                    // parts, and otherwise the enum entry index may yield an enum entry.
                    if (((Set) nestedClassIndex.invoke()).contains(name)) {
                        ClassFinder finder = ((Graph) context.value).finder;
                        ClassIdRef ownerId = DescriptorUtil.classIdOf(ownerClass);
                        ClassIdRef nestedId = ownerId.nested(name);
                        QualifiedName packageName = nestedId.packageName;
                        // Builds the binary name by turning nested-class dots into '$' and adding
                        // the package unless it is the root. For example, package a.b with
                        // relative name Outer.Inner gives a.b.Outer$Inner.
                        String binaryName = StringHelpers.replace(nestedId.relativeName.unsafe.text, '.', '$');
                        if (!packageName.unsafe.isRoot()) {
                            binaryName = packageName.unsafe.text + "." + binaryName;
                        }
                        ClassLoader classLoader = (ClassLoader) finder.classLoader;
                        Class loaded = null;
                        try {
                            // forName with initialize false loads the class without running static
                            // initializers. A missing class leaves loaded null, so the lookup
                            // returns null instead of throwing.
                            loaded = Class.forName(binaryName, false, classLoader);
                        } catch (ClassNotFoundException e) {}
                        ReflectClass javaClass;
                        if (loaded != null) {
                            javaClass = new ReflectClass(loaded);
                        } else {
                            javaClass = null;
                        }
                        if (javaClass != null) {
                            found = new LazyJavaClass(context, ownerClass, javaClass, null);
                        }
                    } else if (((Set) scope.generatedNestedNames.invoke()).contains(name)) {
                        ListBuilder builder = kotlin.collections.b.b();
                        ((SyntheticParts) ((Graph) context.value).syntheticParts).generateNestedClass(ownerClass, name, builder, context);
                        AbstractMutableList list = kotlin.collections.b.a(builder);
                        int size = list.c();
                        // No generated class gives null and exactly one is returned. More than one
                        // is reported through Errors.fail with the whole list.
                        if (size != 0) {
                            if (size == 1) {
                                found = (ClassDescriptorRef) ListUtils.single(list);
                            } else {
                                Errors.fail(list, "Multiple classes with same name are generated: ");
                            }
                        }
                    } else {
                        JavaFieldRef field = (JavaFieldRef) ((Map) scope.enumEntryIndex.invoke()).get(name);
                        // A field found in the enum entry index becomes an enum entry whose member
                        // names come from a LazyValue over ScopeLambda kind 2.
                        if (field != null) {
                            Storage storage = ((Graph) context.value).storage;
                            ScopeLambda initializer = new ScopeLambda(scope, 2);
                            LazyValue memberNames = new LazyValue(storage, initializer);
                            found = EnumEntryFactory.create(storage, scope.ownerClass, name, memberNames,
                                    AnnotationResolver.resolveAnnotations(context, field), SharedLambdas.sourceOf(field));
                        }
                    }
                    return found;
                }
            case 4:
                {
                    NamedMember it = (SimpleFunction) owner;
                    JavaClassScope scope = (JavaClassScope) payload;
                    Identifier name = (Identifier) v;
                    // If the requested name is the captured function's own name, the result is
                    // built from that function alone. Otherwise the scope's own methods and
                    // supertype methods of that name are combined with ListUtils.plus.
                    return Checks.areEqual(it.getName(), name)
                            ? (Collection) kotlin.collections.b.e(it)
                            : ListUtils.plus(scope.findOwnMethods(name), scope.findSupertypeMethods(name));
                }
            case 5:
                {
                    LazyPackageScope packageScope = (LazyPackageScope) owner;
                    CacheIndex scopeContext = packageScope.context;
                    CacheIndex context = (CacheIndex) payload;
                    ClassRequest request = (ClassRequest) v;
                    PackageFragment ownerPackage = packageScope.ownerPackage;
                    QualifiedName packageName = ownerPackage.fqName;
                    Identifier name = request.name;
                    RawQualifiedName packageRaw = packageName.unsafe;
                    QualifiedName root = QualifiedName.ROOT;
                    RawQualifiedName relative = Names.topLevel(name).unsafe;
                    relative.isRoot();
                    String relativeText = relative.text;
                    ReflectClass javaClass = request.javaClass;
                    Graph graph = (Graph) context.value;
                    FinderResult finderResult;
                    // Asks the binary finder first. It uses the Java class's qualified name when a
                    // class is given, and otherwise the package plus the relative name with '$'
                    // for nesting.
                    if (javaClass != null) {
                        BinaryClassFinder binaryFinder = graph.binaryFinder;
                        QualifiedName qualifiedName = javaClass.getQualifiedName();
                        if (qualifiedName != null) {
                            String content = qualifiedName.unsafe.text;
                            if (content != null) {
                                finderResult = binaryFinder.find(content);
                            } else {
                                finderResult = null;
                            }
                        } else {
                            finderResult = null;
                        }
                    } else {
                        BinaryClassFinder binaryFinder = graph.binaryFinder;
                        String binaryName = StringHelpers.replace(relativeText, '.', '$');
                        finderResult = binaryFinder.find(!packageRaw.isRoot() ? packageName + "." + binaryName : binaryName);
                    }
                    BinaryClass binaryClass;
                    if (finderResult != null) {
                        binaryClass = (BinaryClass) finderResult.binaryClass;
                    } else {
                        binaryClass = null;
                    }
                    ClassIdRef kotlinClassId;
                    if (binaryClass != null) {
                        kotlinClassId = ReflectClassIds.classIdOf(binaryClass.klass);
                    } else {
                        kotlinClassId = null;
                    }
                    // Resolution goes on only when there is no class id or the id is top-level and
                    // not local; a nested or local class id leaves found null.
                    if (kotlinClassId == null || !kotlinClassId.isNested() && !kotlinClassId.local) {
                        LookupResult result = NotFoundResult.INSTANCE;
                        if (binaryClass != null) {
                            // A class header is deserialized when class data can be read. A binary
                            // class with any other header kind becomes SyntheticResult, which
                            // yields null.
                            if (binaryClass.header.kind == HeaderKind.CLASS) {
                                DescriptorResolver resolver = ((Graph) scopeContext.value).descriptorResolver;
                                ClassData classData = resolver.readClassData(binaryClass);
                                ClassDescriptorRef descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    descriptor = resolver.getComponents().classDeserializer
                                            .deserializeClass(ReflectClassIds.classIdOf(binaryClass.klass), classData);
                                }
                                if (descriptor != null) {
                                    result = new FoundResult(descriptor);
                                }
                            } else {
                                result = SyntheticResult.INSTANCE;
                            }
                        }
                        if (result instanceof FoundResult) {
                            found = ((FoundResult) result).descriptor;
                        } else if (!(result instanceof SyntheticResult)) {
                            // The Java fallback runs both when the finder found nothing and when
                            // deserialization gave no descriptor, since the result then stays
                            // NotFoundResult.
                            if (result instanceof NotFoundResult) {
                                // Without a given Java class, the fallback loads one by binary
                                // name through the class loader, without initializing it.
                                if (javaClass == null) {
                                    ClassFinder finder = graph.finder;
                                    String binaryName = StringHelpers.replace(relativeText, '.', '$');
                                    if (!packageRaw.isRoot()) {
                                        binaryName = packageRaw.text + "." + binaryName;
                                    }
                                    ClassLoader classLoader = (ClassLoader) finder.classLoader;
                                    Class loaded = null;
                                    try {
                                        loaded = Class.forName(binaryName, false, classLoader);
                                    } catch (ClassNotFoundException e) {}
                                    if (loaded != null) {
                                        javaClass = new ReflectClass(loaded);
                                    } else {
                                        javaClass = null;
                                    }
                                }
                                LightClassKind[] kinds = LightClassKind.$VALUES;
                                QualifiedName actualName;
                                if (javaClass != null) {
                                    actualName = javaClass.getQualifiedName();
                                } else {
                                    actualName = null;
                                }
                                // The class must sit directly in the owner package, so a
                                // root-level name or a class from another package gives null.
                                if (actualName != null && !actualName.unsafe.isRoot()
                                        && actualName.parent().equals(ownerPackage.fqName)) {
                                    found = new LazyJavaClass(context, ownerPackage, javaClass, null);
                                }
                            } else {
                                ThrowingHelper.noBranchMatched();
                            }
                        }
                    }
                    return found;
                }
            default:
                {
                    Segment segment = (Segment) v;
                    LogSink sink = (LogSink) owner;
                    Segment previous = (Segment) payload;
                    // Passes the previous and the new segment to sink.attach and returns
                    // UnitValue.INSTANCE so the function still yields a value.
                    sink.attach(previous, segment);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
