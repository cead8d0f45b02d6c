/*
 * Builds a table from News.Type ordinals to fixed case numbers 1 to 7. A switch can then branch on
 * stable numbers even if the order of the enum's constants changes.
 */
package unnamed;

import ru.quavotia.mult.model.entity.News;

/**
 * Maps {@link News.Type} ordinals to switch case indices.
 */
public abstract class NewsTypeSwitchMap {
    public static final int[] $SwitchMap$ru$quavotia$mult$model$entity$News$Type;

    static {
        // The table is sized from the enum as it exists at run time, so every ordinal is in range.
        // A type that isn't listed stays 0, which no case number uses.
        int[] indices = new int[News.Type.values().length];
        try {
            // Each lookup is guarded separately. A constant absent from the enum at run time
            // throws NoSuchFieldError; that error is ignored so the remaining types still get
            // their numbers.
            indices[News.Type.NEW_EPISODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[News.Type.NEW_MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[News.Type.NEW_THEME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[News.Type.CONGRATULATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[News.Type.COMMON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[News.Type.UPDATES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[News.Type.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$quavotia$mult$model$entity$News$Type = indices;
    }
}
