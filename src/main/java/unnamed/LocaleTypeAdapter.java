/*
 * Converts Locale values to and from JSON strings whose parts are separated by underscores; a JSON
 * null maps to a null Locale in both directions.
 */
package unnamed;

import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        int token = reader.peek();
        String variant = null;
        // Token 9 marks a JSON null
        if(token == 9) {
            reader.nextNull();
            return null;
        }
        // Splits on underscores: "en_US" gives language en and country US with no variant, and any
        // tokens after the third are ignored.
        StringTokenizer tokenizer = new StringTokenizer(reader.nextString(), "_");
        String language;
        if(tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
        } else {
            language = null;
        }
        String country;
        if(tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
        } else {
            country = null;
        }
        if(tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
        }
        // Chooses the Locale constructor that matches how many parts were found.
        if(country == null && variant == null) {
            return new Locale(language);
        }
        if(variant == null) {
            return new Locale(language, country);
        }
        return new Locale(language, country, variant);
    }
    @Override
    public final void write(JsonOutput writer, Object value) {
        Locale locale = (Locale)value;
        // Locale.toString joins the parts with underscores, which is the form read splits apart.
        writer.value(locale == null ? null : locale.toString());
    }
}
