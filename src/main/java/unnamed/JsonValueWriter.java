/*
 * Chainable writer for a property name or a boolean; either call may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {

    JsonValueWriter writeName(String value) throws IOException;

    JsonValueWriter writeBoolean(boolean value) throws IOException;
}
