/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. Reading buffers every
 * element before building the array, and writing emits the elements in index order between array
 * brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * The type adapter for atomic integer arrays.
 */
public class AtomicIntegerArrayAdapter extends TypeAdapter
{
	@Override
	public final Object read(final JsonReader reader) {
		// The element count isn't known until the closing bracket, so values go into a list first
		// and are copied across afterwards. An empty JSON array gives a zero-length
		// AtomicIntegerArray.
		final ArrayList<Integer> list = new ArrayList<>();
		reader.beginArray();
		while (reader.hasNext()) {
			try {
				list.add(reader.nextInt());
			}
			catch (java.lang.NumberFormatException e) {
				// One element that isn't a valid int aborts the whole read.
				throw new JsonWrapperException(e);
			}
		}
		reader.endArray();
		final int size = list.size();
		final java.util.concurrent.atomic.AtomicIntegerArray array = new AtomicIntegerArray(size);
		for (int i = 0; i < size; ++i) {
			array.set(i, list.get(i));
		}
		return array;
	}

	@Override
	public final void write(final JsonWriter writer, final Object obj) {
		final AtomicIntegerArray array = (AtomicIntegerArray)obj;
		writer.beginArray();
		for (int length = array.length(), i = 0; i < length; ++i) {
			writer.value(array.get(i));
		}
		writer.endArray();
	}
}
