/*
 * Abstract ConstraintLayout base that hands a null context to its superclass and implements yf3.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements yf3 {

    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout() {
        super(null);
    }

}
