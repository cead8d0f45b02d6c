/*
 * Parcelable value holding launch settings: two flags, a language tag and optional extra data. The
 * no-argument constructor fills the language from the default locale. Equality, hashing and
 * parceling cover all four fields, while toString omits the extra data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public final class LaunchOptions extends t1 {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new f66(14);
    public final boolean relaunchIfRunning;
    public final String language;
    public final boolean androidReceiverCompatible;
    public final ri0 extraData;

    public LaunchOptions() {
        // Defaults: both flags false, no extra data, and a language taken from whatever the
        // default locale is at construction time.
        this(false, localeTag(), false, null);
    }

    // builds a language tag such as "en-US" from the default locale
    private static String localeTag() {
        // Empty parts are skipped, so the hyphen count varies. Language de, country DE, variant
        // POSIX gives de-DE-POSIX, while an empty country with that variant gives de-POSIX.
        Locale locale = Locale.getDefault();
        Pattern pattern = l20.a;
        StringBuilder sb = new StringBuilder(20);
        sb.append(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            sb.append('-');
            sb.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            sb.append('-');
            sb.append(variant);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions launchOptions = (LaunchOptions) obj;
        return this.relaunchIfRunning == launchOptions.relaunchIfRunning && l20.c(this.language, launchOptions.language) && this.androidReceiverCompatible == launchOptions.androidReceiverCompatible && l20.c(this.extraData, launchOptions.extraData);
    }

    @Override
    public final int hashCode() {
        // The array holds the same four fields that equals compares, so equal objects get equal
        // Arrays.hashCode values.
        Object[] objArr = new Object[4];
        objArr[0] = Boolean.valueOf(this.relaunchIfRunning);
        objArr[1] = this.language;
        objArr[2] = Boolean.valueOf(this.androidReceiverCompatible);
        ri0 extraData = this.extraData;
        objArr[3] = extraData;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // extraData is left out of the text even though it takes part in equality.
        return "LaunchOptions(relaunchIfRunning=" + this.relaunchIfRunning + ", language=" + this.language + ", androidReceiverCompatible: " + this.androidReceiverCompatible + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written under its own numeric id, 2 to 5, between the header call and the
        // closing X call that takes the header value back. Renumbering changes the parcel layout
        // that any reader must match.
        int header = mp1.T(parcel, 20293);
        mp1.A(parcel, 2, this.relaunchIfRunning);
        mp1.P(parcel, 3, this.language);
        mp1.A(parcel, 4, this.androidReceiverCompatible);
        mp1.O(parcel, 5, this.extraData, i);
        mp1.X(parcel, header);
    }

    public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, ri0 extraData) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.extraData = extraData;
    }
}
