/*
 * Writes serializable values as JSON text through a shared OutputWriter, with one encoder per
 * structure mode. beginStructure writes the mode's opening character, emits any class
 * discriminator queued by encodeSerializableValue as the first entry, and returns the encoder for
 * that mode: itself, one cached in the shared children array, or a new one. encodeElement writes
 * commas, keys and colons by mode before each element value, expectingKey makes numbers go out as
 * strings while a key is written, and endStructure writes the closing character.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzcf;

import java.lang.annotation.Annotation;
import java.util.Iterator;

public final class JsonStreamEncoder {

    /**
     * When true, encodeInt and encodeLong send their number through encodeString instead of
     * writing it as a bare literal.
     */
    public boolean expectingKey;

    public final Object writer;

    public final Object schema;

    public Object pendingDiscriminatorValue;

    public Object currentKind;

    public Object children;

    /**
     * Set by encodeSerializableValue and consumed and cleared by the next beginStructure, so the
     * discriminator is written once, as the first entry of that structure.
     */
    public Object pendingDiscriminatorKey;

    public JsonStreamEncoder(Context writer, ClientSettings schema, KindProvider currentKind) {
        pendingDiscriminatorValue = zzcf.w();
        this.writer = writer;
        this.schema = schema;
        this.currentKind = currentKind;
        children = new FlagWriter(this, true);
        pendingDiscriminatorKey = new FlagWriter(this, false);
    }

    public JsonStreamEncoder beginStructure(ElementDescriptor descriptor) {
        JsonStreamEncoder[] children = (JsonStreamEncoder[]) this.children;
        descriptor.getClass();
        SerialSchema schema = (SerialSchema) this.schema;
        StructureMode mode = StructureModes.select(schema, descriptor);
        char begin = mode.begin;
        OutputWriter writer = (OutputWriter) this.writer;
        writer.appendChar(begin);
        // writingFirst set to true tells encodeElement to skip the leading comma before the first
        // element.
        writer.writingFirst = true;
        String pendingKey = (String) this.pendingDiscriminatorKey;
        if (pendingKey != null) {
            String pendingValue = (String) this.pendingDiscriminatorValue;
            // A queued key with a null value falls back to the descriptor's serial name.
            String value = pendingValue == null ? descriptor.getSerialName() : pendingValue;
            writer.newline();
            writer.appendString(pendingKey);
            writer.appendChar(':');
            encodeString(value);
            this.pendingDiscriminatorKey = null;
            this.pendingDiscriminatorValue = null;
        }
        // Staying in the same mode reuses this encoder; otherwise the array slot for the new mode
        // is checked before a new encoder is made, and that constructor stores itself in the slot.
        if ((StructureMode) currentKind == mode) {
            return this;
        }
        if (children != null) {
            JsonStreamEncoder cached = children[mode.ordinal()];
            if (cached != null) {
                return cached;
            }
        }
        return new JsonStreamEncoder(writer, schema, mode, children);
    }

    public void encodeElement(ElementDescriptor descriptor, int index) {
        OutputWriter writer = (OutputWriter) this.writer;
        descriptor.getClass();
        // Ordinal 1 writes only a separator and newline per element, ordinal 2 alternates keys and
        // values, ordinal 3 treats index 0 as the key and index 1 as the value, and any other
        // ordinal writes the element name through encodeString followed by a colon.
        int ordinal = ((StructureMode) currentKind).ordinal();
        boolean key = true;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (!writer.writingFirst) {
                        writer.appendChar(',');
                    }
                    writer.newline();
                    JsonValueWriterHelper.writeKey((SerialSchema) this.schema, descriptor);
                    encodeString(descriptor.elementName(index));
                    writer.appendChar(':');
                    writer.indent();
                    return;
                }
                if (index == 0) {
                    expectingKey = true;
                }
                if (index == 1) {
                    writer.appendChar(',');
                    writer.indent();
                    expectingKey = false;
                }
                return;
            }
            // Map entries alternate between keys (even index) and values (odd index).
            if (!writer.writingFirst) {
                // Example: with writingFirst false, index 4 writes a comma and newline and leaves
                // expectingKey true, while index 5 writes a colon and sets it false so the value
                // prints as a plain number.
                if (index % 2 == 0) {
                    writer.appendChar(',');
                    writer.newline();
                } else {
                    writer.appendChar(':');
                    writer.indent();
                    key = false;
                }
                expectingKey = key;
                return;
            }
            // The first map entry needs no separator, only a newline, and starts in key position.
            expectingKey = true;
            writer.newline();
            return;
        }
        if (!writer.writingFirst) {
            writer.appendChar(',');
        }
        writer.newline();
    }

    public void encodeInt(int value) {
        if (expectingKey) {
            // Example: 42 with expectingKey set goes out through encodeString("42"); otherwise the
            // digits go straight to the sink.
            encodeString(String.valueOf(value));
            return;
        }
        ((TextSink) ((OutputWriter) writer).sink).write(String.valueOf((long) value));
    }

    public void encodeLong(long value) {
        if (expectingKey) {
            encodeString(String.valueOf(value));
            return;
        }
        ((TextSink) ((OutputWriter) writer).sink).write(String.valueOf(value));
    }

    public void encodeLongElement(ElementDescriptor descriptor, int index, long value) {
        descriptor.getClass();
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    public void encodeNull() {
        OutputWriter writer = (OutputWriter) this.writer;
        writer.getClass();
        ((TextSink) writer.sink).write("null");
    }

    public void encodeNullableSerializableElement(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        descriptor.getClass();
        serializer.getClass();
        encodeElement(descriptor, index);
        // A nullable serializer receives null values itself; for a non-nullable one a null value
        // is written as the literal null and the serializer is not called.
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    public void encodeSerializableElement(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    public void encodeSerializableValue(ValueSerializer serializer, Object value) {
        serializer.getClass();
        JsonSettings settings = ((SerialSchema) this.schema).configuration;
        // Ordinals 0 and 2 never queue a discriminator; ordinal 1 queues one only for CLASS or
        // OBJECT descriptors, taking the first ClassDiscriminator annotation's value or, when
        // there is none, the configured classDiscriminator; any other ordinal goes to
        // WhenBranches.noMatch and nothing is serialized.
        int ordinal = ((DiscriminatorMode) settings.discriminatorMode).ordinal();
        String discriminator;
        found: {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    discriminator = null;
                } else {
                    DescriptorKind kind = serializer.getDescriptor().getKind();
                    if (RuntimeChecks.areEqual(kind, DescriptorKinds.CLASS) || RuntimeChecks.areEqual(kind, DescriptorKinds.OBJECT)) {
                        ElementDescriptor descriptor = serializer.getDescriptor();
                        descriptor.getClass();
                        Iterator iterator = descriptor.getAnnotations().iterator();
                        Annotation annotation;
                        do {
                            if (!iterator.hasNext()) {
                                discriminator = (String) settings.classDiscriminator;
                                break found;
                            }
                            annotation = (Annotation) iterator.next();
                        } while (!(annotation instanceof ClassDiscriminator));
                        discriminator = ((ClassDiscriminator) annotation).discriminator();
                    } else {
                        discriminator = null;
                    }
                }
            } else {
                discriminator = null;
            }
        }
        // The key and value are only stored here; they are written once serialize reaches
        // beginStructure, so they must be set before that call.
        if (discriminator != null) {
            String serialName = serializer.getDescriptor().getSerialName();
            pendingDiscriminatorKey = discriminator;
            pendingDiscriminatorValue = serialName;
        }
        serializer.serialize(this, value);
    }

    public void encodeString(String value) {
        value.getClass();
        ((OutputWriter) writer).appendString(value);
    }

    public void endStructure(ElementDescriptor descriptor) {
        descriptor.getClass();
        StructureMode mode = (StructureMode) this.currentKind;
        OutputWriter writer = (OutputWriter) this.writer;
        writer.getClass();
        // Clearing writingFirst before the closing character makes the next element of the
        // enclosing structure get a comma.
        writer.writingFirst = false;
        writer.appendChar(mode.end);
    }

    public boolean shouldEncodeElementDefault(ElementDescriptor descriptor) {
        // Returns false for every descriptor.
        return false;
    }

    public JsonStreamEncoder(OutputWriter writer, SerialSchema schema, StructureMode currentKind, JsonStreamEncoder[] children) {
        writer.getClass();
        this.writer = writer;
        this.schema = schema;
        this.currentKind = currentKind;
        this.children = children;
        // The new encoder puts itself into the shared array at its mode's ordinal, replacing any
        // earlier entry, so beginStructure finds it next time.
        int ordinal = currentKind.ordinal();
        if (children != null) {
            JsonStreamEncoder cached = children[ordinal];
            if (cached != null || cached != this) {
                children[ordinal] = this;
            }
        }
    }

    public JsonStreamEncoder(Context writer) {
        this.writer = writer;
        // Only the writer and the default schema are set; mode, children and the pending
        // discriminator fields stay null.
        schema = ClientDefaults.DEFAULT;
    }
}
