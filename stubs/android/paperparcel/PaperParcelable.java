/*
 * Stand-in for PaperParcel's PaperParcelable (nz.bradcampbell:paperparcel), which this Maven
 * mirror does not serve, written for this project: a Parcelable whose writeToParcel is the static
 * writeToParcel(value, dest, flags) of the class PaperParcel<Name> beside it.
 */
package paperparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

public interface PaperParcelable extends Parcelable {

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
        Class<?> type = getClass();
        String name = type.getPackage().getName() + ".PaperParcel" + type.getSimpleName();
        try {
            Method write = Class.forName(name).getDeclaredMethod("writeToParcel", type, Parcel.class, int.class);
            write.setAccessible(true);
            write.invoke(null, this, dest, flags);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No " + name + ".writeToParcel", e);
        }
    }
}
