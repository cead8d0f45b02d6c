/*
 * Parses one length-prefixed message from a byte stream. parseFrom reads a varint size, wraps the
 * stream together with that size, and has newParser build the message type chosen by kind. It then
 * checks that parsing ended on tag 0 and that the message is initialized. An empty stream yields
 * null. Failures surface as InvalidProtocolBufferException, carrying the partial message where one
 * exists, and every throwable leaves through rethrow unchanged.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ParserFactory {
    /**
     * Fixed at construction. Values 0 to 28 each pick one message type in newParser, and any other
     * value picks the default.
     */
    public final int kind;

    public ParserFactory(int i) {
        this.kind=i;
    }

    public final MessageLite parseFrom(ByteArrayInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            MessageLite proto = null;
            int size;
            try {
                // -1 here means the stream ended before any size byte, which gives null instead of
                // an error.
                size = input.read();
                if (size == -1) {
                    return null;
                }
                // A set high bit means more size bytes follow. Example: 0xAC then 0x02 gives 0x2C
                // | (0x02 << 7) = 44 + 256 = 300.
                if ((size & 0x80) != 0) {
                    // the size is a varint: each further byte adds 7 bits
                    size &= 0x7f;
                    int shift = 7;
                    readSize:
                    while (true) {
                        // Shift reaches 35 after five payload-carrying bytes. The drain loop then
                        // reads up to five more, so a size spans at most ten bytes before it is
                        // called malformed.
                        if (shift >= 32) {
                            // bits beyond 32 are read and dropped
                            for (; shift < 64; shift += 7) {
                                int next = input.read();
                                if (next == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((next & 0x80) == 0) {
                                    break readSize;
                                }
                            }
                            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                        }
                        int next = input.read();
                        // The stream ending in the middle of the varint counts as a truncated
                        // message.
                        if (next == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        size |= (next & 0x7f) << shift;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e2) {
                // An IOException from reading the prefix is converted, keeping only its message.
                throw new InvalidProtocolBufferException(e2.getMessage());
            }
            InputStream limitedInput = new LimitedInputStream(input, size);
            CodedInputStream codedInput = new CodedInputStream(limitedInput);
            // The parser is handed the coded stream and the extension registry. kind decides the
            // concrete type.
            proto = (MessageLite) newParser(codedInput, extensionRegistry);
            try {
                // Tag 0 means parsing stopped at the end of the input. Any other last tag throws,
                // with the partial message attached for the caller.
                codedInput.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = proto;
                throw e;
            }
            // A null result passes through. An initialized message is returned. An uninitialized
            // one becomes an InvalidProtocolBufferException carrying
            // UninitializedMessageException's text and the partial message.
            if (proto == null || proto.isInitialized()) {
                return proto;
            }
            Throwable uninitializedException = new UninitializedMessageException();
            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(
                    uninitializedException.getMessage());
            e2.unfinishedMessage = proto;
            throw e2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Object newParser(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) {

        // Only kind selects the type, and every branch passes the same coded stream, some without
        // the registry.
        switch(this.kind) {
            case 0: return new aa2(input);
            case 1: return new ba2(input);
            case 2: return new da2(input, extensionRegistryLite);
            case 3: return new ia2(input, extensionRegistryLite);
            case 4: return new ha2(input);
            case 5: return new Kind(input, extensionRegistryLite);
            case 6: return new c04(input, extensionRegistryLite);
            case 7: return new b04(input, extensionRegistryLite);
            case 8: return new h04(input, extensionRegistryLite);
            case 9: return new i04(input);
            case 10: return new k04(input, extensionRegistryLite);
            case 11: return new m04(input, extensionRegistryLite);
            case 12: return new q04(input, extensionRegistryLite);
            case 13: return new s04(input, extensionRegistryLite);
            case 14: return new v04(input, extensionRegistryLite);
            case 15: return new x04(input, extensionRegistryLite);
            case 16: return new b14(input, extensionRegistryLite);
            case 17: return new c14(input, extensionRegistryLite);
            case 18: return new e14(input, extensionRegistryLite);
            case 19: return new i14(input, extensionRegistryLite);
            case 20: return new h14(input);
            case 21: return new k14(input);
            case 22: return new p14(input, extensionRegistryLite);
            case 23: return new n14(input, extensionRegistryLite);
            case 24: return new r14(input, extensionRegistryLite);
            case 25: return new u14(input, extensionRegistryLite);
            case 26: return new v14(input, extensionRegistryLite);
            case 27: return new x14(input, extensionRegistryLite);
            case 28: return new VersionRequirementMessage(input);
            default: return new c24(input, extensionRegistryLite);
        }

    }

    // Passes checked exceptions on unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // loads the shared empty registry together with this class
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY;
    }
}
