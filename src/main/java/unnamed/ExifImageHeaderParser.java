/*
 * Reads only the EXIF orientation from an image stream or buffer. Type detection always answers
 * UNKNOWN and alpha detection always answers false. The buffer overload wraps the buffer in a
 * stream and runs the stream path, so both overloads follow one orientation rule.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderReader {
  @Override
  public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
    return ImageHeaderParser$ImageType.UNKNOWN;
  }

  @Override
  public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
    return ImageHeaderParser$ImageType.UNKNOWN;
  }

  @Override
  public final boolean hasAlpha(InputStream inputStream, ByteArrayPool arrayPool) {
    return false;
  }

  @Override
  public final boolean hasAlpha(ByteBuffer byteBuffer, ByteArrayPool arrayPool) {
    return false;
  }

  @Override
  public final int getOrientation(InputStream inputStream, ByteArrayPool arrayPool) {
    ExifReader exif = new ExifReader(inputStream);
    ExifValue attribute = exif.getAttribute("Orientation");
    // A missing Orientation attribute or one that fails to parse as a number both fall back to 1,
    // so only a stored 0 can become -1.
    int orientation;
    if (attribute != null) {
      try {
        orientation = attribute.getIntValue(exif.byteOrder);
      } catch (NumberFormatException e) {
        orientation = 1;
      }
    } else {
      orientation = 1;
    }
    // an undefined orientation is reported as unknown
    return orientation == 0 ? -1 : orientation;
  }

  @Override
  public final int getOrientation(ByteBuffer byteBuffer, ByteArrayPool arrayPool) {
    // The pool is passed along, but the stream overload never reads it.
    return getOrientation(new ByteBufferInputStream(byteBuffer), arrayPool);
  }
}
