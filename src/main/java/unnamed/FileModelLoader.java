/*
 * Model loader that pairs each model with an ObjectKey and a ModelFetcher, with behaviour chosen
 * by kind. Kind 0 accepts any model, kind 1 expects File models, and other kinds accept nothing
 * and build null load data.
 */
package unnamed;

import java.io.File;

public final class FileModelLoader implements ModelLoader {

    /**
     * Shared instance of the variant that accepts any model.
     */
    public static final FileModelLoader INSTANCE = new FileModelLoader(0);

    public final int kind;

    public FileModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                // Callers must pass a File here, because any other type makes the cast throw.
                File file = (File)model;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        switch (kind) {
            case 0:
                // Fetcher kinds do not mirror loader kinds: a kind 0 loader uses fetcher kind 1,
                // and a kind 1 loader uses fetcher kind 0.
                return new LoadData(new ObjectKey(model), new ModelFetcher(1, model));
            case 1:
                File file = (File)model;
                return new LoadData(new ObjectKey(file), new ModelFetcher(0, file));
            default:
                return null;
        }
    }

}
