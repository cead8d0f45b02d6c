/*
 * Abstract source of child views by index, with a check for whether any view is present.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {

    public abstract boolean hasView();

    public abstract View getChildView(int index);

}
