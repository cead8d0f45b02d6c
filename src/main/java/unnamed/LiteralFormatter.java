/*
 * Matches and prints one fixed literal, comparing case-insensitively. A non-negative return is a
 * position, and a failure returns the bitwise complement of a position, which is negative for any
 * non-negative input.
 */
package unnamed;

public final class LiteralFormatter extends FormatterBase {

    public final String literal;

    public LiteralFormatter(String literal) {
        this.literal = literal;
    }

    @Override
    public final int lengthOf(int position) {
        return this.literal.length();
    }

    @Override
    public final String[] getPatterns() {
        return new String[]{this.literal};
    }

    @Override
    public final int parseInto(int position, String text) {
        String literal = this.literal;
        int length = literal.length();
        // Besides the case-insensitive match, matchesBoundary must report false; e.g. literal "h"
        // in "12h30" at position 2 returns 3, while at position 0 it fails with ~0, that is -1.
        if (text.regionMatches(true, position, literal, 0, length) && !this.matchesBoundary(text, length, position)) {
            return position + length;
        }
        return ~position;
    }

    @Override
    public final void printTo(StringBuffer buffer, int value) {
        buffer.append(this.literal);
    }

    // Finds the literal, skipping only sign, separator and digit characters before it.
    @Override
    public final int scan(int start, String text) {
        String literal = this.literal;
        int length = literal.length();
        int textLength = text.length();
        int position = start;
        while (position < textLength) {
            if (text.regionMatches(true, position, literal, 0, length) && !this.matchesBoundary(text, length, position)) {
                return position;
            }
            switch (text.charAt(position)) {
                case '+':
                case ',':
                case '-':
                case '.':
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    position++;
                    continue;
                default:
                    break;
            }
            break;
        }
        // A failure reports ~start, not where scanning stopped; e.g. literal "h" in "+12h" from 0
        // returns 3 after skipping three characters, but in "ab h" it stops at the letter a and
        // returns -1.
        return ~start;
    }
}
