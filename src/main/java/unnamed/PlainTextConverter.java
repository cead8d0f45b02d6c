/*
 * Turns any value into a byte payload by encoding its String.valueOf text with the charset chosen
 * for the plain-text UTF-8 media type.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Pair;

/**
 * Преобразует значение в тело запроса с простым текстом.
 */
public final class PlainTextConverter implements ValueConverter {
    public static final PlainTextConverter INSTANCE = new PlainTextConverter();
    public static final Header2 plainTextType;

    static {
        HeaderParser parser = Header2.Companion;
        plainTextType = MediaTypes.parse("text/plain; charset=UTF-8");
    }

    @Override
    public Object convert(Object value) {
        // A null value becomes the four-character text null.
        String valueAsString = String.valueOf(value);
        int bodyFlags = BodyFactory.flags;
        // The pair supplies both the charset used for encoding and the media type stored in the
        // payload.
        Pair<Charset, Header2> typeAndCharset = CharsetSelector.chooseCharset(plainTextType);
        Charset charset = typeAndCharset.component1();
        Header2 type = typeAndCharset.component2();
        byte[] bytes = valueAsString.getBytes(charset);
        int length = bytes.length;
        BoundsCheck.checkOffsetAndCount(bytes.length, 0L, length);
        return new ByteArrayPayload(type, length, bytes);
    }
}
