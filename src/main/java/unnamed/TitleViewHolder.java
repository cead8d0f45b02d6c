/*
 * View holder that finds a title TextView and an icon view by resource id, and below API level 26
 * makes the item view itself focusable.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public final View iconView;

    public TitleViewHolder(final View view) {
        super(view);
        if (Build.VERSION.SDK_INT < 26) {
	        view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(2131427764);
        this.iconView = view.findViewById(2131427724);
    }
}
