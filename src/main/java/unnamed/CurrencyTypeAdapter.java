/*
 * Converts Currency values to and from their currency-code strings for a reader/writer adapter
 * pair.
 */
package unnamed;

import java.util.Currency;

public class CurrencyTypeAdapter extends ng5 {
    @Override
    public final Object b(z72 reader) {
        String stringValue = reader.K();
        // An unknown code makes getInstance throw; it is rethrown with the bad value and the
        // reader's current path.
        try {
            return Currency.getInstance(stringValue);
        } catch (IllegalArgumentException exception) {
            throw new a82(yf0.r("Failed parsing '", stringValue, "' as Currency; at path ").append(reader.y()).toString(), exception);
        }
    }

    @Override
    public final void c(f82 writer, Object currency) {
        writer.E(((Currency) currency).getCurrencyCode());
    }
}
