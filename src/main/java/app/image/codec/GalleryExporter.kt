/*
 * Saves image bytes through MediaStore into the shared Pictures/appName folder, after trying to
 * add IPTC credit records with IptcMetadataWriter.withCredits. The result is true only when the
 * output stream opened and the bytes were written. An IOException while writing deletes the
 * inserted entry and returns false.
 */
package app.image.codec

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.util.UUID
import timber.log.Timber

class GalleryExporter {
    companion object {
        val appName = "Lumen Assist"
        fun saveToGallery(
            imageData: ByteArray,
            programVersion: String?,
            referenceNumber: String?,
            captionAbstract: String?,
            context: Context,
        ): Boolean {

            // A null from withCredits means the metadata step failed, so the unmodified bytes are
            // saved instead.
            val newData =
                IptcMetadataWriter.withCredits(
                    imageData,
                    programVersion,
                    referenceNumber,
                    captionAbstract
                ) ?: imageData

            val fileName = UUID.randomUUID().toString() + ".jpg"
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$appName")
            }

            // insert can return null; in that case nothing is written and false is returned.
            val imageUri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageUri?.let {
                try {
                    resolver.openOutputStream(it)?.use { outputStream ->
                        outputStream.write(newData)
                        outputStream.flush()
                    } ?: throw IOException("No output stream")
                    return true
                } catch (e: IOException) {
                    Timber.e(e)
                    resolver.delete(it, null, null)
                }
            }
            return false
        }
    }
}
