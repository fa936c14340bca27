// Stand-in for the WebRTC classes bundled with the video SDK (no camera or native video here): an I420 picture held in Java byte buffers.
package tvi.webrtc;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU, ByteBuffer dataV, int strideV) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
    }

    /**
     * The release callback is dropped, unlike WebRTC's JavaI420Buffer, which runs it once the last
     * reference is released, so a caller's callback is never run.
     */
    public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        return new JavaI420Buffer(width, height, dataY, strideY, dataU, strideU, dataV, strideV);
    }

    public static JavaI420Buffer allocate(int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        return new JavaI420Buffer(width, height, ByteBuffer.allocateDirect(width * height), width,
                ByteBuffer.allocateDirect(chromaWidth * chromaHeight), chromaWidth,
                ByteBuffer.allocateDirect(chromaWidth * chromaHeight), chromaWidth);
    }

    /** The picture of a bitmap, in BT.601 colours. */
    public static JavaI420Buffer fromBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth() & ~1;
        int h = bitmap.getHeight() & ~1;
        JavaI420Buffer buffer = allocate(w, h);
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                buffer.dataY.put(y * w + x, (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if (x % 2 == 0 && y % 2 == 0) {
                    int i = (y / 2) * buffer.strideU + x / 2;
                    buffer.dataU.put(i, (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    buffer.dataV.put(i, (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
        return buffer;
    }

    private static int clamp(int v) { return Math.max(0, Math.min(255, v)); }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ByteBuffer getDataY() { return dataY.duplicate(); }
    @Override public ByteBuffer getDataU() { return dataU.duplicate(); }
    @Override public ByteBuffer getDataV() { return dataV.duplicate(); }
    @Override public int getStrideY() { return strideY; }
    @Override public int getStrideU() { return strideU; }
    @Override public int getStrideV() { return strideV; }
    @Override public VideoFrame.I420Buffer toI420() { return this; }
    /**
     * retain and release do nothing in this stub, unlike WebRTC, where the buffer is reference
     * counted and the last release runs the release callback.
     */
    @Override public void retain() {}
    @Override public void release() {}

    /** Nearest-neighbour crop and scale of the three planes. */
    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        JavaI420Buffer out = allocate(scaleWidth, scaleHeight);
        for (int y = 0; y < scaleHeight; y++) {
            int sy = cropY + y * cropHeight / scaleHeight;
            for (int x = 0; x < scaleWidth; x++) {
                int sx = cropX + x * cropWidth / scaleWidth;
                out.dataY.put(y * out.strideY + x, dataY.get(sy * strideY + sx));
                if (x % 2 == 0 && y % 2 == 0) {
                    int i = (y / 2) * out.strideU + x / 2;
                    int j = (sy / 2) * strideU + sx / 2;
                    out.dataU.put(i, dataU.get(j));
                    out.dataV.put(i, dataV.get((sy / 2) * strideV + sx / 2));
                }
            }
        }
        return out;
    }
}
