/*
 * Static tables of Android attribute ids grouped into three arrays; only the first array includes
 * framework attributes.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] primaryAttrs = {android.R.attr.gravity, android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969416, 2130970398};
    public static final int[] secondaryAttrs = {2130969814, 2130969995};
    public static final int[] tertiaryAttrs = {2130969002, 2130969813};
}
