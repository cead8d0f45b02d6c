package unnamed;

import android.view.View;

public abstract class ViewVelocity {
   /**
    * Best effort: never throws when the method is missing, so callers need no platform version
    * check.
    */
   public static void setFrameVelocity(View view, float velocity) {
      try {
         view.setFrameContentVelocity(velocity);
      } catch (LinkageError e) {
         // Ignored where the platform does not provide the method.
      }
   }
}
