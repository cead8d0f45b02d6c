/*
 * Writes and reads a RevealAnimationSetting as four ints in a Parcel. writeToParcel stores center
 * x, center y, width and height, and CREATOR reads them back in that same order to rebuild the
 * object.
 */
package ru.quavotia.mult.mobile.ui.animation;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelRevealAnimationSetting {
  static final Parcelable.Creator<RevealAnimationSetting> CREATOR = new Parcelable.Creator<RevealAnimationSetting>() {
    public RevealAnimationSetting createFromParcel(Parcel source) {
      // The reads must follow the write order in writeToParcel; swapping any two would silently
      // mix up coordinates and sizes.
      int centerX = source.readInt();
      int centerY = source.readInt();
      int width = source.readInt();
      int height = source.readInt();
      return new RevealAnimationSetting(centerX, centerY, width, height);
    }

    public RevealAnimationSetting[] newArray(int size) {
      return new RevealAnimationSetting[size];
    }
  };

  private PaperParcelRevealAnimationSetting() {
  }

  static void writeToParcel(RevealAnimationSetting value, Parcel dest, int flags) {
    dest.writeInt(value.getCenterX());
    dest.writeInt(value.getCenterY());
    dest.writeInt(value.getWidth());
    dest.writeInt(value.getHeight());
  }
}
