/*
 * Adds a fixed set of credit records, plus caller-supplied ones, to JPEG bytes and returns the
 * rewritten bytes, or null when an IOException occurs. Both public methods build a list of e_2
 * records and pass the image through g_2.e. They reuse the metadata found there, or wrap the list
 * in a new j_2, then write the image with it through i_2().r into a fresh buffer. The second
 * method also stores a salted SHA-256 hash from hashKey.
 */
package app.image.codec

import java.io.ByteArrayOutputStream
import java.io.IOException
import mq.g_2
import timber.log.Timber
import vq.b_2
import wq.e_2
import wq.h_2
import wq.i_2
import wq.j_2

class IptcMetadataWriter {
    companion object {
        /**
         * Joins imageUUID and salt with '|' and hashes the result as UTF-8 with SHA-256, returning
         * lowercase hex. Each of the 32 digest bytes becomes two digits, for 64 characters; a byte
         * of -1 gives ff.
         */
        private fun hashKey(imageUUID: String, salt: String): String {
            val input = "$imageUUID|$salt"
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(input.toByteArray(Charsets.UTF_8))
            return hash.joinToString("") { "%02x".format(it) }
        }

        /**
         * The four credit records always come first, and each nullable argument adds its record
         * only when non-null. On IOException the exception goes to Timber.e and null is returned;
         * other exceptions propagate.
         */
        fun withCredits(
            imageData: ByteArray,
            programVersion: String?,
            referenceNumber: String?,
            captionAbstract: String?,
        ): ByteArray? {
            return try {
                val iptcFields = mutableListOf(
                    e_2(
                        h_2.BYLINE,
                        "Lumen Assist, Lumen Vision, lumenassist.example"
                    ),
                    e_2(h_2.CREDIT, "Lumen Assist"),
                    e_2(h_2.ORIGINATING_PROGRAM, "Lumen Assist Android"),
                    e_2(h_2.CONTACT, "Lumen Assist, https://lumenassist.example"),
                )

                // Optional records follow the fixed four in this order: caption, program version,
                // reference number.
                captionAbstract?.also {
                    iptcFields.add(e_2(h_2.CAPTION_ABSTRACT, it))
                }

                if (programVersion != null) {
                    iptcFields.add(e_2(h_2.PROGRAM_VERSION, programVersion))
                }

                if (referenceNumber != null) {
                    iptcFields.add(e_2(h_2.REFERENCE_NUMBER, referenceNumber))
                }

                // Any result that is not a b_2 leaves carrier null, so a new j_2 is built from the
                // list alone.
                val carrier = g_2.e(imageData) as? b_2
                val existingMetadata = carrier?.a()?.c
                // New records are appended to the image's existing IPTC metadata when it has any.
                val iptcMetadata = existingMetadata?.also { metadata ->
                    metadata.c().addAll(iptcFields)
                } ?: j_2(iptcFields, null)

                val outputStream = ByteArrayOutputStream()
                i_2().r(imageData, outputStream, iptcMetadata)
                outputStream.toByteArray()
            } catch (e: IOException) {
                Timber.e(e)
                null
            }
        }

        /**
         * Follows the same flow as withCredits, but both extra values are required, so six records
         * are always added. These are the four credit records, appVersion, and
         * SPECIAL_INSTRUCTIONS set to 1; followed by the 64-character hash of imageUUID and salt.
         * An IOException is logged and gives null.
         */
        fun withVersionAndSpecialInstructions(
            imageData: ByteArray,
            appVersion: String,
            imageUUID: String,
            salt: String,
        ): ByteArray? {
            return try {
                val iptcFields = mutableListOf(
                    e_2(
                        h_2.BYLINE,
                        "Lumen Assist, Lumen Vision, lumenassist.example"
                    ),
                    e_2(h_2.CREDIT, "Lumen Assist"),
                    e_2(h_2.ORIGINATING_PROGRAM, "Lumen Assist Android"),
                    e_2(h_2.CONTACT, "Lumen Assist, https://lumenassist.example"),

                    e_2(h_2.PROGRAM_VERSION, appVersion),
                    e_2(
                        h_2.SPECIAL_INSTRUCTIONS,
                        "1;${hashKey(imageUUID, salt)}"
                    ),
                )

                val carrier = g_2.e(imageData) as? b_2
                val existingMetadata = carrier?.a()?.c
                // The list from c() is extended in place, so the existing metadata object carries
                // the new records as well.
                val iptcMetadata = existingMetadata?.also { metadata ->
                    metadata.c().addAll(iptcFields)
                } ?: j_2(iptcFields, null)

                val outputStream = ByteArrayOutputStream()
                i_2().r(imageData, outputStream, iptcMetadata)
                outputStream.toByteArray()
            } catch (e: IOException) {
                Timber.e(e)
                null
            }
        }

    }
}
