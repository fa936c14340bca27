package app.wearable2

import android.content.Context
import androidx.annotation.StringRes

class PlaceholderResolver {
    companion object {
        // Placeholder variables that will be replaced by string resources
        private val PLACEHOLDERS = listOf(
            "\${meta_glasses_name}",
            "\${meta_app_name}",
            "\${meta_ai_generic_phrase}",
            "\${meta_ai_generic_group_phrase}",
        )

        /**
         * Extract the placeholder name from the placeholder variable. E.g. `${meta_app_name}`
         * becomes `meta_app_name`.
         */
        private fun extractPlaceholderName(placeholder: String): String {
            // Anchored, so only a whole `${name}` string matches; anything else is returned
            // unchanged.
            val regex = Regex("^\\$\\{([^}]+)\\}$")
            val matchResult = regex.find(placeholder)
            val extracted = matchResult?.groups?.get(1)?.value
            return extracted ?: placeholder
        }


        /**
         * Get the string with the placeholders resolved.
         */
        fun getString2(context: Context, @StringRes id: Int): String {
            val resolvedString = context.getString(id)
            return resolve(context, resolvedString)
        }

        /**
         * Resolve the provided string with the placeholders replaced by the matching string
         * resources.
         */
        fun resolve(context: Context, string: String, formatArgs: String = ""): String {
            var result = string
            // A resolved value holding a placeholder later in this list also gets replaced; one
            // earlier in the list stays.
            for (placeholder in PLACEHOLDERS) {
                val placeholderName = extractPlaceholderName(placeholder)

                // Looked up by name at runtime; 0 means no such string resource exists.
                val resourceId = context.resources.getIdentifier(
                    placeholderName,
                    "string",
                    context.packageName,
                )

                val resolvedValue = if (resourceId != 0) {
                    context.getString(resourceId, formatArgs)
                        .trim() // Ensure no leading/trailing whitespace
                } else {
                    placeholder // Keep the placeholder if no matching resource is found
                }

                // Replaces every occurrence in the string, not just the first.
                result = result.replace(placeholder, resolvedValue)
            }
            return result
        }
    }
}
