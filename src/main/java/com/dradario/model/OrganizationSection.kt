/*
 * Groups organization items under an optional header, with a standalone flag that defaults to
 * false.
 */
package com.dradario.model

data class OrganizationSection(
    val header: String?,
    val isStandalone: Boolean = false,
    val items: List<OrganizationItem>
)
