/*
 * Builds MessageData values field by field and tracks which fields are set in a bit mask. Values
 * arrive by merging another message, or by parsing input into a temporary message and merging
 * that. buildPartial copies everything out, and build also requires the result to be initialized.
 * The items list is shared copy-on-write: builder bit 0x100 marks that it owns a mutable copy, and
 * building freezes that copy and gives up ownership.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder implements Toggleable {
    /**
     * Builder presence bits 0x1 to 0x80 match the message bits for type through kind. Bit 0x100
     * marks ownership of items, and bits 0x200 and 0x400 mark index and offset.
     */
    public int bitField;
    public FieldType type;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int intValue;
    public int uintValue;
    public int sintValue;
    public Kind kind;
    public List items;
    public int index;
    public int offset;

    public static MessageBuilder newBuilder() {
        MessageBuilder builder = new MessageBuilder();
        builder.type = FieldType.BYTE;
        builder.kind = Kind.DEFAULT;
        // Starts with the shared immutable empty list, so the first merge that must add items
        // copies the list before writing.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final f1 build() {
        MessageData message = this.buildPartial();
        if (!message.isInitialized()) {
            throw new HttpException();
        }
        return message;
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = MessageBuilder.newBuilder();
        // buildPartial freezes this builder's items, so the clone and the original start out
        // sharing one unmodifiable list, and each copies it before adding.
        builder.mergeFromMessage(this.buildPartial());
        return builder;
    }


    @Override
    public final AbstractMessageBuilder mergeFrom(w70 input, db1 extensionRegistry) throws IOException {
        MessageData message = null;
        try {
            try {
                MessageData.PARSER.getClass();
                this.mergeFromMessage(new MessageData(input, extensionRegistry));
                return this;
            } catch (e32 e) {
                message = (MessageData)e.a;
                throw e;
            }
        } finally {
            if (message != null) {
                this.mergeFromMessage(message);
            }
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(TypeFactory message) {
        this.mergeFromMessage((MessageData)message);
        return this;
    }

    /////////////////////////# Methods #/////////////////////////

    public final MessageData buildPartial() {
        MessageData result = new MessageData(this);
        int fromBits = this.bitField;
        // Message bit 1 starts set and is cleared here if the builder has no type; the other bits
        // are added one by one. For example, builder bits 0x601 give message bits 0x301, because
        // index and offset each move down one position.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        result.type = this.type;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.longValue = this.longValue;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        result.floatValue = this.floatValue;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        result.doubleValue = this.doubleValue;
        if ((fromBits & 0x10) == 16) {
            toBits |= 0x10;
        }
        result.intValue = this.intValue;
        if ((fromBits & 0x20) == 32) {
            toBits |= 0x20;
        }
        result.uintValue = this.uintValue;
        if ((fromBits & 0x40) == 64) {
            toBits |= 0x40;
        }
        result.sintValue = this.sintValue;
        if ((fromBits & 0x80) == 128) {
            toBits |= 0x80;
        }
        result.kind = this.kind;
        if ((fromBits & 0x100) == 256) {
            // The ownership bit is not copied to the message. The list is wrapped as unmodifiable
            // and the builder drops ownership, so a later add in mergeFromMessage copies it first
            // instead of changing the built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFEFF;
        }
        result.items = this.items;
        if ((fromBits & 0x200) == 512) {
            toBits |= 0x100;
        }
        result.index = this.index;
        if ((fromBits & 0x400) == 0x400) {
            toBits |= 0x200;
        }
        result.offset = this.offset;
        result.bitField = toBits;
        return result;
    }

    public final void mergeFromMessage(MessageData message) {
        if (message == MessageData.DEFAULT) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            FieldType type = message.type;
            // getClass throws NullPointerException when the message marks type as set but holds
            // null.
            type.getClass();
            this.bitField |= 1;
            this.type = type;
        }
        int messageBits = message.bitField;
        if ((messageBits & 2) == 2) {
            long longValue = message.longValue;
            this.bitField |= 2;
            this.longValue = longValue;
        }
        if ((messageBits & 4) == 4) {
            float floatValue = message.floatValue;
            this.bitField |= 4;
            this.floatValue = floatValue;
        }
        if ((messageBits & 8) == 8) {
            double doubleValue = message.doubleValue;
            this.bitField |= 8;
            this.doubleValue = doubleValue;
        }
        if ((messageBits & 0x10) == 16) {
            int intValue = message.intValue;
            this.bitField |= 0x10;
            this.intValue = intValue;
        }
        if ((messageBits & 0x20) == 32) {
            int uintValue = message.uintValue;
            this.bitField |= 0x20;
            this.uintValue = uintValue;
        }
        if ((messageBits & 0x40) == 64) {
            int sintValue = message.sintValue;
            this.bitField |= 0x40;
            this.sintValue = sintValue;
        }
        if ((messageBits & 0x80) == 128) {
            Kind kind2 = message.kind;
            Kind kind;
            // When both sides already carry a non-default kind, the two are merged through a
            // KindBuilder, with this builder's kind first. Otherwise the incoming kind replaces
            // the current one.
            if ((this.bitField & 0x80) == 128 && (kind = this.kind) != Kind.DEFAULT) {
                KindBuilder builder = new KindBuilder(0);
                builder.entries = Collections.EMPTY_LIST;
                builder.mergeKind(kind);
                builder.mergeKind(kind2);
                this.kind = builder.buildKind();
            } else {
                this.kind = kind2;
            }
            this.bitField |= 0x80;
        }
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // An empty builder list adopts the message's list as it is and drops ownership, so
                // that list is never written to in place.
                this.items = message.items;
                this.bitField &= 0xFFFFFEFF;
            } else {
                // Copies into a private ArrayList only once; while bit 0x100 stays set, later
                // merges append to the same copy.
                if ((this.bitField & 0x100) != 256) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 0x100;
                }
                this.items.addAll(message.items);
            }
        }
        messageBits = message.bitField;
        if ((messageBits & 0x100) == 256) {
            int index = message.index;
            this.bitField |= 0x200;
            this.index = index;
        }
        if ((messageBits & 0x200) == 0x200) {
            int offset = message.offset;
            this.bitField |= 0x400;
            this.offset = offset;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
