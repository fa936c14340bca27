package app.device

import codec.Decoder
import timber.log.Timber

/**
 * Base class for a single-task data handler that only listens for data of a single type.
 */
abstract class AbstractDataTypeHandler<T>(private val type: DataType, private val decoder: Decoder<T>) : Recorder {
    override fun getSession(): DataType {
        return type
    }

    abstract fun onResult(result: Result<T>)

    override fun onProgress(session: SessionId, progress: Double) {
        // Progress is ignored by default.
    }

    /**
     * Decode errors, and errors thrown by onResult on success, are reported to onResult as a
     * failure and logged.
     */
    override fun write(data: ByteArray) {
        try {
            onResult(Result.success(decoder.decode(data)))
        } catch (e: Exception) {
            onResult(Result.failure(e))
            Timber.e(e)
        }
    }
}
