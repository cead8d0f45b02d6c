/*
 * Parcelable named attribute with a timestamp, an optional tag and a value held in longValue,
 * doubleValue or stringValue. The value constructor stores any accepted value in one field and
 * fixes type at 2; the field constructor sets all fields directly; the lq6 constructor delegates
 * to the value constructor. getValue reads the fields back and parceling goes through
 * ParcelCreator3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends t1 {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelCreator3(3);
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String tag;
    public final int type;

    public UserAttribute(final long timestamp, final Object value, final String s, final String tag) {
        vw.f(s);
        this.type = 2;
        this.name = s;
        this.timestamp = timestamp;
        this.tag = tag;
        // A null value leaves all three fields null, so getValue returns null.
        if (value == null) {
	        this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else {
            if (value instanceof String) {
                this.longValue = null;
                this.doubleValue = null;
                this.stringValue = (String) value;
            } else if (value instanceof Double) {
                this.longValue = null;
                this.doubleValue = (Double) value;
                this.stringValue = null;
            } else {
                // Any other type is refused, e.g. an Integer, which is not a Long;
                // CoroutineErrors.j runs and throw null raises a NullPointerException.
                CoroutineErrors.j("User attribute given of un-supported type");
                throw null;
            }
        }
    }
    
    /**
     * Checks Long, then Double, then String, so when the field constructor sets several the
     * earliest wins.
     */
    public final Object getValue() {
        final Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        final Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        final String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        ParcelCreator3.writeRecord(this, parcel);
    }
    
    public UserAttribute(final int type, final String name, final long timestamp, final Long longValue, final Float n,
    	final String stringValue, final String tag, final Double doubleValue) {
        super();
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        Double doubleValue2;
        // Type 1 takes its double from the Float n and ignores doubleValue, e.g. n = 1.5f with
        // doubleValue 9.0 stores 1.5; other types keep doubleValue.
        if (type == 1) {
            if (n != null) {
	            doubleValue2 = n.doubleValue();
            } else {
                doubleValue2 = null;
            }
        } else {
            doubleValue2 = doubleValue;
        }
        this.doubleValue = doubleValue2;
        this.stringValue = stringValue;
        this.tag = tag;
    }
    
    public UserAttribute(final lq6 attribute) {
        // Passes lq6 fields d, e, c and b as timestamp, value, name and tag.
        this(attribute.d, attribute.e, attribute.c, attribute.b);
    }
}
