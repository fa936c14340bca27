// Stand-in for the WebRTC classes bundled with the video SDK (no camera or native video here): turns the planes of an I420 picture, written one after the other.
package tvi.webrtc;

import java.nio.ByteBuffer;

public class YuvHelper {
    public static void I420Rotate(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU, ByteBuffer srcV, int srcStrideV,
                                  ByteBuffer dst, int srcWidth, int srcHeight, int rotationMode) {
        int dstWidth = rotationMode % 180 == 0 ? srcWidth : srcHeight;
        int dstHeight = rotationMode % 180 == 0 ? srcHeight : srcWidth;
        int pos = rotate(srcY, srcStrideY, dst, 0, srcWidth, srcHeight, dstWidth, rotationMode);
        int cw = (srcWidth + 1) / 2, ch = (srcHeight + 1) / 2;
        int dcw = (dstWidth + 1) / 2;
        pos = rotate(srcU, srcStrideU, dst, pos, cw, ch, dcw, rotationMode);
        rotate(srcV, srcStrideV, dst, pos, cw, ch, dcw, rotationMode);
    }

    /**
     * Rotates pixel by pixel in plain Java, where WebRTC's own helper hands the same rotation to
     * native libyuv code; the packed plane layout it writes matches.
     */
    private static int rotate(ByteBuffer src, int stride, ByteBuffer dst, int offset, int w, int h, int dstStride, int rotation) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx, dy;
                switch (((rotation % 360) + 360) % 360) {
                    case 90: dx = h - 1 - y; dy = x; break;
                    case 180: dx = w - 1 - x; dy = h - 1 - y; break;
                    case 270: dx = y; dy = w - 1 - x; break;
                    default: dx = x; dy = y;
                }
                dst.put(offset + dy * dstStride + dx, src.get(y * stride + x));
            }
        }
        return offset + w * h;
    }
}
