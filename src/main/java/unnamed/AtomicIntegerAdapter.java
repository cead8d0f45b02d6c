/*
 * Converts between a JSON number and an AtomicInteger: read parses one integer token into a new
 * AtomicInteger, and write emits its current int value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The type adapter for atomic integers.
 */
public class AtomicIntegerAdapter extends TypeAdapter
{
	@Override
	public final Object read(final JsonReader reader) {
		try {
			final java.util.concurrent.atomic.AtomicInteger integer = new AtomicInteger(reader.nextInt());
			return integer;
		}
		catch (java.lang.NumberFormatException e) {
			// A token that isn't a valid int comes back out as JsonWrapperException.
			throw new JsonWrapperException(e);
		}
	}

	@Override
	public final void write(final JsonWriter writer, final Object obj) {
		writer.value(((java.util.concurrent.atomic.AtomicInteger)obj).get());
	}
}
