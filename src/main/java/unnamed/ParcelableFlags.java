/*
 * Parcelable holding two boolean options and an int position. writeToParcel writes them as
 * numbered fields inside a header, and CREATOR is a ParcelCreator built with 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR=new ParcelCreator(10);

    public final boolean optionA;
    public final boolean optionB;
    public final int position;

    public ParcelableFlags(int position, boolean optionA, boolean optionB) {
        this.optionA = optionA;
        this.optionB = optionB;
        this.position = position;
    }


    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // beginHeader returns a value that endHeader needs to close the header, so the two calls
        // must enclose every field write.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        // optionA, optionB and position are written under field ids 2, 3 and 4. This order differs
        // from the order of the constructor's arguments.
        ParcelWriter.writeBoolean(parcel, 2, this.optionA);
        ParcelWriter.writeBoolean(parcel, 3, this.optionB);
        ParcelWriter.writeInt(parcel, 4, this.position);
        ParcelWriter.endHeader(parcel, header);
    }
}
