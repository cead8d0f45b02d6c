/*
 * Joins two period pieces with a separator text. iCompositePrinter and iCompositeParser handle
 * what comes before the separator, and iFieldPrinter and iFieldParser handle what comes after it.
 * When printing or computing a length, the separator appears only if the field side has fields to
 * print; with iRejectSignedValues set, the field count chooses between iText and iFinalText.
 * Parsing runs the composite parser, consumes one of iParsedForms if the composite consumed input,
 * then runs the field parser; a separator with nothing parsed after it is rejected. The
 * constructor does not set the field printer and parser, so they must be assigned before any print
 * or parse call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import org.joda.time.MutablePeriod;

public final class AffixPeriodFormatter implements PeriodPrinter, PeriodParser {
    public volatile PeriodPrinter iFieldPrinter;
    public volatile PeriodParser iFieldParser;
    public final String iText;
    public final String iFinalText;
    public final String[] iParsedForms;
    public final PeriodPrinter iCompositePrinter;
    public final PeriodParser iCompositeParser;
    public final boolean iRejectSignedValues;

    public AffixPeriodFormatter(String text, String finalText, PeriodPrinter compositePrinter,
                                PeriodParser compositeParser, boolean rejectSignedValues) {
        iText = text;
        iFinalText = finalText;

        String[] parsedForms;
        if (text.equals(finalText)) {
            parsedForms = new String[] {text};
        } else {
            // Sorting without regard to case and then reversing puts a form before any form that
            // is its prefix, so the longer match is tried first: " " and " and " become [" and ",
            // " "]. Forms equal apart from case collapse to the one added first, text.
            TreeSet<String> set = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
            set.add(text);
            set.add(finalText);
            ArrayList<String> list = new ArrayList<String>(set);
            Collections.reverse(list);
            parsedForms = (String[]) list.toArray(new String[list.size()]);
        }

        iParsedForms = parsedForms;
        iCompositePrinter = compositePrinter;
        iCompositeParser = compositeParser;
        iRejectSignedValues = rejectSignedValues;
    }

    @Override
    public final int parseInto(MutablePeriod period, String periodStr, int position) {
        int newPos = iCompositeParser.parseInto(period, periodStr, position);
        if (newPos < 0) {
            return newPos;
        }

        boolean foundValidSuffix = false;
        int suffixLen = -1;
        // A separator is looked for only when the composite parser consumed input; a null or empty
        // form matches at once and consumes nothing.
        if (newPos > position) {
            for (String text : iParsedForms) {
                if (text == null || text.length() == 0 || periodStr.regionMatches(true, newPos, text, 0, text.length())) {
                    suffixLen = (text != null ? text.length() : 0);
                    newPos += suffixLen;
                    foundValidSuffix = true;
                    break;
                }
            }
        }

        int parseResult = iFieldParser.parseInto(period, periodStr, newPos);

        if (parseResult >= 0) {
            // A non-empty separator with nothing parsed after it is a failure, reported as the
            // complement of the position just past the separator.
            if (foundValidSuffix && parseResult == newPos) {
                if (suffixLen > 0) {
                    return ~newPos;
                }
            }

            // If the field parser consumed input with no separator before it, parsing fails unless
            // iRejectSignedValues is set.
            if (parseResult > newPos) {
                if (!foundValidSuffix) {
                    if (!iRejectSignedValues) {
                        return ~newPos;
                    }
                }
            }
        }

        return parseResult;
    }

    @Override
    public final int calculatePrintedLength(ReadablePeriod period) {
        PeriodPrinter compositePrinter = iCompositePrinter;
        PeriodPrinter fieldPrinter = iFieldPrinter;
        int length = compositePrinter.calculatePrintedLength(period) +
                fieldPrinter.calculatePrintedLength(period);
        // Uses the same separator choice as printTo; the two must stay in step or the length will
        // not match the printed text. A stopAt of 2 is enough to tell one remaining field
        // (iFinalText) from several (iText).
        if (iRejectSignedValues) {
            int sum = compositePrinter.countFieldsToPrint(period, 1);
            if (sum > 0) {
                int prefixedCount = fieldPrinter.countFieldsToPrint(period, 2);
                if (prefixedCount > 0) {
                    length += ((prefixedCount > 1) ? iText : iFinalText).length();
                }
            }
        } else {
            if (fieldPrinter.countFieldsToPrint(period, 1) > 0) {
                length += iText.length();
            }
        }
        return length;
    }

    @Override
    public final int countFieldsToPrint(ReadablePeriod period, int stopAt) {
        // The field printer's count is added only while the composite count is below stopAt, so
        // with stopAt 1 and a composite field present the field printer is never asked.
        int sum = iCompositePrinter.countFieldsToPrint(period, stopAt);
        if (sum < stopAt) {
            sum += iFieldPrinter.countFieldsToPrint(period, stopAt);
        }
        return sum;
    }

    @Override
    public final void printTo(StringBuffer buf, ReadablePeriod period) {
        PeriodPrinter compositePrinter = iCompositePrinter;
        PeriodPrinter fieldPrinter = iFieldPrinter;
        // Prints the composite, then the separator, then the field text; calculatePrintedLength
        // adds up the same three parts.
        compositePrinter.printTo(buf, period);
        if (iRejectSignedValues) {
            int sum = compositePrinter.countFieldsToPrint(period, 1);
            if (sum > 0) {
                int prefixedCount = fieldPrinter.countFieldsToPrint(period, 2);
                if (prefixedCount > 0) {
                    buf.append(prefixedCount > 1 ? iText : iFinalText);
                }
            }
        } else {
            if (fieldPrinter.countFieldsToPrint(period, 1) > 0) {
                buf.append(iText);
            }
        }
        fieldPrinter.printTo(buf, period);
    }
}
