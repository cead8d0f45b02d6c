/*
 * Maps one input object to one result by running the body that kind picks. The bodies test track,
 * episode and stream URLs for null, log permission, playback and DataStore corruption errors,
 * adjust view layouts, build download-queue keys and render a type projection as text. Kinds 0 to
 * 18 each have a case, and any other kind runs the default case, including the 19 set by the fj5
 * constructor. Every case casts value to the type it expects, so a wrong type throws
 * ClassCastException. Most cases call getClass() first, so a null input throws
 * NullPointerException. Bodies that run only for a side effect return cl5.a.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.settings.local.Settings;

// Shared function object; kind selects which body invoke runs.
public final class BranchFunction implements Transformer {
   /**
    * Set once at construction and read on every invoke, so one instance always runs the same body.
    */
   public final int kind;

   /**
    * Ignores its argument and stores 19, which has no case of its own and so selects the default
    * projection rendering.
    */
   public BranchFunction(fj5 type) {
      this.kind = 19;
   }

   public BranchFunction(int kind) {
      this.kind = kind;
   }

   /**
    * The test cases return boxed true or false, and the narrowing cases return null when the value
    * is not of the wanted type.
    */
   @Override
   public Object invoke(Object value) {
      // Stays null unless a case assigns it, so cases 4 and 8 return null when their instanceof
      // test fails.
      Object result = null;
      cl5 unit = cl5.a;
      switch (this.kind) {
         case 0:
            ((String)value).getClass();
            AppLog.log.warn("Missing notification permission");
            return unit;
         case 1:
            ((Track)value).getClass();
            // True only when the track has no file URL; case 3 runs the same test.
            if (((Track)value).getFileUrl() == null) {
               return true;
            }

            return false;
         case 2:
            ((Throwable)value).getClass();
            AppLog.log.error((Throwable)value, "Audio playback failed");
            return unit;
         case 3:
            ((Track)value).getClass();
            if (((Track)value).getFileUrl() == null) {
               return true;
            }

            return false;
         case 4:
            Filterable element = (Filterable)value;
            if (element instanceof eg0) {
               result = element;
            }

            return (eg0)result;
         case 5:
            // Delegates to the download manager for a track's queue key; case 6 does the same for
            // an episode.
            return DownloadsManager.trackQueueKey(value);
         case 6:
            return DownloadsManager.episodeQueueKey(value);
         case 7:
            og0 exception = (og0)value;
            exception.getClass();
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
            // Logs under the FirebaseSessions tag with the exception as cause, then returns the
            // value ry3.i.
            return ry3.i;
         case 8:
            ((ContextElement)value).getClass();
            kp1 left = ((ContextElement)value).left;
            if (left instanceof ContextElement) {
               result = (ContextElement)left;
            }

            return (ContextElement)result;
         case 9:
            ((ContextElement)value).getClass();
            StringBuilder builder = new StringBuilder();
            // Produces "key=element" through append(Object), so key "a" and element 1 give "a=1".
            builder.append(((ContextElement)value).key);
            builder.append('=');
            builder.append(((ContextElement)value).element);
            return builder.toString();
         case 10:
            ((Episode)value).getClass();
            if (((Episode)value).getFileUrl() == null) {
               return true;
            }

            return false;
         case 11: {
            ((LinearViewHolder)value).getClass();
            View view = ((LinearViewHolder)value).view;
            view.getClass();
            ((LinearLayout)view).setGravity(1);
            return unit;
         }
         case 12:
            ((Settings.Quality)value).getClass();
            // Identity comparison with the enum constant, so only AUTO gives true.
            if (value == Settings.Quality.AUTO) {
               return true;
            }

            return false;
         case 13:
            ((ValueIterable)value).getClass();
            return ((ValueIterable)value).iterator();
         case 14:
            return value;
         case 15:
            // Unlike the other cases this one accepts null, and it returns true only for null.
            if (value == null) {
               return true;
            }

            return false;
         case 16:
            ((Stream)value).getClass();
            if (((Stream)value).getUrl() == null) {
               return true;
            }

            return false;
         case 17: {
            ((LinearViewHolder)value).getClass();
            View view = ((LinearViewHolder)value).view;
            view.getClass();
            ((LinearLayout)view).setGravity(1);
            return unit;
         }
         case 18: {
            ((View)value).getClass();
            if (value instanceof RelativeLayout) {
               RelativeLayout layout = (RelativeLayout)value;
               // getChildAt returns null for an empty layout, which fails the instanceof test and
               // leaves text null, so nothing is changed.
               View child = layout.getChildAt(0);
               TextView text = null;
               if (child instanceof TextView) {
                  text = (TextView)child;
               }

               if (text != null) {
                  ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                  Context context = layout.getContext();
                  context.getClass();
                  // Widens the layout to the first value of the screen-size pair, truncated to
                  // int.
                  layoutParams.width = (int)(((Number)DisplayUtils.screenSize(context).getFirst()).floatValue());
                  layout.setLayoutParams(layoutParams);
                  ViewGroup.LayoutParams textParams = text.getLayoutParams();
                  // -2 is LayoutParams.WRAP_CONTENT, so the text sizes to its content inside the
                  // widened layout, with no padding and exactly two lines.
                  textParams.width = -2;
                  text.setLayoutParams(textParams);
                  text.setPadding(0, 0, 0, 0);
                  text.setLines(2);
               }
            }

            return unit;
         }
         default: {
            qc2 projection = (qc2)value;
            projection.getClass();
            tc2 variance = projection.a;
            // A null variance renders as the star projection "*".
            if (variance == null) {
               result = "*";
            } else {
               lc2 type = projection.b;
               fj5 typeReference;
               if (type instanceof fj5) {
                  typeReference = (fj5)type;
               } else {
                  typeReference = null;
               }

               String rendered;
               // fj5 types render through a(true); any other type goes through String.valueOf,
               // which gives "null" for null.
               if (typeReference != null) {
                  rendered = typeReference.a(true);
               } else {
                  rendered = String.valueOf(type);
               }

               // Ordinal 0 renders the bare type, 1 prefixes "in " and 2 prefixes "out ", so
               // ordinal 2 with "Foo" gives "out Foo"; any other ordinal calls NoBranch.fail().
               int ordinal = variance.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal == 2) {
                        result = "out ".concat(rendered);
                     } else {
                        NoBranch.fail();
                     }
                  } else {
                     result = "in ".concat(rendered);
                  }
               } else {
                  result = rendered;
               }
            }

            return result;
         }
      }
   }
}
