/*
 * Converts dates to and from JSON strings. The constructor builds an ordered list of formats.
 * Reading tries each format in turn, then an ISO parser, and hands the parsed Date to the
 * converter. Writing always uses the first format, the US-locale one. Each use of a format is
 * synchronized on the shared list, because DateFormat instances are not thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DefaultTypeFactory FACTORY = new DefaultTypeFactory();


    public final DateConverter converter;
    /**
     * Ordered by priority; index 0 is the US medium date-time format used for output and toString.
     */
    public final ArrayList formats = new ArrayList();

    public DefaultDateTypeAdapter(DateConverter converter, int index) {
        Objects.requireNonNull(converter);
        this.converter = converter;

        // Always use the US locale
        Locale usLocale = Locale.US;

        formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, usLocale));

        // Also use the default locale if different
        Locale defaultLocale = Locale.getDefault();
        // Skips a duplicate when the default locale is already US, so the list then holds one
        // locale-based format instead of two.
        if (!defaultLocale.equals(usLocale)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }

        // Add an explicit US pattern when the version is 9 or later
        if (corePrimitives.sdkInt >= 9) {
            formats.add(new SimpleDateFormat(StringUtils2.concat3("MMM d, yyyy", " ", "h:mm:ss a"), usLocale));
        }
    }

    @Override
    public final Object read(JsonReader in) {
        // 9 is the null token
        if (in.peek() == 9) {
            in.skipValue();
            return null;
        }

        String json = in.nextString();
        ArrayList formats = this.formats;
        Date date = null;

        // Use our list of formats to parse
        synchronized (formats) {
            for (DateFormat format : (ArrayList<DateFormat>) formats) {
                TimeZone originalTz = format.getTimeZone();
                try {
                    date = format.parse(json);
                    // The first format that parses wins; a ParseException only moves on to the
                    // next format.
                    break;
                } catch (ParseException ex) {
                    // Ignored
                } finally {
                    // Parsing a string that carries a zone can change the format's time zone, so
                    // the zone is restored even after a failure to keep later calls consistent.
                    format.setTimeZone(originalTz);
                }
            }
        }

        if (date == null) {
            try {
                // Otherwise use ISO parser
                date = IsoDateParser.parse(json, new ParsePosition(0));
            } catch (ParseException p) {
                throw new JsonWrapperException(StringBuilders.newBuilder("Failed parsing '", json, "' as Date; at path ").append(in.getPath()).toString(), p);
            }
        }
        // Reached only with a non-null date, because a failed ISO parse throws.
        return converter.convert(date);
    }

    @Override
    public final void write(JsonWriter out, Object value2) {
        Date value = (Date) value2;
        if (value == null) {
            out.nullValue();
            return;
        }

        // Output always uses the US format, so a written value can be read back by the first
        // parser.
        DateFormat dateFormat = (DateFormat) formats.get(0);
        String dateFormatAsString;
        synchronized (formats) {
            dateFormatAsString = dateFormat.format(value);
        }

        out.value(dateFormatAsString);
    }

    @Override
    public final String toString() {
        DateFormat defaultFormat = (DateFormat)formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat)defaultFormat).toPattern() + ")";
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
        }
    }
}
