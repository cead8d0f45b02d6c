/*
 * Delivers a loaded Typeface to a stored TextView, with kind choosing the receiver: 0 for
 * FontTextView, 1 for FontAwareView, otherwise AppCompatTextView.g.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TypefaceApplier implements TypefaceConsumer {
    public final TextView textView;
    public final int kind;

    public TypefaceApplier(TextView textView, int i2) {
        this.kind = i2;
        this.textView = textView;
    }

    @Override // unnamed.TypefaceConsumer
    public final void accept(Object obj) {
        int i2 = this.kind;
        TextView textView = this.textView;
        // The view is cast to the class the kind names, so a kind that does not match the view's
        // actual class throws ClassCastException.
        switch (i2) {
            case 0:
                FontTextView.applyTypeface((FontTextView) textView, (Typeface) obj);
                return;
            case 1:
                FontAwareView.applyTypeface((FontAwareView) textView, (Typeface) obj);
                return;
            default:
                AppCompatTextView.g((AppCompatTextView) textView, (Typeface) obj);
                return;
        }
    }
}
