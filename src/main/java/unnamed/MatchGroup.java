/*
 * Holds a matched string with its DigitRange as an immutable value, with equality and hash built
 * from both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final DigitRange range;

    public MatchGroup(String value, DigitRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MatchGroup)) {
                return false;
            }
            MatchGroup matchResult = (MatchGroup) obj;
            if (!this.value.equals(matchResult.value) || !this.range.equals(matchResult.range)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so equal value and range always give equal
        // hashes.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
