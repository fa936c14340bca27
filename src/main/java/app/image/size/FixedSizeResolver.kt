/*
 * Always resolves to the Size given at construction.
 */
package app.image.size

data class FixedSizeResolver(
    private val size: Size
) : Resolver {

    override suspend fun resolve() = size
}
