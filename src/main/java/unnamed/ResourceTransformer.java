/*
 * Contract for mapping a vd4 to a new one for a given width and height.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformer extends vc2 {
    vd4 transform(Context context, vd4 resource, int width, int height);
}
