/*
 * Colour maths on packed ARGB ints: RGB to HSL, XYZ to sRGB, relative luminance, contrast ratio,
 * alpha compositing, and a search for the lowest foreground alpha that meets a contrast target.
 * findMinAlpha drives the chain, setting alphas with setAlpha and measuring each with
 * contrastRatio. contrastRatio first composites a translucent foreground through compositeOver,
 * then compares luminance values. Invalid input is reported through Log2 and answered with a
 * sentinel of 0, 0.0 or -1.
 */
package unnamed;

import android.graphics.Color;

public abstract class v80 {
   /**
    * Holds one double[3] per thread, created lazily by luminance, so concurrent callers never
    * share a buffer and repeated calls allocate nothing.
    */
   public static final ThreadLocal xyzCache = new ThreadLocal();

   /**
    * Channels run 0 to 255, and outHsl receives hue in degrees from 0 to 360 plus saturation and
    * lightness from 0 to 1. Pure red (255, 0, 0) gives max 1, min 0, lightness 0.5, hue 0 and
    * saturation 1 / (1 - 0) = 1.
    */
   public static void rgbToHsl(int red, int green, int blue, float[] outHsl) {
      float r = (float)red / 255.0F;
      float g = (float)green / 255.0F;
      float b = (float)blue / 255.0F;
      float max = Math.max(r, Math.max(g, b));
      float min = Math.min(r, Math.min(g, b));
      float delta = max - min;
      float lightness = (max + min) / 2.0F;
      float hue;
      float saturation;
      // Grey inputs have no chroma, so hue and saturation are 0 and the divisions by delta are
      // skipped.
      if (max == min) {
         hue = 0.0F;
         saturation = 0.0F;
      } else {
         if (max == r) {
            // Java's % keeps the sign of its left operand, so g < b yields a negative hue here; it
            // is wrapped into range after scaling to degrees.
            hue = (g - b) / delta % 6.0F;
         } else if (max == g) {
            hue = (b - r) / delta + 2.0F;
         } else {
            hue = (r - g) / delta + 4.0F;
         }

         saturation = delta / (1.0F - Math.abs(2.0F * lightness - 1.0F));
      }

      hue = hue * 60.0F % 360.0F;
      if (hue < 0.0F) {
         hue += 360.0F;
      }

      // These clamps keep float rounding from pushing a value just outside its range.
      if (hue < 0.0F) {
         hue = 0.0F;
      }

      if (hue > 360.0F) {
         hue = 360.0F;
      }

      if (saturation < 0.0F) {
         saturation = 0.0F;
      }

      if (saturation > 1.0F) {
         saturation = 1.0F;
      }

      if (lightness < 0.0F) {
         lightness = 0.0F;
      }

      if (lightness > 1.0F) {
         lightness = 1.0F;
      }

      outHsl[0] = hue;
      outHsl[1] = saturation;
      outHsl[2] = lightness;
   }

   /**
    * Takes XYZ on the 0 to 100 scale that luminance produces. The matrix gives linear RGB, which
    * then gets the sRGB gamma curve (0.41666... is 1 / 2.4) and is rounded and clamped to 0 to
    * 255.
    */
   public static int xyzToRgb(double x, double y, double z) {
      double r = (3.2406 * x + y * -1.5372 + z * -0.4986) / 100.0;
      double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
      double b = (x * 0.0557 + y * -0.204 + z * 1.057) / 100.0;
      if (r > 0.0031308) {
         r = Math.pow(r, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         r *= 12.92;
      }

      if (g > 0.0031308) {
         g = Math.pow(g, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         g *= 12.92;
      }

      if (b > 0.0031308) {
         b = Math.pow(b, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         b *= 12.92;
      }

      int red = (int)Math.round(r * 255.0);
      red = red < 0 ? 0 : Math.min(red, 255);
      int green = (int)Math.round(g * 255.0);
      green = green < 0 ? 0 : Math.min(green, 255);
      int blue = (int)Math.round(b * 255.0);
      return Color.rgb(red, green, blue >= 0 ? Math.min(blue, 255) : 0);
   }

   /**
    * The ratio runs from 1 for equal luminance up to 21 for white on black, which is (1.0 + 0.05)
    * / (0.0 + 0.05). Argument order does not matter, since the larger side always goes on top; a
    * translucent background gives 0.0.
    */
   public static double contrastRatio(int foreground, int background) {
      if (Color.alpha(background) == 255) {
         if (Color.alpha(foreground) < 255) {
            // A translucent foreground is judged by the colour it shows over the opaque
            // background.
            foreground = compositeOver(foreground, background);
         }

         double foregroundLuminance = luminance(foreground) + 0.05;
         double backgroundLuminance = luminance(background) + 0.05;
         double lower = backgroundLuminance;
         double higher = foregroundLuminance;
         if (foregroundLuminance < backgroundLuminance) {
            higher = backgroundLuminance;
            lower = foregroundLuminance;
         }

         return higher / lower;
      } else {
         Log2.reportInvalid(Integer.toHexString(background), "background can not be translucent: #");
         return 0.0;
      }
   }

   // Fills the per-thread XYZ array and returns the relative luminance (Y / 100).
   public static double luminance(int color) {
      double[] xyz = (double[])xyzCache.get();
      if (xyz == null) {
         xyz = new double[3];
         xyzCache.set(xyz);
      }

      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      if (xyz.length != 3) {
         Log2.reportInvalidArg("outXyz must have a length of 3.");
         return 0.0;
      } else {
         // Each channel is linearized from sRGB before the matrix, so white gives Y = 100 and a
         // luminance of 1.0.
         double r = (double)red / 255.0;
         if (r < 0.04045) {
            r /= 12.92;
         } else {
            r = Math.pow((r + 0.055) / 1.055, 2.4);
         }

         double g = (double)green / 255.0;
         if (g < 0.04045) {
            g /= 12.92;
         } else {
            g = Math.pow((g + 0.055) / 1.055, 2.4);
         }

         double b = (double)blue / 255.0;
         if (b < 0.04045) {
            b /= 12.92;
         } else {
            b = Math.pow((b + 0.055) / 1.055, 2.4);
         }

         xyz[0] = (r * 0.4124 + g * 0.3576 + 0.1805 * b) * 100.0;
         xyz[1] = (r * 0.2126 + g * 0.7152 + 0.0722 * b) * 100.0;
         xyz[2] = (r * 0.0193 + g * 0.1192 + b * 0.9505) * 100.0;
         return xyz[1] / 100.0;
      }
   }

   // Binary search for the lowest alpha that still reaches the requested contrast.
   public static int findMinAlpha(int foreground, float minContrast, int background) {
      if (Color.alpha(background) == 255) {
         double target = minContrast;
         // Returns -1 when even the fully opaque foreground misses the target, and 0 after
         // reporting a translucent background.
         if (contrastRatio(setAlpha(foreground, 255), background) < target) {
            return -1;
         } else {
            int low = 0;
            int high = 255;

            // high always holds an alpha that passes, and low moves only to mids that failed.
            // Halving the 0 to 255 span reaches a gap of 1 within 8 steps, before the cap of 10
            // iterations is reached.
            for(int iteration = 0; iteration <= 10 && high - low > 1; ++iteration) {
               int mid = (low + high) / 2;
               if (contrastRatio(setAlpha(foreground, mid), background) < target) {
                  low = mid;
               } else {
                  high = mid;
               }
            }

            return high;
         }
      } else {
         Log2.reportInvalid(Integer.toHexString(background), "background can not be translucent: #");
         return 0;
      }
   }

   public static int compositeOver(int foreground, int background) {
      int backgroundAlpha = Color.alpha(background);
      int foregroundAlpha = Color.alpha(foreground);
      // Integer over-operator: foreground alpha 128 on an opaque background gives alpha 255, and
      // each channel becomes (127 * bg + 128 * fg) / 255.
      int alpha = 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
      return Color.argb(
         alpha,
         compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
         compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
         compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha)
      );
   }

   public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
      // A fully transparent result returns 0, which also avoids dividing by zero.
      if (alpha == 0) {
         return 0;
      } else {
         return ((255 - foregroundAlpha) * (backgroundChannel * backgroundAlpha) + foregroundChannel * 255 * foregroundAlpha) / (alpha * 255);
      }
   }

   public static int setAlpha(int color, int alpha) {
      if (alpha >= 0 && alpha <= 255) {
         // Keeps the low 24 RGB bits and writes alpha into the top byte; an alpha outside 0 to 255
         // is reported and 0 is returned.
         return 0xffffff & color | alpha << 24;
      } else {
         Log2.reportInvalidArg("alpha must be between 0 and 255.");
         return 0;
      }
   }
}
