/*
 * Layout parameters for LinearLayout children that also carry an interpolator, an int slot and an
 * ArtworkWrapper listener. Every constructor only forwards to the matching
 * LinearLayout.LayoutParams constructor, including the copying ones.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class InterpolatedLayoutParams extends LinearLayout.LayoutParams {
   /**
    * None of these three fields is set by any constructor, so after construction they hold null,
    * zero and null until a caller assigns them.
    */
   public Interpolator interpolator;
   public int slot;
   public ArtworkWrapper listener;

   public InterpolatedLayoutParams(int width, int height) {
      super(width, height);
   }

   public InterpolatedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public InterpolatedLayoutParams(LinearLayout.LayoutParams params) {
      super(params);
   }

   public InterpolatedLayoutParams(ViewGroup.LayoutParams params) {
      super(params);
   }

   public InterpolatedLayoutParams(ViewGroup.MarginLayoutParams params) {
      super(params);
   }
}
