/*
 * Defines six shared palette presets, each holding ranges for saturation and lightness plus three
 * weights. The constructor fills neutral defaults, and the static block builds each preset from a
 * fresh instance, overriding only some slots. Slots it does not set keep 0, 0.5 or 1, and every
 * preset keeps the weights 0.24, 0.52 and 0.24, which sum to 1.
 */
package unnamed;

public final class ColorPalette {
   public static final ColorPalette DEFAULT;
   public static final ColorPalette DARK;
   public static final ColorPalette LIGHT;
   public static final ColorPalette MUTED;
   public static final ColorPalette DARK_MUTED;
   public static final ColorPalette LIGHT_MUTED;
   /**
    * The array references are final but their entries are not, and each preset is one shared
    * instance, so writing an entry changes that preset for every user.
    */
   public final float[] saturations = new float[3];
   public final float[] lightnesses = new float[3];
   public final float[] weights = new float[3];

   static {
      // DEFAULT ends with lightness {0.55, 0.74, 1.0} and saturation {0.35, 1.0, 1.0}.
      ColorPalette palette = new ColorPalette();
      float[] lightness = palette.lightnesses;
      lightness[0] = 0.55F;
      lightness[1] = 0.74F;
      float[] saturation = palette.saturations;
      saturation[0] = 0.35F;
      saturation[1] = 1.0F;
      DEFAULT = palette;
      palette = new ColorPalette();
      lightness = palette.lightnesses;
      lightness[0] = 0.3F;
      lightness[1] = 0.5F;
      lightness[2] = 0.7F;
      saturation = palette.saturations;
      saturation[0] = 0.35F;
      saturation[1] = 1.0F;
      DARK = palette;
      palette = new ColorPalette();
      lightness = palette.lightnesses;
      // Slot 0 keeps 0.0, so LIGHT lightness is {0.0, 0.26, 0.45}.
      lightness[1] = 0.26F;
      lightness[2] = 0.45F;
      saturation = palette.saturations;
      saturation[0] = 0.35F;
      saturation[1] = 1.0F;
      LIGHT = palette;
      palette = new ColorPalette();
      lightness = palette.lightnesses;
      lightness[0] = 0.55F;
      lightness[1] = 0.74F;
      saturation = palette.saturations;
      // The muted presets leave the saturation minimum at 0.0, giving saturation {0.0, 0.3, 0.4}.
      saturation[1] = 0.3F;
      saturation[2] = 0.4F;
      MUTED = palette;
      palette = new ColorPalette();
      lightness = palette.lightnesses;
      lightness[0] = 0.3F;
      lightness[1] = 0.5F;
      lightness[2] = 0.7F;
      saturation = palette.saturations;
      saturation[1] = 0.3F;
      saturation[2] = 0.4F;
      DARK_MUTED = palette;
      palette = new ColorPalette();
      lightness = palette.lightnesses;
      lightness[1] = 0.26F;
      lightness[2] = 0.45F;
      saturation = palette.saturations;
      saturation[1] = 0.3F;
      saturation[2] = 0.4F;
      LIGHT_MUTED = palette;
   }

   // Each array holds minimum, target and maximum values.
   public ColorPalette() {
      this.saturations[0] = 0.0F;
      this.saturations[1] = 0.5F;
      this.saturations[2] = 1.0F;
      this.lightnesses[0] = 0.0F;
      this.lightnesses[1] = 0.5F;
      this.lightnesses[2] = 1.0F;
      this.weights[0] = 0.24F;
      this.weights[1] = 0.52F;
      this.weights[2] = 0.24F;
   }
}
