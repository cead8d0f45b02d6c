/*
 * A view holder that adds a TextView field, which its constructor does not set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder2 extends BaseViewHolder2 {
    public TextView textView;

    public TitleViewHolder2(View itemView) {
        super(itemView);
    }
}
