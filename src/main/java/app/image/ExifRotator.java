/*
 * Reads EXIF orientation from an image source and applies it to a decoded bitmap through the
 * shared instance. readOrientation asks ExifUtils.shouldRespectOrientation whether to look at all.
 * If allowed, it parses EXIF from source.peek() wrapped in BoundedInputStream; otherwise it
 * returns ExifData.DEFAULT. rotateBitmap takes that ExifData, mirrors and rotates about the
 * centre, shifts the result back to the origin, and draws it into a new bitmap.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.exifinterface.media.ExifInterface;

import app.util.Bitmaps;

public final class ExifRotator {

  public static final ExifRotator instance = new ExifRotator();

  // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
  private static final Paint paint = new Paint(3);

  private ExifRotator() {}

  public final ExifData readOrientation(String mimeType, kq.g_2 source, ExifOrientationPolicy exifOrientationPolicy) throws java.io.IOException {
    if (ExifUtils.shouldRespectOrientation(exifOrientationPolicy, mimeType)) {
      ExifInterface exif = new ExifInterface(new BoundedInputStream(source.peek().w0()));
      return new ExifData(exif.isFlipped(), exif.getRotationDegrees());
    } else {
      return ExifData.DEFAULT;
    }
  }

  public final Bitmap rotateBitmap(Bitmap bitmap, ExifData exifOrientationData) {
    // Without a flip or a positive rotation, the same bitmap is returned and nothing is recycled.
    if (!exifOrientationData.isFlipped() && !ExifUtils.isRotated(exifOrientationData)) {
      return bitmap;
    }

    Matrix matrix = new Matrix();
    float pivotX = (float)bitmap.getWidth() / 2.0F;
    float pivotY = (float)bitmap.getHeight() / 2.0F;
    if (exifOrientationData.isFlipped()) {
      // The flip is applied before the rotation, so a flipped image is mirrored horizontally in
      // its original orientation and then turned.
      matrix.postScale(-1.0F, 1.0F, pivotX, pivotY);
    }

    if (ExifUtils.isRotated(exifOrientationData)) {
      matrix.postRotate((float)exifOrientationData.getRotationDegrees(), pivotX, pivotY);
    }

    // The mapped bounds show where the transformed image lands. For example, a 100x50 bitmap
    // rotated 90 degrees about (50,25) maps to left 25, top -25, right 75, bottom 75, and
    // translating by (-25, 25) moves it to 0,0 through 50,100.
    RectF boundingRect = new RectF(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight());

    matrix.mapRect((RectF)boundingRect);
    float dx = boundingRect.left != 0.0F ? -boundingRect.left : 0.0F;
    float dy = boundingRect.top != 0.0F ? -boundingRect.top : 0.0F;
    if (dx != 0.0F || dy != 0.0F) {
      matrix.postTranslate(dx, dy);
    }

    Bitmap rotatedBitmap;
    // At 90 or 270 degrees width and height swap to fit the translated bounds; 180 degrees or a
    // pure flip keeps the size.
    if (ExifUtils.isTransposed(exifOrientationData)) {
      rotatedBitmap =
          Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmaps.getConfig(bitmap));
    } else {
      rotatedBitmap =
          Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmaps.getConfig(bitmap));
    }

    Canvas canvas = new Canvas(rotatedBitmap);
    canvas.drawBitmap(bitmap, matrix, paint);
    // The input is recycled, so callers must use only the returned bitmap once a transform
    // happened.
    bitmap.recycle();
    return rotatedBitmap;
  }
}
