/*
 * A parcelable named flag whose type, 1 to 5, selects which of the long, boolean, double, string
 * or byte-array fields carries its value. Ordering, equality and text all compare the name and
 * type first, then only the field the type picks. An unknown type is logged and compares as equal
 * in ordering, is unequal in equals, and makes appendTo throw. writeToParcel writes each field
 * under its own numbered tag but skips fields left at their default value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Arrays;

public final class Flag extends AbstractSafeParcelable implements Comparable {

    /**
     * Creator the platform uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Flag> CREATOR = new ParcelCreator(18);
    public final String name;
    public final long longValue;
    public final boolean boolValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;
    /**
     * Selects the value field: 1 long, 2 boolean, 3 double, 4 string, 5 bytes.
     */
    public final int type;
    public final int version;
    public final int flags;
    public Flag(String name, long longValue, boolean boolValue, double doubleValue, String stringValue, byte[] bytesValue, int type, int version, int flags) {
        this.name = name;
        this.longValue = longValue;
        this.boolValue = boolValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.type = type;
        this.version = version;
        this.flags = flags;
    }

    @Override
    public final int compareTo(Object o) {
        Flag other = (Flag) o;
        // Names order first, and this name must be non-null because compareTo is called on it.
        int compareName = this.name.compareTo(other.name);
        if (compareName != 0) return compareName;

        int typeRes = other.type;
        // With equal names, types order numerically, so a type 1 flag sorts before a type 4 flag.
        int compareType = this.type < typeRes ? -1 : this.type != typeRes ? 1 : 0;
        if (compareType != 0) return compareType;

        int type = this.type;
        // Version and flags take no part in the ordering, so compareTo can return 0 for two flags
        // that equals reports as different.
        switch (type) {
            case 1:
                return this.longValue < other.longValue ? -1 : this.longValue == other.longValue ? 0 : 1;
            case 2:
                // false sorts before true.
                return this.boolValue == other.boolValue ? 0 : !this.boolValue ? -1 : 1;
            case 3:
                return Double.compare(this.doubleValue, other.doubleValue);
            case 4:
                String otherString = other.stringValue;
                // The same reference, including two nulls, counts as equal, and a null value sorts
                // before any non-null value.
                if (this.stringValue == otherString) return 0;
                if (this.stringValue == null) return -1;
                if (otherString == null) return 1;
                return this.stringValue.compareTo(otherString);
            case 5:
                byte[] otherArray = other.bytesValue;
                if (this.bytesValue == otherArray) return 0;
                if (this.bytesValue == null) return -1;
                if (otherArray == null) return 1;
                for (int i = 0; i < Math.min(this.bytesValue.length, otherArray.length); i++) {
                    // Bytes compare as signed values: 0x7f (127) sorts after 0x80 (-128), because
                    // 127 - (-128) is positive.
                    if (this.bytesValue[i] != otherArray[i]) return this.bytesValue[i] - otherArray[i];
                }
                // When one array is a prefix of the other, the shorter one sorts first: {1,2}
                // comes before {1,2,0}.
                return this.bytesValue.length < otherArray.length ? -1 : this.bytesValue.length != otherArray.length ? 1 : 0;
            default:
                // An unknown type is logged rather than thrown and compares as equal.
                Log2.invalidValue(StringUtils2.appendStringAndInt(new StringBuilder(String.valueOf(type).length() + 20), "Invalid enum value: ", type));
                return 0;
        }
    }

    public final void appendTo(StringBuilder sb) {
        sb.append("Flag(");
        sb.append(this.name);
        sb.append(", ");
        int type = this.type;
        switch (type) {
            case 1:
                sb.append(this.longValue);
                break;
            case 2:
                sb.append(this.boolValue);
                break;
            case 3:
                sb.append(this.doubleValue);
                break;
            case 4:
                sb.append("'");
                // The string and byte values must be non-null to print. The value fields a type
                // does not select are never read.
                CommonUtils.checkNotNull(this.stringValue);
                sb.append(this.stringValue);
                sb.append("'");
                break;
            case 5:
                sb.append("'");
                CommonUtils.checkNotNull(this.bytesValue);
                // Base64 flags 3 combine NO_PADDING (1) and NO_WRAP (2), giving unpadded
                // single-line text.
                sb.append(Base64.encodeToString(this.bytesValue, 3));
                sb.append("'");
                break;
            default:
                String message = new StringBuilder(String.valueOf(this.name).length() + 16 + String.valueOf(type).length())
                        .append("Invalid type: ").append(this.name).append(", ").append(type).toString();
                // Unlike compareTo and equals, printing a flag with an unknown type throws instead
                // of logging.
                throw new AssertionError(message);
        }
        sb.append(", ");
        sb.append(type);
        sb.append(", ");
        sb.append(this.version);
        sb.append(", ");
        sb.append(this.flags);
        sb.append(")");
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Flag)) return false;

        Flag that = (Flag)o;

        // The name is compared null-safely here, unlike in compareTo, and version and flags must
        // also match.
        if (!ObjectUtils.equal(name, that.name) || type != that.type || version != that.version || flags != that.flags) return false;

        int type = this.type;
        switch (type) {
            case 1:
                return this.longValue == that.longValue;
            case 2:
                return this.boolValue == that.boolValue;
            case 3:
                // Uses ==, so two NaN values are unequal and 0.0 equals -0.0, which differs from
                // the Double.compare used in compareTo.
                return this.doubleValue == that.doubleValue;
            case 4:
                return ObjectUtils.equal(this.stringValue, that.stringValue);
            case 5:
                return Arrays.equals(this.bytesValue, that.bytesValue);
            default:
                Log2.invalidValue(StringUtils2.appendStringAndInt(new StringBuilder(String.valueOf(type).length() + 20), "Invalid enum value: ", type));
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only name, type, version and flags, all of which equals checks, so equal flags
        // hash alike whatever their value fields hold.
        return Arrays.hashCode(new Object[] {name, type, version, flags});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        boolean nameIsNull = this.name == null;
        // Opens the object header and returns its start position, which finishObjectHeader needs
        // to close it. Every field write must come between those two calls.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each field has a fixed tag from 2 to 10. A field at its default (null, 0, false or 0.0)
        // is left out of the parcel entirely.
        if (!nameIsNull) ParcelWriter.writeString(dest, 2, this.name);
        if (this.longValue != 0L) ParcelWriter.writeLong(dest, 3, (long) this.longValue);
        if (this.boolValue) ParcelWriter.writeBoolean(dest, 4, this.boolValue);
        if (this.doubleValue != 0.0) ParcelWriter.writeDouble(dest, 5, (double) this.doubleValue);
        if (this.stringValue != null) ParcelWriter.writeString(dest, 6, this.stringValue);
        if (this.bytesValue != null) ParcelWriter.writeByteArray(dest, 7, this.bytesValue);
        if (this.type != 0) ParcelWriter.writeInt(dest, 8, (int) this.type);
        if (this.version != 0) ParcelWriter.writeInt(dest, 9, (int) this.version);
        if (this.flags != 0) ParcelWriter.writeInt(dest, 10, (int) this.flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }

}
