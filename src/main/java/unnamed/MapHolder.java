/*
 * Holds one HashMap created empty at construction. The switch on kind builds the same empty map
 * for every value. sharedFactory is a static lx built with 1.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map;

    public MapHolder(int kind) {
        switch (kind) {
            case 1:
                this.map = new HashMap();
                break;
            default:
                this.map = new HashMap();
                break;
        }
    }

    public static final lx sharedFactory =
            new lx(1);
}
