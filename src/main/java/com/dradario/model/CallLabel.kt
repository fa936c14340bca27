/*
 * Holds a label's numeric id, name, optional description and color text, mapped from JSON by Gson.
 */
package com.dradario.model

import com.google.gson.annotations.SerializedName as c_2

data class CallLabel(
        @field:c_2("id")
        val id: Int,
        @field:c_2("name")
        val name: String,
        @field:c_2("description")
        val description: String?,
        @field:c_2("color")
        val colorHex: String
)
