/*
 * Parcelable wrapper around a Messenger built from an IBinder, whose identity is that binder.
 * equals and hashCode compare the underlying binders, and writeToParcel writes only the binder, as
 * a strong binder. Parcels are read back through the ParcelCreator2 held in CREATOR.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteMessenger implements Parcelable {
    public static final Parcelable.Creator<RemoteMessenger> CREATOR = new ParcelCreator2(6);
    public final Messenger messenger;

    public RemoteMessenger(IBinder target) {
        this.messenger = new Messenger(target);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        try {
            return messenger.getBinder().equals(((RemoteMessenger) obj).messenger.getBinder());
        } catch (ClassCastException ex) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(messenger.getBinder());
    }
}
