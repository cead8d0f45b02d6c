/*
 * Captures the device's current UTC offset in minutes and a lowercase language-country tag when
 * update runs. Both getters call checkInitialized before returning the stored value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleSnapshot extends InitializedComponent {
    public long timezoneOffsetMinutes;
    public String localeTag;

    @Override
    public final boolean update() {

        Calendar cal = Calendar.getInstance();
        // Raw offset plus daylight offset, converted from milliseconds, e.g. 10800000 + 0 ms gives
        // 180 minutes.
        this.timezoneOffsetMinutes = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (60L * 1000L);
        Locale locale = Locale.getDefault();
        // Both parts are lowercased with the English locale, e.g. language "EN" and country "US"
        // give "en-us". An empty country leaves a trailing dash, as in "en-".
        this.localeTag = String.format("%s-%s", new Object[]{locale.getLanguage().toLowerCase(Locale.ENGLISH),
                locale.getCountry().toLowerCase(Locale.ENGLISH)});

        return false;
    }

    public final long getTimezoneOffset() {
        checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public LocaleSnapshot(ComponentHost taskExecutor) {
        super(taskExecutor, 0);
    }
}
