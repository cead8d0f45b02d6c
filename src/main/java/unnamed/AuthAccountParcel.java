/*
 * Holds one account's sign-in data as an immutable value: a version code, two flags, five strings
 * and two booleans. Equality and hashing both cover all ten fields. writeToParcel frames the
 * fields in a header, and Android reads them back through CREATOR, so the field tags written here
 * and the tags CREATOR reads must agree.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

public final class AuthAccountParcel extends AbstractSafeParcelable {
	/**
	 * Android finds the reading side of this parcelable through this static CREATOR field.
	 */
	public static final Parcelable.Creator<AuthAccountParcel> CREATOR = new ParcelableFactory(26);

	public final int versionCode;

	public final boolean flagOne;

	public final boolean flagTwo;

	public final String accountName;

	public final String email;

	public final String displayName;

	public final String photoUrl;

	public final String idToken;

	public final boolean hasPassword;

	public final boolean isSigned;

	public AuthAccountParcel(int versionCode, boolean flagOne, boolean flagTwo, String accountName, String email, String displayName, String photoUrl, String idToken, boolean hasPassword, boolean isSigned) {
		this.versionCode = versionCode;
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.accountName = accountName;
		this.email = email;
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.idToken = idToken;
		this.hasPassword = hasPassword;
		this.isSigned = isSigned;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof AuthAccountParcel)) {
			return false;
		} else {
			AuthAccountParcel that = (AuthAccountParcel)other;
			// Strings are compared with TextUtils.equals, so two null emails count as equal, while
			// a null and a non-null email do not. Ints and booleans are compared by value.
			if (this.versionCode == that.versionCode && this.flagOne == that.flagOne && this.flagTwo == that.flagTwo && TextUtils.equals(this.accountName, that.accountName) && TextUtils.equals(this.email, that.email) && TextUtils.equals(this.displayName, that.displayName) && TextUtils.equals(this.photoUrl, that.photoUrl) && TextUtils.equals(this.idToken, that.idToken) && this.hasPassword == that.hasPassword && this.isSigned == that.isSigned) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Boxes the same ten fields in the same order that equals checks, so equal objects give
		// equal hashes. Arrays.hashCode counts a null string as 0.
		return Arrays.hashCode(new Object[]{this.versionCode, this.flagOne, this.flagTwo, this.accountName, this.email, this.displayName, this.photoUrl, this.idToken, this.hasPassword, this.isSigned});
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The incoming flags argument is overwritten with the value beginHeader returns.
		// finishHeader needs that value to close the header, so every field write must sit between
		// these two calls.
		flags = ParcelWriter.beginHeader(parcel, 20293);
		// Tags run from 2 to 11 in field order. Changing a tag changes the wire form that a reader
		// must match.
		ParcelWriter.writeInt(parcel, 2, this.versionCode);
		ParcelWriter.writeBoolean(parcel, 3, this.flagOne);
		ParcelWriter.writeBoolean(parcel, 4, this.flagTwo);
		ParcelWriter.writeString(parcel, 5, this.accountName);
		ParcelWriter.writeString(parcel, 6, this.email);
		ParcelWriter.writeString(parcel, 7, this.displayName);
		ParcelWriter.writeString(parcel, 8, this.photoUrl);
		ParcelWriter.writeString(parcel, 9, this.idToken);
		ParcelWriter.writeBoolean(parcel, 10, this.hasPassword);
		ParcelWriter.writeBoolean(parcel, 11, this.isSigned);
		ParcelWriter.finishHeader(parcel, flags);
	}
}
