/*
 * Maps each PlaylistChooseItem.Type ordinal to a case number; only ADD gets 1, and every other
 * ordinal stays 0.
 */
package unnamed;

import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem;

public abstract class PlaylistChooseTypeMap {
    public static final int[] $SwitchMap$ru$quavotia$mult$tv$ui$model$PlaylistChooseItem$Type;

    static {
        int[] values = new int[PlaylistChooseItem.Type.values().length];
        // If ADD is missing at runtime, its entry simply stays 0 and class setup still succeeds.
        try {
            values[PlaylistChooseItem.Type.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$ru$quavotia$mult$tv$ui$model$PlaylistChooseItem$Type = values;
    }
}
