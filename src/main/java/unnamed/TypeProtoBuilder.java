/*
 * Mutable builder for TypeProto messages. bits records which of four scalar fields were set (0x1
 * flags, 0x2 number, 0x4 reified, 0x8 variance) and, in 0x10, 0x20 and 0x40, whether parameters,
 * supertypes and annotations are ArrayLists owned by the builder. mergeFrom overwrites the scalars
 * present in the source and appends lists copy-on-write, while build freezes owned lists and
 * shares them with the new message. e parses and merges, and clone rebuilds through build and
 * mergeFrom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeProtoBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.b
{
    /**
     * The ownership bits stop shared lists from being changed: a list is appended to only after it
     * has been copied and flagged.
     */
    public int bits;
    public int flags;
    public int number;
    public boolean reified;
    public VarianceKind variance;
    public List parameters;
    public List supertypes;
    public List annotations;
    
    public static TypeProtoBuilder create() {
        final TypeProtoBuilder typeProtoBuilder = new TypeProtoBuilder();
        // Defaults to INV variance and the shared immutable empty list for all three lists, so no
        // list is owned yet.
        typeProtoBuilder.variance = VarianceKind.INV;
        final List emptyList = Collections.EMPTY_LIST;
        typeProtoBuilder.parameters = emptyList;
        typeProtoBuilder.supertypes = emptyList;
        typeProtoBuilder.annotations = emptyList;
        return typeProtoBuilder;
    }
    
    public final void mergeFrom(final TypeProto obj) {
        // The default instance is skipped by identity, since it carries no set fields.
        if (obj == TypeProto.DEFAULT) {
            return;
        }
        final int present = obj.presentFields;
        if ((present & 0x1) == 0x1) {
            final int flags = obj.flags;
            this.bits |= 0x1;
            this.flags = flags;
        }
        if ((present & 0x2) == 0x2) {
            final int number = obj.number;
            this.bits |= 0x2;
            this.number = number;
        }
        if ((present & 0x4) == 0x4) {
            final boolean reified = obj.reified;
            this.bits |= 0x4;
            this.reified = reified;
        }
        if ((present & 0x8) == 0x8) {
            final VarianceKind variance = obj.variance;
            // A null variance fails here with NullPointerException before the variance bit or
            // field changes.
            variance.getClass();
            this.bits |= 0x8;
            this.variance = variance;
        }
        if (!obj.parameters.isEmpty()) {
            // E.g. empty parameters merged with [A] just share the source list and clear 0x10.
            // Merging [B] next copies [A] into a new ArrayList, sets 0x10 and appends to give [A,
            // B], leaving both source lists untouched.
            if (this.parameters.isEmpty()) {
                this.parameters = obj.parameters;
                this.bits &= 0xFFFFFFEF;
            }
            else {
                if ((this.bits & 0x10) != 0x10) {
                    this.parameters = new ArrayList(this.parameters);
                    this.bits |= 0x10;
                }
                this.parameters.addAll(obj.parameters);
            }
        }
        if (!obj.supertypes.isEmpty()) {
            if (this.supertypes.isEmpty()) {
                this.supertypes = obj.supertypes;
                this.bits &= 0xFFFFFFDF;
            }
            else {
                if ((this.bits & 0x20) != 0x20) {
                    this.supertypes = new ArrayList(this.supertypes);
                    this.bits |= 0x20;
                }
                this.supertypes.addAll(obj.supertypes);
            }
        }
        if (!obj.annotations.isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = obj.annotations;
                this.bits &= 0xFFFFFFBF;
            }
            else {
                if ((this.bits & 0x40) != 0x40) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bits |= 0x40;
                }
                this.annotations.addAll(obj.annotations);
            }
        }
        this.g(obj);
        this.unknownFields = this.unknownFields.d(obj.unknownFields);
    }
    
    @Override
    public final ProtoMessage a() {
        final TypeProto build = this.build();
        // A message missing required fields raises UninitializedMessageError instead of being
        // returned partly built.
        if (build.isInitialized()) {
            return build;
        }
        throw new UninitializedMessageError();
    }
    
    @Override
    public final Object clone() {
        final TypeProtoBuilder create = create();
        // Going through build freezes any owned lists, so the clone and this builder share
        // read-only lists and each copies before appending.
        create.mergeFrom(this.build());
        return create;
    }
    
    @Override
    public final MessageBuilder e(final CodedReader input, final ExtensionLookup registry) {
        try {
            TypeProto partial = null;
            TypeProto parsed;
            try {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    TypeProto.PARSER.getClass();
                    parsed = new TypeProto(input, registry);
                }
                catch (final ProtoParseException ex) {
                    // Only a ProtoParseException carries a partial message; any other throwable
                    // leaves partial null, so nothing is merged.
                    partial = (TypeProto) ex.unfinishedMessage;
                    throw ex;
                }
            }
            catch (final Throwable ex) {
                // Keeps whatever was parsed before the failure.
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw ex;
            }
            this.mergeFrom(parsed);
            return this;
        }
        catch (final Throwable thrown) {
            // Rethrows the original throwable, checked or not, without e having to declare it.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final MessageBuilder f(final LiteMessage message) {
        this.mergeFrom((TypeProto) message);
        return this;
    }
    
    public final TypeProto build() {
        final TypeProto proto = new TypeProto(this);
        int bits = this.bits;
        // The scalar values are copied even when unset; only the presence mask depends on bits.
        int present = 0;
        if ((bits & 0x1) == 0x1) {
            present = 1;
        }
        proto.flags = this.flags;
        if ((bits & 0x2) == 0x2) {
            present |= 0x2;
        }
        proto.number = this.number;
        if ((bits & 0x4) == 0x4) {
            present |= 0x4;
        }
        proto.reified = this.reified;
        if ((bits & 0x8) == 0x8) {
            present |= 0x8;
        }
        proto.variance = this.variance;
        if ((bits & 0x10) == 0x10) {
            // An owned list is wrapped read-only and its bit cleared, so the next merge into this
            // builder copies it instead of changing the built message's list.
            this.parameters = Collections.unmodifiableList(this.parameters);
            bits = this.bits & 0xFFFFFFEF;
            this.bits = bits;
        }
        proto.parameters = this.parameters;
        if ((bits & 0x20) == 0x20) {
            this.supertypes = Collections.unmodifiableList(this.supertypes);
            bits = this.bits & 0xFFFFFFDF;
            this.bits = bits;
        }
        proto.supertypes = this.supertypes;
        if ((bits & 0x40) == 0x40) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.bits &= 0xFFFFFFBF;
        }
        proto.annotations = this.annotations;
        proto.presentFields = present;
        return proto;
    }
    
    /**
     * T is inferred as an unchecked type at the call site, so the compiler allows the throw; the
     * cast is erased at runtime and the original object is thrown.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
