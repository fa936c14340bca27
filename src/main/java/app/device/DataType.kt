package app.device

/**
 * Interface for a data type, identified by an integer.
 */
interface DataType {
    val type: Int

    /**
     * Compares ids only, so different implementations with equal ids match.
     */
    fun isSameType(other: DataType): Boolean {
        return type == other.type
    }
}
