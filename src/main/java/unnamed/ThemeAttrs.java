/*
 * Holds nine attribute resource ids in a fixed order.
 */
package unnamed;

public abstract class ThemeAttrs {

    public static final int[] ATTRIBUTE_IDS = {2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
            2130968691, 2130968692, 2130968693, 2130968694};
}
