/*
 * Holds theme attribute identifiers: the platform orientation attribute followed by three numeric
 * ids.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] THEME_ATTRS = {android.R.attr.orientation, 2130969156, 2130969157, 2130969158};
}
