/*
 * Turns source and destination sizes into a scale factor or a power-of-two sample size for a
 * FitMode. FILL takes the larger per-axis ratio, so the destination is fully covered. FIT takes
 * the smaller ratio, so the whole source fits inside.
 */
package app.image;

import app.image.size.FitMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

/**
 * Calculates the scale to use for decoding and transformations.
 */
public final class ScaleCalculator {

  public static final ScaleCalculator instance = new ScaleCalculator();

  private ScaleCalculator() {}

  public static final double calculateScaleDouble(double srcWidth, double srcHeight, double dstWidth, double dstHeight, FitMode fitMode) {
    // For example, a 400x200 source into 100x100 gives scaleX 0.25 and scaleY 0.5, so FILL returns
    // 0.5 and FIT returns 0.25.
    double scaleX = dstWidth / srcWidth;
    double scaleY = dstHeight / srcHeight;

    switch (fitMode) {
      case FILL:
        return Math.max(scaleX, scaleY);
      case FIT:
        return Math.min(scaleX, scaleY);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public static final double calculateScaleInt(int srcWidth, int srcHeight, int dstWidth, int dstHeight, FitMode fitMode) {
    double scaleX = (double) dstWidth / (double) srcWidth;
    double scaleY = (double) dstHeight / (double) srcHeight;

    switch (fitMode) {
      case FILL:
        return Math.max(scaleX, scaleY);
      case FIT:
        return Math.min(scaleX, scaleY);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public static final int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, FitMode fitMode) {
    // Integer division followed by highestOneBit rounds each ratio down to a power of two. For
    // example, 1000x600 into 100x100 gives 10 rounded to 8 and 6 rounded to 4, so FILL picks 4 and
    // FIT picks 8. A zero destination dimension throws ArithmeticException.
    int widthSamples = Integer.highestOneBit(srcWidth / dstWidth);
    int heightSamples = Integer.highestOneBit(srcHeight / dstHeight);

    int sample;
    switch (fitMode) {
      case FILL:
        sample = Math.min(widthSamples, heightSamples);
        break;
      case FIT:
        sample = Math.max(widthSamples, heightSamples);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    // When the destination exceeds the source, the division gives 0 and highestOneBit(0) is 0, so
    // this floor of 1 applies.
    return RangesKt.coerceAtLeast(sample, 1); // Ensure this number is always at least one.
  }
}
