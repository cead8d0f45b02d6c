/*
 * An immutable record of four compliance fields: two product ids, a processing reason and a
 * user-data flag. It is compared and hashed field by field and written to a Parcel through
 * ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Compliance options written to a parcel. */
public final class ComplianceOptions extends AbstractSafeParcelable {

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ParcelCreator2(26);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public boolean equals(Object obj) {
        // A null obj fails instanceof, so equals returns false without a cast.
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return callerProductId == complianceOptions.callerProductId
                && dataOwnerProductId == complianceOptions.dataOwnerProductId
                && processingReason == complianceOptions.processingReason
                && isUserData == complianceOptions.isUserData;
    }

    @Override
    public int hashCode() {
        // Boxes the same four fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[] {callerProductId, dataOwnerProductId, processingReason, isUserData});
    }

    @Override
    public String toString() {
        return "ComplianceOptions{callerProductId="
                + callerProductId
                + ", dataOwnerProductId="
                + dataOwnerProductId
                + ", processingReason="
                + processingReason
                + ", isUserData="
                + isUserData
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are tagged with ids 1 to 4 in declaration order, between a header opened here and
        // closed by finishObjectHeader using the returned position n. The header must be finished
        // after the last field is written.
        int n = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, callerProductId);
        ParcelWriter.writeInt(dest, 2, dataOwnerProductId);
        ParcelWriter.writeInt(dest, 3, processingReason);
        ParcelWriter.writeBoolean(dest, 4, isUserData);
        ParcelWriter.finishObjectHeader(dest, n);
    }
}
