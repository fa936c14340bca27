/*
 * Holds the homepage layout as a Gson-mapped list under the "items" key, and its companion hands
 * out one fixed fallback layout built once and shared by every caller.
 */
package app.media

import com.dradario.libs.viewconfig.BVIHomepageItemAction
import com.google.gson.annotations.SerializedName as c_2

data class BVIHomepageConfig(
    @c_2("items") val items: List<BVIHomepageItem>
) {

  companion object {

    /**
     * Fallback of two items: "cav" with render type "fill", then "my_groups" with "wrap_content"
     * and a single action whose third argument is "generic".
     */
    private val EMPTY =
        BVIHomepageConfig(
            listOf(
                BVIHomepageItem(
                    "cav", "fill",
                    actions = null,
                    organization = null
                ),
                BVIHomepageItem(
                    "my_groups",
                    "wrap_content",
                    actions = listOf(
                        BVIHomepageItemAction(null, null, "generic", null, null, null)
                    ),
                    organization = null
                )
            )
        )

    fun getEmpty(): BVIHomepageConfig = EMPTY
  }
}
