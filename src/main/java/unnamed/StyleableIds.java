/*
 * Fixed table of attribute ids: three platform layout attributes followed by nine app-defined
 * attribute ids, kept in this order.
 */
package unnamed;

public abstract class StyleableIds {

    public static final int[] ids = {
        android.R.attr.orientation,
        android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969517,
        2130969972,
        2130970104,
        2130970115,
    };
}
