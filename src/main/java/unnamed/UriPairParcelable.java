/*
 * Parcelable that holds two URIs and a list, written as a header-wrapped object with fields
 * numbered 1 to 3.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class UriPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UriPairParcelable> CREATOR = new ParcelableFactory(6);
    public final Uri primaryUri;
    public final Uri secondaryUri;
    public final List items;

    public UriPairParcelable(Uri primaryUri, Uri secondaryUri, ArrayList list) {
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        // A null list is replaced by an empty one, so items is never null.
        this.items = list == null ? new ArrayList() : list;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // pos is handed back to finishObjectHeader after all three fields have been written,
        // closing the object.
        int pos = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.primaryUri, flags);
        ParcelWriter.writeParcelable(out, 2, this.secondaryUri, flags);
        ParcelWriter.writeTypedList(out, 3, this.items);
        ParcelWriter.finishObjectHeader(out, pos);
    }
}
