/*
 * Parcelable value holding a name, j96 params, an origin and start and end times. The second
 * constructor copies name, params and origin from another descriptor and substitutes new times.
 * Parceling is delegated to f66.a, and CREATOR is an f66 built with 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaDescriptor extends t1 {
    public final String name;
    public final j96 params;
    public final String origin;
    public final long startTime;
    public final long endTime;
    public static final Parcelable.Creator<MediaDescriptor> CREATOR;

    public MediaDescriptor(String name, j96 params, String origin, long startTime, long endTime) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public MediaDescriptor(MediaDescriptor descriptor, long startTime, long endTime) {
        vw.h(descriptor);
        this.name = descriptor.name;
        this.params = descriptor.params;
        this.origin = descriptor.origin;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final String toString() {
        String paramsText = String.valueOf(this.params);
        String originText = this.origin;
        String nameText = this.name;
        // The capacity is pre-sized. 13 covers "origin=" plus ",name=" (7+6), and 8 covers
        // ",params=", added to the three value lengths. For example, origin "a", name "b" and
        // params "c" give 1+13+1+8+1 = 24, the exact length of "origin=a,name=b,params=c". A null
        // value counts as "null", which is 4.
        StringBuilder builder = new StringBuilder(String.valueOf(originText).length() + 13 + String.valueOf(nameText).length() + 8 + paramsText.length());
        StringUtils2.appendFourStrings(builder, "origin=", originText, ",name=", nameText);
        return ListUtils.appendAndBuild(builder, ",params=", paramsText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        f66.a(this, parcel, flags);
    }

    static {
        CREATOR = new f66(13);
    }
}
