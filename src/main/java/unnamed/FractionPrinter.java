/*
 * Prints and parses the fractional part of a date-time field as decimal digits. Printing takes the
 * instant's remainder below one unit of the field and scales it to at most maxDigits digits. It
 * then pads leading zeros and trims trailing ones down to minDigits. printPartial first folds a
 * partial's fields into an instant and then prints the same way. Parsing reads up to maxDigits
 * digits, converts them to milliseconds of the field's unit and saves the result in the parse
 * context.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BaseChronology;
import org.joda.time.field.MillisDurationField;

public final class FractionPrinter implements BoundedParser, Parser {
    public final DateTimeFieldType fieldType;
    public final int minDigits;
    public final int maxDigits;

    public FractionPrinter(DateTimeFieldType dateTimeFieldType, int minDigits, int maxDigits) {
        this.fieldType = dateTimeFieldType;
        // Capped at 18 because 10^18 is the largest power of ten that fits in a long and the last
        // entry of the scaling table.
        if (maxDigits > 18) {
            maxDigits = 18;
        }
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override
    public final int estimatePrintedLength() {
        return this.maxDigits;
    }

    @Override
    public final void printTo(Appendable appendable, long instant, Chronology chronology, int displayOffset, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        formatFraction(appendable, instant, chronology);
    }

    @Override
    public final void printPartial(StringBuilder sb, PartialTime partial, Locale locale) throws IOException {
        BaseChronology chronology = (BaseChronology) partial.getChronology();
        chronology.getClass();
        int size = partial.size();
        // Starts from instant 0 and sets each of the partial's fields in turn, so any field the
        // partial lacks keeps its value at instant 0.
        long instant = 0;
        for (int i = 0; i < size; i++) {
            instant = partial.getFieldType(i).getField(chronology).setValue(partial.getValue(i), instant);
        }
        formatFraction(sb, instant, partial.getChronology());
    }

    @Override
    public final int parseInto(ParseContext context, CharSequence text, int position) {
        int result;
        char digit;
        TimeField dateTimeField = this.fieldType.getField(context.chronology);
        int length = text.length() - position;
        // Bounding by the remaining length keeps charAt inside the text.
        int limit = Math.min(this.maxDigits, length);
        // The unit is multiplied by 10 and the sum divided by 10 afterwards, so one extra decimal
        // place survives the integer divisions. For a 1000 ms unit, text 25 gives 2000 + 500 =
        // 2500, then 250 ms.
        long unit = dateTimeField.getDurationField().getUnitMillis() * 10;
        long value = 0;
        int count = 0;
        while (true) {
            if (count >= limit || (digit = text.charAt(position + count)) < '0' || digit > '9') {
                break;
            }
            unit /= 10;
            value += (digit - '0') * unit;
            count++;
        }
        long scaled = value / 10;
        // Failure returns position ^ -1, the bitwise complement, which is negative for any
        // non-negative position and still encodes where parsing stopped. It is used when no digit
        // was read or the millis exceed the int range.
        if (count == 0) {
            result = position ^ (-1);
        } else if (scaled > 2147483647L) {
            result = position ^ (-1);
        } else {
            // The millis are stored through a precise field built from the millisecond duration
            // and the parsed field's own duration, with no text or locale.
            PreciseTimeField millisField = new PreciseTimeField(DateTimeFieldType.w, MillisDurationField.INSTANCE, dateTimeField.getDurationField());
            ParsedFields savedField = context.saveField();
            savedField.field = millisField;
            savedField.value = (int) scaled;
            savedField.text = null;
            savedField.locale = null;
            // Success returns the index just after the last digit consumed.
            result = count + position;
        }
        return result;
    }

    @Override
    public final int estimateParsedLength() {
        return this.maxDigits;
    }

    public final void formatFraction(Appendable appendable, long instant, Chronology chronology) throws IOException {
        TimeField dateTimeField = this.fieldType.getField(chronology);
        int remainingDigits = this.minDigits;
        long fraction = 0;
        try {
            // If the field throws here, minDigits is passed to appendUnknownString and nothing
            // else is printed.
            fraction = dateTimeField.remainder(instant);
        } catch (RuntimeException unused) {
            FormatterUtils.appendUnknownString(appendable, remainingDigits);
            return;
        }
        // A zero remainder prints exactly minDigits zeros, and nothing when minDigits is 0.
        if (fraction == 0) {
            while (true) {
                int next = remainingDigits - 1;
                if (remainingDigits <= 0) {
                    return;
                }
                appendable.append('0');
                remainingDigits = next;
            }
        } else {
            long unitMillis = dateTimeField.getDurationField().getUnitMillis();
            long scalar;
            int digits = this.maxDigits;
            while (true) {
                // scalar is 10 to the power digits, and 1 for any count outside 1 to 18.
                switch (digits) {
                    case 1:
                        scalar = 10;
                        break;
                    case 2:
                        scalar = 100;
                        break;
                    case 3:
                        scalar = 1000;
                        break;
                    case 4:
                        scalar = 10000;
                        break;
                    case 5:
                        scalar = 100000;
                        break;
                    case 6:
                        scalar = 1000000;
                        break;
                    case 7:
                        scalar = 10000000;
                        break;
                    case 8:
                        scalar = 100000000;
                        break;
                    case 9:
                        scalar = 1000000000;
                        break;
                    case 10:
                        scalar = 10000000000L;
                        break;
                    case 11:
                        scalar = 100000000000L;
                        break;
                    case 12:
                        scalar = 1000000000000L;
                        break;
                    case 13:
                        scalar = 10000000000000L;
                        break;
                    case 14:
                        scalar = 100000000000000L;
                        break;
                    case 15:
                        scalar = 1000000000000000L;
                        break;
                    case 16:
                        scalar = 10000000000000000L;
                        break;
                    case 17:
                        scalar = 100000000000000000L;
                        break;
                    case 18:
                        scalar = 1000000000000000000L;
                        break;
                    default:
                        scalar = 1;
                        break;
                }
                // Reduce precision until the scaled unit does not overflow.
                if ((unitMillis * scalar) / scalar != unitMillis) {
                    digits--;
                } else {
                    // Example: with a 1000 ms unit, remainder 250 and maxDigits 3, this gives 1000
                    // * 250 / 1000 = 250 with 3 digits. With minDigits 1 the trailing zero is
                    // trimmed below, so 25 is printed.
                    long scaledFraction = (scalar * fraction) / unitMillis;
                    long[] fractionData = new long[2];
                    fractionData[0] = scaledFraction;
                    fractionData[1] = digits;
                    long fractionValue = fractionData[0];
                    int fractionDigits = (int) fractionData[1];
                    String str;
                    // The mask equals the value only from 0 to Integer.MAX_VALUE, so such values
                    // take the int conversion and larger ones use Long.toString.
                    if ((0x7fffffffL & fractionValue) == fractionValue) {
                        str = Integer.toString((int) fractionValue);
                    } else {
                        str = Long.toString(fractionValue);
                    }
                    int length = str.length();
                    // Left-pads so the digits keep their place value: remainder 5 of 1000 at 3
                    // digits gives 5, written as 005. Each pad zero also counts toward minDigits.
                    while (length < fractionDigits) {
                        appendable.append('0');
                        remainingDigits--;
                        fractionDigits--;
                    }
                    if (remainingDigits < fractionDigits) {
                        // Drop trailing zeros beyond the minimum digit count.
                        while (remainingDigits < fractionDigits && length > 1 && str.charAt(length - 1) == '0') {
                            fractionDigits--;
                            length--;
                        }
                        // If any zero was trimmed, only the kept prefix is written; otherwise the
                        // whole string is appended below. The length > 1 test always leaves at
                        // least one digit.
                        if (length < str.length()) {
                            for (int i = 0; i < length; i++) {
                                appendable.append(str.charAt(i));
                            }
                            return;
                        }
                    }
                    appendable.append(str);
                    return;
                }
            }
        }
    }
}
