/*
 * Percentage rating held as a float in [0, 100], with -1 marking an unrated value; it serializes
 * to a Bundle holding a type code and the percent.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PercentRating extends Rating {
    public final float percent;

    public PercentRating() {
        percent = -1.0f;
    }

    public PercentRating(float percent) {
        // NaN fails both comparisons, so it is rejected along with out-of-range values.
        Preconditions.checkArgument("percent must be in the range of [0, 100]",
                percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }

    @Override
    public final boolean isRated() {
        return percent != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, 1);
        bundle.putFloat(FIELD_PERCENT, percent);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PercentRating)) {
            return false;
        }
        PercentRating other = (PercentRating) obj;
        return percent == other.percent;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Float.valueOf(percent));
    }

    /**
     * The key is the base-36 text of 1, which is "1".
     */
    public static final String FIELD_PERCENT = Integer.toString(1, 36);

}
