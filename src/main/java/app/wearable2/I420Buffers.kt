package app.wearable2

import java.nio.ByteBuffer
import tvi.webrtc.JavaI420Buffer

/**
 * Convert a ByteBuffer containing generic planar image data into a JavaI420Buffer.
 *
 * @param width The width of the image.
 * @param height The height of the image.
 * @return A JavaI420Buffer containing the image data.
 */
fun ByteBuffer.fromPlanarBuffer(width: Int, height: Int): JavaI420Buffer {
  val uvWidth = width / 2
  // Each chroma plane is half width and half height. For 640x480, Y takes 307200 bytes, U and V
  // 76800 each.
  val uvSize = width * height / 4

  // Allocate buffers for each plane
  val yBuffer = ByteBuffer.allocateDirect(width * height)
  val uBuffer = ByteBuffer.allocateDirect(uvSize)
  val vBuffer = ByteBuffer.allocateDirect(uvSize)

  // Copy the data from the input buffer into the plane buffers (a direct buffer need not expose
  // an array, so each plane is read into one first)
  yBuffer.put(ByteArray(width * height).also { get(it) }).rewind()
  uBuffer.put(ByteArray(uvSize).also { get(it) }).rewind()
  vBuffer.put(ByteArray(uvSize).also { get(it) }).rewind()

  return JavaI420Buffer.wrap(
    width,
    height,
    yBuffer,
    width,
    uBuffer,
    uvWidth,
    vBuffer,
    uvWidth,
    null,
  )
}
