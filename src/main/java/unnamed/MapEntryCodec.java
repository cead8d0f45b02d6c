/*
 * Sizes and writes one map entry in the protobuf wire format as a two-field message, with the key
 * as field 1 and the value as field 2. The key and value field types are held in a TimeFormat
 * pair, key type in first and value type in second. writeTo hands each half to the measurement
 * encoder. computeSerializedSize sizes each half from the same pair by the type's ordinal and adds
 * the two tag sizes.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec {
    public final TimeFormat entry;

    public MapEntryCodec(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
        // The pair stores the key type, value type and default value used by both static methods.
        this.entry = new TimeFormat(keyType, valueType, defaultValue, 28);
    }

    /**
     * Field numbers 1 and 2 here must match the tags that computeSerializedSize counts, or the
     * size will not match what is written.
     */
    public static void writeTo(OutputEncoder output, TimeFormat timeFormat, Object key, Object value) throws IOException {
        WireFieldType keyType = (WireFieldType) timeFormat.first;
        com.google.android.gms.internal.measurement.f.b(output, keyType, 1, key);
        com.google.android.gms.internal.measurement.f.b(output, (WireFieldType) timeFormat.second, 2, value);
    }

    /**
     * Example: an Integer key 300 sized as varint takes 2 bytes plus a 1-byte tag, and a String
     * value "abc" takes 3 bytes plus a 1-byte length plus a 1-byte tag, for a total of 8.
     */
    public static int computeSerializedSize(TimeFormat timeFormat, Object key, Object value) {
        WireFieldType keyType = (WireFieldType) timeFormat.first;
        WireFieldType valueType = (WireFieldType) timeFormat.second;
        int codecFlag = com.google.android.gms.internal.measurement.f.c;
        // Preset to 8 because the fixed 64-bit value branches jump straight to valueDone without
        // assigning it.
        int valueSize = 8;
        // tag of field 1
        int keyTagSize = OutputEncoder.uint32Size(8);
        WireFieldType group = WireFieldType.GROUP;
        if (keyType == group) {
            // A group-typed key is counted with two tags, so the tag size is doubled.
            keyTagSize += keyTagSize;
        }
        WireJavaType javaType = WireJavaType.INT;
        int keySize;
        keyDone: {
            keyFixed64: {
                int length;
                int lengthSize;
                switch (keyType.ordinal()) {
                    // Each fixed-width case first unboxes through a cast, so a key of the wrong
                    // boxed type throws ClassCastException and a null key throws
                    // NullPointerException.
                    case 0:
                        ((Double) key).getClass();
                        // Breaking out of keyFixed64 lands on the keySize = 8 line.
                        break keyFixed64;
                    case 1:
                        ((Float) key).getClass();
                        keySize = 4;
                        break keyDone;
                    case 2:
                        keySize = OutputEncoder.varint64Size((Long) key);
                        break keyDone;
                    case 3:
                        keySize = OutputEncoder.varint64Size((Long) key);
                        break keyDone;
                    case 4:
                        keySize = OutputEncoder.varint64Size(((Integer) key).intValue());
                        break keyDone;
                    case 5:
                        ((Long) key).getClass();
                        break keyFixed64;
                    case 6:
                        ((Integer) key).getClass();
                        keySize = 4;
                        break keyDone;
                    case 7:
                        ((Boolean) key).getClass();
                        keySize = 1;
                        break keyDone;
                    case 8:
                        // String-typed keys may already be a ByteSequence, which is sized by its
                        // byte count; otherwise the string's UTF-8 length is used. Both add the
                        // varint length prefix.
                        if (key instanceof ByteSequence) {
                            length = ((ByteSequence) key).size();
                            lengthSize = OutputEncoder.uint32Size(length);
                            break;
                        }
                        length = Utf8Sizes.encodedLength((String) key);
                        lengthSize = OutputEncoder.uint32Size(length);
                        break;
                    case 9:
                        // This case takes the embedded message's size with no length prefix.
                        keySize = ((com.google.android.gms.internal.measurement.h) (com.google.android.gms.internal.measurement.c) key)
                                .k();
                        break keyDone;
                    case 10:
                        // This case adds a varint length prefix to the embedded message's size.
                        length = ((com.google.android.gms.internal.measurement.h) (com.google.android.gms.internal.measurement.c) key)
                                .k();
                        lengthSize = OutputEncoder.uint32Size(length);
                        break;
                    case 11:
                        if (key instanceof ByteSequence) {
                            length = ((ByteSequence) key).size();
                            lengthSize = OutputEncoder.uint32Size(length);
                            break;
                        }
                        length = ((byte[]) key).length;
                        lengthSize = OutputEncoder.uint32Size(length);
                        break;
                    case 12:
                        keySize = OutputEncoder.uint32Size((Integer) key);
                        break keyDone;
                    case 13:
                        // Enum keys accept either a NumberedEnum, sized by its number, or a plain
                        // Integer.
                        keySize = key instanceof NumberedEnum ? OutputEncoder.varint64Size(((NumberedEnum) key).number())
                                : OutputEncoder.varint64Size(((Integer) key).intValue());
                        break keyDone;
                    case 14:
                        ((Integer) key).getClass();
                        keySize = 4;
                        break keyDone;
                    case 15:
                        ((Long) key).getClass();
                        break keyFixed64;
                    case 16: {
                        // zigzag-encoded int
                        int intValue = (Integer) key;
                        // Operator precedence makes this (v >> 31) ^ (v + v); for example, -1 maps
                        // to 1 and 1 maps to 2, each 1 byte.
                        keySize = OutputEncoder.uint32Size(intValue >> 31 ^ intValue + intValue);
                        break keyDone;
                    }
                    case 17: {
                        // zigzag-encoded long
                        long longValue = (Long) key;
                        keySize = OutputEncoder.varint64Size(longValue >> 63 ^ longValue + longValue);
                        break keyDone;
                    }
                    default:
                        ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
                        // Reports the unmatched ordinal and returns 0 rather than a partial size.
                        return 0;
                }
                // The length-delimited cases that fall out of the switch end here: payload length
                // plus the size of its length prefix.
                keySize = length + lengthSize;
                break keyDone;
            }
            keySize = 8;
        }
        int keyTotal = keySize + keyTagSize;
        // tag of field 2
        int valueTagSize = OutputEncoder.uint32Size(16);
        if (valueType == group) {
            // Doubled for a group-typed value, the same as for the key.
            valueTagSize += valueTagSize;
        }
        valueDone: {
            valueFixed32: {
                int length;
                int lengthSize;
                switch (valueType.ordinal()) {
                    case 0:
                        ((Double) value).getClass();
                        // The fixed 64-bit value cases leave the preset 8 in place.
                        break valueDone;
                    case 1:
                        ((Float) value).getClass();
                        // Fixed 32-bit cases break out of valueFixed32 and land on the valueSize =
                        // 4 line.
                        break valueFixed32;
                    case 2:
                        valueSize = OutputEncoder.varint64Size((Long) value);
                        break valueDone;
                    case 3:
                        valueSize = OutputEncoder.varint64Size((Long) value);
                        break valueDone;
                    case 4:
                        valueSize = OutputEncoder.varint64Size(((Integer) value).intValue());
                        break valueDone;
                    case 5:
                        ((Long) value).getClass();
                        break valueDone;
                    case 6:
                        ((Integer) value).getClass();
                        break valueFixed32;
                    case 7:
                        ((Boolean) value).getClass();
                        valueSize = 1;
                        break valueDone;
                    case 8:
                        if (value instanceof ByteSequence) {
                            length = ((ByteSequence) value).size();
                            lengthSize = OutputEncoder.uint32Size(length);
                            break;
                        }
                        length = Utf8Sizes.encodedLength((String) value);
                        lengthSize = OutputEncoder.uint32Size(length);
                        break;
                    case 9:
                        valueSize = ((com.google.android.gms.internal.measurement.h) (com.google.android.gms.internal.measurement.c) value)
                                .k();
                        break valueDone;
                    case 10:
                        length = ((com.google.android.gms.internal.measurement.h) (com.google.android.gms.internal.measurement.c) value)
                                .k();
                        lengthSize = OutputEncoder.uint32Size(length);
                        break;
                    case 11:
                        if (value instanceof ByteSequence) {
                            length = ((ByteSequence) value).size();
                            lengthSize = OutputEncoder.uint32Size(length);
                            break;
                        }
                        length = ((byte[]) value).length;
                        lengthSize = OutputEncoder.uint32Size(length);
                        break;
                    case 12:
                        valueSize = OutputEncoder.uint32Size((Integer) value);
                        break valueDone;
                    case 13:
                        valueSize = value instanceof NumberedEnum ? OutputEncoder.varint64Size(((NumberedEnum) value).number())
                                : OutputEncoder.varint64Size(((Integer) value).intValue());
                        break valueDone;
                    case 14:
                        ((Integer) value).getClass();
                        break valueFixed32;
                    case 15:
                        ((Long) value).getClass();
                        break valueDone;
                    case 16: {
                        // zigzag-encoded int
                        int intValue = (Integer) value;
                        // Same zigzag mapping as for the key; 2 maps to 4, still 1 byte.
                        valueSize = OutputEncoder.uint32Size(intValue >> 31 ^ intValue + intValue);
                        break valueDone;
                    }
                    case 17: {
                        // zigzag-encoded long
                        long longValue = (Long) value;
                        valueSize = OutputEncoder.varint64Size(longValue >> 63 ^ longValue + longValue);
                        break valueDone;
                    }
                    default:
                        ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
                        return 0;
                }
                valueSize = lengthSize + length;
                break valueDone;
            }
            valueSize = 4;
        }
        // Total is value bytes plus value tag plus the key's bytes and tag.
        return valueSize + valueTagSize + keyTotal;
    }
}
