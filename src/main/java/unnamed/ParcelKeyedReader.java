/*
 * Reads and writes keyed entries in a Parcel. Each entry starts with a header of two ints, a size
 * and a key, followed by its data. i writes headers and later goes back to fill in the size of the
 * entry it closes. e scans headers forward from position until it reaches the wanted key. a opens
 * a nested reader over the data of the current entry. position, currentKey and openKey carry state
 * between calls, so each method depends on what the earlier calls left there.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelKeyedReader extends ho5 {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Maps each key written by i to the offset of its header, so that the size can be filled in
     * later.
     */
    public final SparseIntArray positions;

    public int position;
    /**
     * Set to -1 while no entry has been opened for writing.
     */
    public int openKey;
    /**
     * Starts at -1, so the first call to e always reads a header.
     */
    public int currentKey;

    public ParcelKeyedReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelKeyedReader(Parcel parcel, int posAtParcel, int endPos, String prefix, ArrayMap typeAliasesHandlerMap, ArrayMap keysValuesMap, ArrayMap packageParamAnnotationsHandlerMap) {
        super(typeAliasesHandlerMap, keysValuesMap, packageParamAnnotationsHandlerMap);
        this.positions = new SparseIntArray();
        this.openKey = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startPosition = posAtParcel;
        this.endPosition = endPos;
        this.position = posAtParcel;
        this.prefix = prefix;
    }

    @Override
    public final ParcelKeyedReader a() {
        Parcel parcel = this.parcel;
        // Example: after e finds an entry whose header is at 100 with size 40, the parcel sits at
        // 108 and position is 140, so the child reader covers 108 to 140. If nothing has been read
        // yet, the child keeps the parent's endPosition.
        int endPos = parcel.dataPosition();
        int current = this.position;
        int end = (current == this.startPosition ? this.endPosition : current);
        return new ParcelKeyedReader(parcel, endPos, end, this.prefix + "  ", this.a, this.b, this.c);
    }

    // Entries are ordered by key, compared as strings
    @Override
    public final boolean e(int key) {
        while (this.position < this.endPosition) {
            if (this.currentKey == key) {
                return true;
            }

            // Example: while looking for key 5 with currentKey -1, "-1" sorts before "5", so
            // scanning continues. While looking for key 9, a currentKey of 10 also continues,
            // because "10" sorts before "9".
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);

            // The size counts the 8-byte header, so position moves to the next header. The parcel
            // is left at the start of this entry's data, ready for the caller to read it.
            int size = parcel.readInt();
            this.currentKey = parcel.readInt();
            this.position += size;
        }

        if (this.currentKey == key) {
            return true;
        }

        return false;
    }

    @Override
    public final void i(int key) {
        int previousKey = this.openKey;
        SparseIntArray positions = this.positions;
        Parcel parcel = this.parcel;
        // Only a later call to i fills in the size of an entry. Until then the entry keeps its 0
        // placeholder.
        if (previousKey >= 0) {
            // Write the size of the entry that is being closed
            int dataPosition = positions.get(this.openKey);
            int current = parcel.dataPosition();
            parcel.setDataPosition(dataPosition);
            // Example: a header at 100 and a current offset of 140 store 40. The size is measured
            // from the header, not from the data.
            parcel.writeInt(current - dataPosition);
            parcel.setDataPosition(current);
        }

        this.openKey = key;
        positions.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
