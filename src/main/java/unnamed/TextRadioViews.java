/*
 * Pairs the TextView and RadioButton of one option row so both can be reached together.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TextRadioViews {

    public final RadioButton radioButton;

    public final TextView textView;

    public TextRadioViews(RadioOptionsAdapter adapter, TextView textView, RadioButton radioButton) {
        this.textView = textView;
        this.radioButton = radioButton;
    }
}
