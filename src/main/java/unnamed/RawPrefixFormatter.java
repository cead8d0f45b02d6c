/*
 * Renders a type entry as its text, prefixed with "(raw) " when the flag is set. A null entry
 * fails the getClass null check.
 */
package unnamed;

public final class RawPrefixFormatter implements Transformer {
    public final boolean raw;

    public RawPrefixFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object obj) {
        TypeEntry value = (TypeEntry) obj;
        value.getClass();
        return new StringBuilder(this.raw ? "(raw) " : "").append(value).toString();
    }
}
