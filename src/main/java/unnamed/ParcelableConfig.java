/*
 * Parcelable holder of two ints, two flags, a list and a text value, written to a parcel under
 * field ids 2 to 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableConfig extends t1 {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new cd6(11);
    public final int primaryValue;
    public final boolean primaryFlag;
    public final ArrayList items;
    public final int secondaryValue;
    public final String text;
    public final boolean secondaryFlag;

    public ParcelableConfig(int primaryValue, boolean primaryFlag, ArrayList items, int secondaryValue, String text, boolean secondaryFlag) {
        this.primaryValue = primaryValue;
        this.primaryFlag = primaryFlag;
        // The list is always a fresh ArrayList. A null argument gives an empty list; otherwise the
        // elements are copied in, so later changes to the caller's list do not show here.
        this.items = new ArrayList();
        if (items != null) {
            this.items.addAll(items);
        }
        this.secondaryValue = secondaryValue;
        this.text = text;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 2 to 7 follow the constructor's parameter order, and the header value from T is
        // passed back to X to close the block.
        int header = mp1.T(parcel, 20293);
        mp1.I(parcel, 2, this.primaryValue);
        mp1.A(parcel, 3, this.primaryFlag);
        mp1.Q(parcel, 4, this.items);
        mp1.I(parcel, 5, this.secondaryValue);
        mp1.P(parcel, 6, this.text);
        mp1.A(parcel, 7, this.secondaryFlag);
        mp1.X(parcel, header);
    }
}
