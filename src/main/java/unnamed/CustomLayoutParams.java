/*
 * Layout parameters extending d84 with six extra int fields, offsetX through spanCols; each
 * constructor passes its argument to the matching d84 constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends d84 {
    /**
     * No constructor sets these six fields, so they all start at 0, including when built from XML
     * attributes.
     */
    public int offsetX;
    public int offsetY;
    public int gapX;
    public int gapY;
    public int spanRows;
    public int spanCols;

    public CustomLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public CustomLayoutParams(final d84 d84) {
        super(d84);
    }

    public CustomLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public CustomLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
    
    public CustomLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
