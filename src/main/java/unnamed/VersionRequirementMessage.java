/*
 * Protocol-buffer message for a version requirement with six optional fields: major, minor, an
 * error level, patch, extra flags and a version kind. Parsing reads tagged varints from a
 * CodedInputStream, marks each field it sees in bitField0 and keeps unrecognized data as unknown
 * fields. getSerializedSize and writeTo consider only fields whose bit is set and then append the
 * unknown fields, so a parsed message writes back what it read.
 */
package unnamed;

import java.io.IOException;

public final class VersionRequirementMessage extends TypeFactory {

    /**
     * Presence bits: 0x1 major, 0x2 minor, 0x4 level, 0x8 patch, 0x10 extraFlags, 0x20
     * versionKind; a field whose bit is clear is neither counted nor written.
     */
    public int bitField0;
    public int major;
    public int minor;
    public ErrorLevel level;
    public int patch;
    public int extraFlags;
    public VersionKind versionKind;

    /**
     * -1 not yet computed, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs.
     */
    public int memoizedSerializedSize = -1;

    public final UnknownFieldSet unknownFields;

    public static final ParserFactory PARSER = new ParserFactory(28);
    public static final VersionRequirementMessage DEFAULT_INSTANCE;

    public VersionRequirementMessage() {
        // This constructor leaves level and versionKind null and bitField0 zero.
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public VersionRequirementMessage(VersionRequirementBuilder builder) {
        // Only the unknown fields come from the builder here; the other fields keep their Java
        // defaults in this constructor.
        this.unknownFields = builder.unknownFields;
    }

    static {
        // The shared default has bitField0 zero, so it serializes to nothing yet still reports
        // ERROR and LANGUAGE_VERSION when read.
        DEFAULT_INSTANCE = new VersionRequirementMessage();
        DEFAULT_INSTANCE.major = 0;
        DEFAULT_INSTANCE.minor = 0;
        DEFAULT_INSTANCE.level = ErrorLevel.ERROR;
        DEFAULT_INSTANCE.patch = 0;
        DEFAULT_INSTANCE.extraFlags = 0;
        DEFAULT_INSTANCE.versionKind = VersionKind.LANGUAGE_VERSION;
    }

    public VersionRequirementMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        // Defaults are set first so that fields absent from the input read as these values.
        this.major = 0;
        this.minor = 0;
        this.level = ErrorLevel.ERROR;
        this.patch = 0;
        this.extraFlags = 0;
        this.versionKind = VersionKind.LANGUAGE_VERSION;
        final UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
        // Unrecognized fields and enum values are written through this stream into the builder
        // that becomes unknownFields.
        final CodedOutputStream codedOutputStream = CodedOutputStream.createStream(unknownFieldsBuilder, 1);
        boolean finished = false;
        try {
            while (!finished) {
                try {
                    final int readTag = input.readTag();
                    // Tag 0 means the input has ended.
                    if (readTag == 0) {
                        finished = true;
                        continue;
                    } else if (readTag == 8) {
                        this.bitField0 |= 0x1;
                        this.major = input.readInt32();
                        continue;
                    } else if (readTag == 16) {
                        this.bitField0 |= 0x2;
                        this.minor = input.readInt32();
                        continue;
                    } else if (readTag == 24) {
                        final int levelNumber = input.readInt32();
                        ErrorLevel parsedLevel = null;
                        ErrorLevel mappedLevel = null;
                        // Maps 0 to WARNING, 1 to ERROR and 2 to HIDDEN; any other number leaves
                        // parsedLevel null.
                        mapLevel: {
                            if (levelNumber != 0) {
                                if (levelNumber != 1) {
                                    if (levelNumber != 2) {
                                        break mapLevel;
                                    }
                                    mappedLevel = ErrorLevel.HIDDEN;
                                }
                                else {
                                    mappedLevel = ErrorLevel.ERROR;
                                }
                            }
                            else {
                                mappedLevel = ErrorLevel.WARNING;
                            }
                            parsedLevel = mappedLevel;
                        }
                        if (parsedLevel != null) {
                            this.bitField0 |= 0x4;
                            this.level = parsedLevel;
                            continue;
                        }
                        // An unknown level, e.g. 5, is kept by writing tag 24 and the number 5
                        // into the unknown fields; level stays ERROR and bit 0x4 stays clear.
                        codedOutputStream.writeRawVarint32(readTag);
                        codedOutputStream.writeRawVarint32(levelNumber);
                        continue;
                    }
                    else if (readTag == 32) {
                        this.bitField0 |= 0x8;
                        this.patch = input.readInt32();
                        continue;
                    }
                    else if (readTag == 40) {
                        this.bitField0 |= 0x10;
                        this.extraFlags = input.readInt32();
                        continue;
                    }
                    else if (readTag == 48) {
                        final int kindNumber = input.readInt32();
                        VersionKind parsedKind = null;
                        VersionKind mappedKind = null;
                        // Maps 0 to LANGUAGE_VERSION, 1 to COMPILER_VERSION and 2 to API_VERSION;
                        // other numbers are kept as unknown fields, as with the level.
                        mapKind: {
                            if (kindNumber != 0) {
                                if (kindNumber != 1) {
                                    if (kindNumber != 2) {
                                        break mapKind;
                                    }
                                    mappedKind = VersionKind.API_VERSION;
                                }
                                else {
                                    mappedKind = VersionKind.COMPILER_VERSION;
                                }
                            }
                            else {
                                mappedKind = VersionKind.LANGUAGE_VERSION;
                            }
                            parsedKind = mappedKind;
                        }
                        if (parsedKind != null) {
                            this.bitField0 |= 0x20;
                            this.versionKind = parsedKind;
                            continue;
                        }
                        codedOutputStream.writeRawVarint32(readTag);
                        codedOutputStream.writeRawVarint32(kindNumber);
                        continue;
                    }
                    else {
                        // Other fields are copied to the unknown fields; a false result, as for an
                        // end-group tag, stops parsing.
                        if (input.parseUnknownField(readTag, codedOutputStream)) {
                            continue;
                        }
                        finished = true;
                        continue;
                    }
                }
                catch (final InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so callers can see
                    // what was read.
                    e.unfinishedMessage = this;
                    throw e;
                }
                catch (final IOException e) {
                    // Plain I/O errors are wrapped the same way.
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        }
        finally {
            try {
                // Runs even when parsing fails, so unknownFields is always set before an exception
                // leaves the constructor.
                codedOutputStream.flush();
            }
            catch (IOException ignored) {}
            finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        // Each present field adds its tag and varint sizes, e.g. only major set to 1 gives 1 tag
        // byte plus 1 value byte, so 2 with no unknown fields.
        if ((this.bitField0 & 0x1) == 0x1) {
            n = 0 + CodedOutputStream.computeInt32Size(1, this.major);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            n += CodedOutputStream.computeInt32Size(2, this.minor);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            n += CodedOutputStream.computeEnumSize(3, this.level.number);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            n += CodedOutputStream.computeInt32Size(4, this.patch);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            n += CodedOutputStream.computeInt32Size(5, this.extraFlags);
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            n += CodedOutputStream.computeEnumSize(6, this.versionKind.number);
        }
        // The total is cached, so later changes to the public fields do not change the reported
        // size.
        return this.memoizedSerializedSize = n + this.unknownFields.size();
    }

    @Override
    public boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Nothing is checked, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        // New builders start with the same enum defaults as a parsed message.
        builder.level = ErrorLevel.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        builder.level = ErrorLevel.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        // mergeFrom then copies this message's values over those defaults.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Result discarded; the call fills the size cache before writing.
        this.getSerializedSize();
        // Fields are written in number order 1 to 6, each only if its bit is set.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeInt32(1, this.major);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeInt32(2, this.minor);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.writeEnum(3, this.level.number);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.writeInt32(4, this.patch);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            output.writeInt32(5, this.extraFlags);
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            output.writeEnum(6, this.versionKind.number);
        }
        // Unknown fields, including unrecognized enum numbers from parsing, are written last as
        // they were read.
        output.writeUnknownFields(this.unknownFields);
    }
}
