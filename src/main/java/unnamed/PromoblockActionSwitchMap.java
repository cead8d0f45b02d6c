/*
 * Maps each Promoblock.Action ordinal to a stable case number from 1 to 4, so a switch keeps
 * working if the enum's order changes. Any constant not set here keeps 0.
 */
package unnamed;

import ru.quavotia.mult.model.entity.Promoblock;

public abstract class PromoblockActionSwitchMap {

    public static final int[] $SwitchMap$ru$quavotia$mult$model$entity$Promoblock$Action;

    // Maps Promoblock.Action ordinals to switch case labels
    static {
        int[] switchMap = new int[Promoblock.Action.values().length];
        // Each entry sits in its own try so that a constant missing at run time throws
        // NoSuchFieldError, which is caught and leaves only that slot at 0.
        try {
            switchMap[Promoblock.Action.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Promoblock.Action.THEME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Promoblock.Action.EPISODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Promoblock.Action.SUBSCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$quavotia$mult$model$entity$Promoblock$Action = switchMap;
    }
}
