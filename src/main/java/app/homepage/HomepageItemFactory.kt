/*
 * Maps a homepage item's type string to its view: "cav", "my_groups" and "organization" become
 * HomepageButton instances with localized default titles, and "generic" becomes a
 * HomepageActionItemView. Any other type yields null, which callers skip.
 */
package app.homepage

import android.content.Context
import android.view.View
import com.dradario.dradario.R
import app.media.BVIHomepageItem as HomepageItem

fun HomepageItem.createItemView(context: Context): View? {
    when (type) {
        "cav" -> return HomepageButton(
            this,
            context.resources.getString(R.string.bvi_main_call_volunteer_button),
            context
        )

        "my_groups" -> return HomepageButton(
            this,
            context.resources.getString(R.string.bvi_main_groups), context
        )

        "organization" -> {
            // An organization item with no organization falls out of the when and returns null.
            organization?.let {
                return HomepageButton(
                    this, context.resources.getString(
                        R.string.specialized_help_org_detail_call,
                        it.name
                    ), context
                )
            }
        }

        "generic" -> return HomepageActionItemView(this, context)
    }
    // Reached for unmatched types and for organizations that are absent.
    return null
}
