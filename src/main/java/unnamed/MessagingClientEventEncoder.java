/*
 * Encoder that writes a holder's messagingClientEvent as a single field named
 * messagingClientEvent. The field's property map holds a ProtoField value built with 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements DataEncoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    public static final FieldDescriptor DESCRIPTOR;

    static {
        // The descriptor's property map is built once at class load and made unmodifiable, so
        // every encode call shares it.
        HashMap map = ListUtils.mapOfEntry(ProtoField.class, new ProtoFieldValue(1));
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", ListUtils.toUnmodifiableMap(map));
    }

    @Override
    public final void encode(Object obj, Object o) throws IOException {
        MessagingClientEventHolder intent = (MessagingClientEventHolder)obj;
        EncoderContext data = (EncoderContext)o;
        data.add(DESCRIPTOR, intent.messagingClientEvent);
    }

}
