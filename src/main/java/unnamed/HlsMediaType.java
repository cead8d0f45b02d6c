/*
 * HLS media types, each with its tag text; typesByTag, filled once in the static block, maps a tag
 * back to its constant.
 */
package unnamed;

import java.util.HashMap;

public enum HlsMediaType {
    AUDIO("AUDIO"),
    VIDEO("VIDEO"),
    SUBTITLES("SUBTITLES"),
    CLOSED_CAPTIONS("CLOSED-CAPTIONS");

    public final String tag;

    public static final HashMap<String, HlsMediaType> typesByTag = new HashMap<>();

    static {
        for (HlsMediaType mediaType : values()) {
            typesByTag.put(mediaType.tag, mediaType);
        }
    }

    HlsMediaType(String tag) {
        this.tag = tag;
    }
}
