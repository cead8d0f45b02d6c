/*
 * Gives reflection access to a callable whose metadata comes from the abstract getDescriptor.
 * Annotations, context receivers, parameters, return type and type parameters are each computed
 * into a soft lazy holder set up in the constructor, and the getters force and cast those holders.
 * Visibility, modality and locality are read from the descriptor on each call. buildParameters
 * lays out the full parameter list in a fixed order, each entry numbered by its position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class CallableDescriptorBase extends DescriptorParent {
    /**
     * Each holder is filled by a task that keeps this object; tasks of the same class are told
     * apart by the integer passed to them.
     */
    public final Provider annotationsLazy;
    public final Provider contextReceiversLazy;
    public final Provider parametersLazy;
    public final Provider returnTypeLazy;
    public final Provider typeParametersLazy;

    public abstract Container getDescriptor();

    public abstract CallableOwner getOwner();

    /**
     * A null context fails with NullPointerException before any holder is built.
     */
    public CallableDescriptorBase(ReflectionContext context) {
        super(Objects.requireNonNull(context));
        this.annotationsLazy = LazyValues.lazySoft(null, new CallableLazyTask(this, 0));
        this.contextReceiversLazy = LazyValues.lazySoft(null, new CallableLazyTask(this, 1));
        this.parametersLazy = LazyValues.lazySoft(null, new CallableLazyTask(this, 2));
        this.returnTypeLazy = LazyValues.lazySoft(null, new CallableTypeTask(this, context, 0));
        this.typeParametersLazy = LazyValues.lazySoft(null, new CallableTypeTask(this, context, 1));
    }

    @Override
    public final List getContextReceiverParameters() {
        Object invoke = this.contextReceiversLazy.invoke();
        // getClass acts as a null check, so a holder that yields null throws NullPointerException
        // here instead of returning null.
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final List getAnnotations() {
        Object invoke = this.annotationsLazy.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final List getParameters() {
        Object invoke = this.parametersLazy.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final KClassType getReturnType() {
        Object invoke = this.returnTypeLazy.invoke();
        invoke.getClass();
        return (KClassType) invoke;
    }

    @Override
    public final List getTypeParameters() {
        Object invoke = this.typeParametersLazy.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    /**
     * Private-to-instance folds into PRIVATE; any visibility other than the five checked, such as
     * a local one, gives null.
     */
    @Override
    public final VisibilityLevel getVisibility() {
        VisibilityKind visibility = getDescriptor().getVisibility();
        visibility.getClass();
        NameMarker marker = ReflectionSupport.marker;
        if (visibility.equals(VisibilityValues.PUBLIC)) {
            return VisibilityLevel.PUBLIC;
        }
        if (visibility.equals(VisibilityValues.PROTECTED)) {
            return VisibilityLevel.PROTECTED;
        }
        if (visibility.equals(VisibilityValues.INTERNAL)) {
            return VisibilityLevel.INTERNAL;
        }
        if (!visibility.equals(VisibilityValues.PRIVATE) && !visibility.equals(VisibilityValues.PRIVATE_TO_INSTANCE)) {
            return null;
        }
        return VisibilityLevel.PRIVATE;
    }

    @Override
    public final ModalityLevel getModality() {
        // A modality already set on the inherited metadata wins; otherwise descriptor ordinals 0
        // to 3 map to FINAL, SEALED, OPEN and ABSTRACT, and any other ordinal goes to
        // ThrowingHelper.throwUnexpected.
        ModalityLevel modalityLevel = metadata.modality;
        if (modalityLevel == null) {
            DescriptorModality modality = getDescriptor().getDescriptorModality();
            modality.getClass();
            int ordinal = modality.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            return ModalityLevel.ABSTRACT;
                        }
                        ThrowingHelper.throwUnexpected();
                        return null;
                    }
                    return ModalityLevel.OPEN;
                }
                return ModalityLevel.SEALED;
            }
            return ModalityLevel.FINAL;
        }
        return modalityLevel;
    }

    @Override
    public final boolean isLocal() {
        return Intrinsics.areEqual(getDescriptor().getVisibility(), LocalVisibilities.LOCAL);
    }

    /**
     * With z false only value parameters are built. With z true the order is instance receiver,
     * context receivers, extension receiver, then value parameters, and each entry's index is the
     * list size when it is added. An instance member with one context receiver, an extension
     * receiver and two value parameters gets indices 0, 1, 2, then 3 and 4.
     */
    public final ArrayList buildParameters(boolean z) {
        CallableInfo descriptor = getDescriptor();
        ArrayList build = new ArrayList<>();
        if (z) {
            ReceiverDescriptor instanceReceiver = ReflectionSupport.getInstanceReceiver(this);
            if (instanceReceiver != null) {
                build.add(new ReflectParameter(this, build.size(), ParameterKind.INSTANCE, new ReceiverSupplier(instanceReceiver, 0)));
            }
            // Proto entries that carry context receiver names exist only for a serialized function
            // or constructor, or a wrapper around a serialized constructor; anything else gets an
            // empty list and no context parameters.
            Pair pair;
            if (descriptor instanceof SerializedFunction) {
                SerializedFunction function = (SerializedFunction) descriptor;
                pair = new Pair<>(function.strings, function.proto.contextReceivers);
            } else if (descriptor instanceof SerializedConstructor) {
                SerializedConstructor constructor = (SerializedConstructor) descriptor;
                pair = new Pair<>(constructor.strings, constructor.proto.contextReceivers);
            } else if (descriptor instanceof WrappedCallable) {
                CallableBase original = ((WrappedCallable) descriptor).original;
                SerializedConstructor constructor2 = original instanceof SerializedConstructor ? (SerializedConstructor) original : null;
                if (constructor2 != null) {
                    pair = new Pair<>(constructor2.strings, constructor2.proto.contextReceivers);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            Object obj;
            if (pair == null) {
                obj = EmptyList.INSTANCE;
            } else {
                StringTable strings = (StringTable) pair.component1();
                List entries = (List) pair.component2();
                List receivers = descriptor.getContextReceivers();
                receivers.getClass();
                Iterable iterable = (Iterable) receivers;
                ArrayList arrayList = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
                int index = 0;
                // Receiver i is named from proto entry i, whose nameIndex is looked up in the
                // string table, so the proto list must hold at least as many entries as the
                // descriptor has context receivers or get throws.
                for (Object item : iterable) {
                    int next = index + 1;
                    // A negative index can only come from the counter overflowing, and that branch
                    // ends in throw null instead of adding a parameter.
                    if (index < 0) {
                        kotlin.collections.b.j();
                        throw null;
                    }
                    ReceiverDescriptor receiver = (ReceiverDescriptor) item;
                    arrayList.add(new ValueParameterImpl(descriptor, null, index, receiver.getAnnotations(), Identifier.of(strings.getString(((ProtoEntry) entries.get(index)).nameIndex)), receiver.getType(), false, false, false, null, SourceMarkers.NO_SOURCE));
                    index = next;
                }
                obj = arrayList;
            }
            int size = ((Collection) obj).size();
            for (int i = 0; i < size; i++) {
                build.add(new ReflectParameter(this, build.size(), ParameterKind.CONTEXT, new IndexedSupplier(i, 1, obj)));
            }
            ReceiverDescriptor extensionReceiver = descriptor.getExtensionReceiver();
            if (extensionReceiver != null) {
                build.add(new ReflectParameter(this, build.size(), ParameterKind.EXTENSION_RECEIVER, new ReceiverSupplier(extensionReceiver, 1)));
            }
        }
        // Value parameters are added whether or not z is set, one per descriptor value parameter,
        // each supplier holding its position i2.
        int size2 = ((Collection) descriptor.getValueParameters()).size();
        for (int i2 = 0; i2 < size2; i2++) {
            build.add(new ReflectParameter(this, build.size(), ParameterKind.VALUE, new IndexedSupplier(i2, 2, descriptor)));
        }
        // The list goes, with a ContextComparator, to kotlin.collections.c.s only for a foreign
        // callable with more than one parameter that needsSortedParameters accepts.
        if (CallableChecks.needsSortedParameters(this) && (descriptor instanceof ForeignCallable) && build.size() > 1) {
            kotlin.collections.c.s(build, new ContextComparator(10));
        }
        // Trimming drops spare capacity, since the returned list is kept.
        build.trimToSize();
        return build;
    }
}
