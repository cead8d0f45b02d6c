/*
 * Stateless static helpers covering case conversion, mappings from small 1-based int codes, an int
 * hash combiner, ClassCastException factories and StringBuilder concatenation shortcuts. The code
 * mappings yield checks, playlist parse error texts, or stage and JSON token names. On an unmapped
 * code, normalizeCode, isTerminalCode and parseErrorMessage raise NullPointerException through
 * throw null. describeStage and describeJsonToken return the text "null" instead.
 */
package unnamed;

import java.util.Iterator;

public abstract class StringUtils2 {
    /**
     * Inserts separator before each uppercase char that is not the first output char, keeping
     * case. ("fooBar", '_') gives "foo_Bar", and ("ABc", '-') gives "A-Bc". Empty input gives
     * empty output.
     */
    public static String toSeparatedCase(String input, char separator) {
        StringBuilder result = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (Character.isUpperCase(ch) && result.length() != 0) {
                result.append(separator);
            }
            result.append(ch);
        }
        return result.toString();
    }

    /**
     * Uppercases only the first letter, skipping leading non-letters, so "1abc" becomes "1Abc". If
     * that letter is already uppercase, or the string has no letters at all (including when it is
     * empty), the same String is returned.
     */
    public static String capitalize(String input) {
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (!Character.isLetter(ch)) {
                continue;
            }
            if (Character.isUpperCase(ch)) {
                return input;
            }
            char upper = Character.toUpperCase(ch);
            if (i == 0) {
                return upper + input.substring(1);
            }
            return new StringBuilder(input.substring(0, i)).append(upper).append(input.substring(i + 1)).toString();
        }
        return input;
    }

    /**
     * Returns codes 1 to 4 unchanged. Any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static int normalizeCode(int code) {
        switch (code) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            default: throw null;
        }
    }

    /**
     * Codes 1 and 2 are non-terminal and 3 and 4 are terminal; other values raise
     * NullPointerException.
     */
    public static boolean isTerminalCode(int code) {
        switch (code) {
            case 1:
            case 2:
                return false;
            case 3:
            case 4:
                return true;
            default: throw null;
        }
    }

    /**
     * Maps codes 1 to 38 to playlist-parsing error texts. Zero, negative values and values above
     * 38 raise NullPointerException.
     */
    public static String parseErrorMessage(int code) {
        switch (code) {
            case 1: return "default media data must be auto selected";
            case 2: return "bad format found for an EXT tag";
            case 3: return "CHARACTERISTICS is empty";
            case 4: return "GROUP-ID is empty";
            case 5: return "NAME is empty";
            case 6: return "found illegal whitespace";
            case 7: return "there was an unrecoverable problem";
            case 8: return "invalid attribute name";
            case 9: return "invalid compatibility version";
            case 10: return "invalid encryption method";
            case 11: return "a hexadecimal string was not properly formatted";
            case 12: return "the initialization vector is the wrong size";
            case 13: return "invalid KEYFORMATVERSIONS";
            case 14: return "invalid media INSTREAM-ID";
            case 15: return "invalid media TYPE";
            case 16: return "a resolution was not formatted properly";
            case 17: return "a quoted string was not properly formatted";
            case 18: return "a date-time string was not properly formatted";
            case 19: return "master playlist tags we found in a media playlist";
            case 20: return "media playlist tags we found in a master playlist";
            case 21: return "missing the name of an attribute";
            case 22: return "missing the value of an attribute";
            case 23: return "missing the separator in an attribute";
            case 24: return "missing the URI for encrypted media segments";
            case 25: return "missing the colon after an EXT tag";
            case 26: return "missing EXTINF for a track in an extended media playlist";
            case 27: return "multiple instances of an attribute name found in an attribute list";
            case 28: return "multiple instances of an EXT tag found for which only one is allowed";
            case 29: return "only java integers are supported";
            case 30: return "only specific values are supported";
            case 31: return "only java floats are supported";
            case 32: return "the only valid values are YES and NO";
            case 33: return "a quoted string was not closed";
            case 34: return "unable to determine playlist type";
            case 35: return "open m3u8 does not support this version";
            case 36: return "unsupported ext tag detected";
            case 37: return "whitespace was found surrounding a track";
            case 38: return "A Media Playlist REQUIRES protocol version 4 or higher";
            default: throw null;
        }
    }

    /**
     * Adds salt to the tag's String hash and multiplies by prime, wrapping on int overflow: ("a",
     * 0, 31) gives 97 * 31 = 3007.
     */
    public static int hashCombine(String tag, int salt, int prime) {
        return (tag.hashCode() + salt) * prime;
    }

    /**
     * Returns the exception rather than throwing it, so the caller can throw it. The getClass call
     * raises NullPointerException first when value is null.
     */
    public static ClassCastException castFailure(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * Consumes one element from iterator before building the exception. A null element raises
     * NullPointerException via getClass, and an exhausted iterator throws from next.
     */
    public static ClassCastException nextCastFailure(Iterator<?> iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Puts text before the number even though the parameters run the other way: (5, "n=") gives
     * "n=5".
     */
    public static String appendLongToString(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * value goes through StringBuilder.append(Object), so a null becomes the text "null".
     */
    public static String concatWithFragment(String base, androidx.fragment.app.o value, String suffix) {
        return new StringBuilder(base).append(value).append(suffix).toString();
    }

    public static String concat(String prefix, String s) {
        return prefix + s;
    }

    public static String concatWithChar(String text, String suffix, char c) {
        return new StringBuilder(text).append(suffix).append(c).toString();
    }

    public static String concat3(String text, String suffix, String extra) {
        return new StringBuilder(text).append(suffix).append(extra).toString();
    }

    /**
     * Copies the current content of sb without changing sb itself.
     */
    public static String concatBuilder(String text, StringBuilder sb) {
        return new StringBuilder(text).append((Object) sb).toString();
    }

    /**
     * These three helpers mutate the caller's builder and return all of its content, including
     * what it held before. A builder holding "t=" with (7, "ms") gives "t=7ms".
     */
    public static String appendLongAndString(StringBuilder sb, long value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendStringAndInt(StringBuilder sb, String text, int value) {
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder instead of a String, so callers can keep appending: ("w=", 3, ",h=", 4,
     * "") builds "w=3,h=4".
     */
    public static StringBuilder buildMixedParts(String text, int num, String mid, int num2, String end) {
        return new StringBuilder(text).append(num).append(mid).append(num2).append(end);
    }

    public static StringBuilder buildFourParts(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * A null argument returns with no effect; any non-null argument leads to a call to
     * TaskDispatcher3.throwClassCast.
     */
    public static void releaseIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        TaskDispatcher3.throwClassCast();
    }

    /**
     * Mutates sb in place and returns nothing; null Strings append as "null".
     */
    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Names six stages for codes 1 to 6. Any other code returns the four-letter text "null", not a
     * null reference.
     */
    public static String describeStage(int stage) {
        switch (stage) {
            case 1: return "INITIALIZE";
            case 2: return "RESOURCE_CACHE";
            case 3: return "DATA_CACHE";
            case 4: return "SOURCE";
            case 5: return "ENCODE";
            case 6: return "FINISHED";
            default: return "null";
        }
    }

    /**
     * Names ten JSON token kinds for codes 1 to 10, and returns the same "null" text for anything
     * else.
     */
    public static String describeJsonToken(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
