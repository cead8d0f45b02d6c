/*
 * Decoder contract: canDecode checks a source and options, and decode yields a sized resource.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder2 {

    DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException;

    boolean canDecode(Object obj, DecodeOptions options);

}
