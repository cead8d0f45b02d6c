/*
 * Parses a run of decimal digits, with an optional leading sign, from text at a position. It
 * stores the value in the context as a new saved field for fieldType's field in the context's
 * chronology. The method returns the index just after the digits, or the bitwise complement of
 * position when nothing is parsed.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class NumberFieldParser implements FieldPrinter, FieldParser {
    public final DateTimeFieldType fieldType;
    public final int maxDigits;
    public final boolean signed;

    public NumberFieldParser(DateTimeFieldType fieldType, int maxDigits, boolean signed) {
        this.fieldType = fieldType;
        this.maxDigits = maxDigits;
        this.signed = signed;
    }

    @Override
    public final int getMaxDigits() {
        return this.maxDigits;
    }

    @Override
    public int parseInto(ParseContext context, CharSequence text, int position) {
        // limit is maxDigits or the characters left, whichever is smaller; with maxDigits 4 and 2
        // characters left, only 2 are scanned.
        int available = text.length() - position;
        int limit = Math.min(this.maxDigits, available);
        int length = 0;
        boolean negative = false;
        boolean plus = false;
        while (length < limit) {
            int index = position + length;
            char c = text.charAt(index);
            // A sign is accepted only at the first character and only when signed is true, and
            // only if a digit follows within limit; otherwise the loop breaks.
            if (length == 0 && (c == '-' || c == '+') && this.signed) {
                negative = c == '-';
                plus = c == '+';
                int next = length + 1;
                if (next < limit) {
                    char following = text.charAt(index + 1);
                    if (following >= '0' && following <= '9') {
                        // a leading sign does not count towards the digit limit
                        limit++;
                        // With "-12" and maxDigits 2, limit grows from 2 to 3, which the text
                        // length of 3 allows, so length ends at 3.
                        limit = Math.min(limit, text.length() - position);
                        length = next;
                        continue;
                    }
                }
            } else if (c >= '0' && c <= '9') {
                length++;
                continue;
            }
            break;
        }
        // A lone sign or no digit leaves length at 0, and ~position, which is negative, reports
        // where parsing failed.
        if (length == 0) {
            return ~position;
        }
        int end;
        int value;
        // Nine or more characters, sign included, go to Integer.parseInt, which throws
        // NumberFormatException beyond int range; a '+' is cut off first, while '-' stays in the
        // text.
        if (length >= 9) {
            end = position + length;
            if (plus) {
                value = Integer.parseInt(text.subSequence(position + 1, end).toString());
            } else {
                value = Integer.parseInt(text.subSequence(position, end).toString());
            }
        } else {
            int start;
            if (!negative && !plus) {
                start = position;
            } else {
                start = position + 1;
            }
            int index = start + 1;
            int result;
            try {
                // start skips any sign, and the catch turns a start beyond the text into the
                // failure result.
                result = text.charAt(start) - '0';
                end = position + length;
            } catch (StringIndexOutOfBoundsException e) {
                return ~position;
            }
            for (; index < end; index++) {
                // Shifting left by 3 and by 1 and adding gives result * 10, so "-42" yields 4,
                // then 42, then -42.
                result = text.charAt(index) + ((result << 3) + (result << 1)) - '0';
            }
            value = negative ? -result : result;
        }
        // Each successful parse adds a saved field holding only the number, with text and locale
        // cleared.
        ParsedFields savedField = context.newSavedField();
        CalendarSystem chronology = context.chronology;
        savedField.field = this.fieldType.b(chronology);
        savedField.value = value;
        savedField.text = null;
        savedField.locale = null;
        return end;
    }
}
