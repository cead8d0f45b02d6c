package unnamed;

import org.joda.time.DateTimeFieldType;

/**
 * Parser for a number that must span exactly the configured number of digits, plus an optional
 * leading sign when signed.
 */
public final class SignedIntParser extends NumberParser {

    public SignedIntParser(DateTimeFieldType dateTimeFieldType, int digits, boolean s, int minuteOfHour) {
        super(dateTimeFieldType, digits, s, minuteOfHour);
    }
    @Override
    public final int parseInto(ParseContext parseContext, CharSequence text, int position) {
        int newPos = super.parseInto(parseContext, text, position);
        if (newPos < 0) return newPos;

        // The parse must end exactly at position plus maxParsedDigits. A leading sign adds one
        // when signed. Example: with 2 digits, "+12" ends at 3 and passes, while "7" fails as ~1.
        int limit = maxParsedDigits + position;
        if (newPos != limit) {
            if (signed) {
                char c = text.charAt(position);
                if (c == '-' || c == '+') limit++;
            }

            // Failures are returned as the complement of a position, so they are always negative.
            if (newPos > limit) return ~(limit + 1);
            if (newPos < limit) return ~newPos;
        }

        return newPos;
    }

}
