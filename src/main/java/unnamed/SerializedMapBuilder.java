/*
 * Externalizable form of a MapBuilder. writeExternal stores a zero flag byte, the entry count,
 * then each key and value. readExternal checks the flag and count and rebuilds the map, and
 * readResolve makes deserialization return that map instead of this wrapper. A one-entry map, for
 * example, writes 0, 1, its key and its value.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.MapBuilderEntries;

public final class SerializedMapBuilder implements Externalizable {

    private static final long serialVersionUID = 0L;

    public MapBuilder map;

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public final void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        byte flags = in.readByte();
        if (flags != 0) {
            // Any flag byte other than 0 is rejected before anything else is read.
            throw new InvalidObjectException(MessageFormatter.format(flags, "Unsupported flags value: "));
        }
        int size = in.readInt();
        // A negative count is rejected; the return leaves map unset.
        if (size < 0) {
            MultiRoleHandler.throwInvalidObject(size, "Illegal size value: ");
            return;
        }
        MapBuilder<Object, Object> mapBuilder = new MapBuilder<>(size);
        int i = 0;
        while (i < size) {
            Object key = in.readObject();
            Object value = in.readObject();
            mapBuilder.put(key, value);
            i++;
        }
        this.map = mapBuilder.b();
    }

    @Override
    public final void writeExternal(ObjectOutput out) throws IOException {
        out.writeByte(0);
        // This count must equal the number of entries written below, because readExternal reads
        // back exactly that many pairs.
        int size = this.map.i;
        out.writeInt(size);
        MapBuilderEntries entries = (MapBuilderEntries) this.map.entrySet();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            out.writeObject(entry.getKey());
            out.writeObject(entry.getValue());
        }
    }
}
