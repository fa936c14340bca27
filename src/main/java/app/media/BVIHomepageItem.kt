/*
 * Describes one Gson-mapped homepage entry: type and render type are declared non-null, while
 * actions and organization may be null.
 */
package app.media

import com.dradario.libs.viewconfig.BVIHomepageItemAction
import com.dradario.libs.viewconfig.BVIHomepageOrganization
import com.google.gson.annotations.SerializedName as c_2

data class BVIHomepageItem(
    @c_2("type") val type: String,
    @c_2("render_type") val renderType: String,
    @c_2("actions") val actions: List<BVIHomepageItemAction>?,
    @c_2("organization") val organization: BVIHomepageOrganization?
) {

  companion object
}
