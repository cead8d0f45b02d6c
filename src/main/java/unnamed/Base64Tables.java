/*
 * Builds two Base64 alphabets when the class is loaded and keeps the bytes of the one ending in +
 * and / in STANDARD_ALPHABET.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        Defaults defaults = Defaults.INSTANCE;
        STANDARD_ALPHABET = AlphabetFactory.create("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        AlphabetFactory.create("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
