/*
 * Parcelable wrapper around a SparseArray of Parcelables. It copies the array when constructed and
 * writes it as a single framed field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ParcelCreator(25);
    public final SparseArray values;

    public ParcelableSparseArray(SparseArray sparseArray) {
        // A null argument becomes a new empty array, so values is never null.
        this.values = sparseArray != null ? sparseArray.clone() : new SparseArray(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        SparseArray clone = this.values.clone();
        if (clone != null) {
            // The field frame holds the size, followed by each key and its value in index order. A
            // null value is written as the int 0.
            int fieldHeader = ParcelWriter.beginHeader(parcel, 1);
            int size = clone.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                parcel.writeInt(clone.keyAt(i2));
                Parcelable parcelable = (Parcelable) clone.valueAt(i2);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    ParcelWriter.writeParcelableItem(parcel, parcelable, 0);
                }
            }
            // Frames are closed in reverse order, inner field first, then the outer header.
            ParcelWriter.finishHeader(parcel, fieldHeader);
        }
        ParcelWriter.finishHeader(parcel, header);
    }
}
