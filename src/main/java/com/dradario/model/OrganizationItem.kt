/*
 * A tree node for listing organizations; a node with a title but no organization counts as a
 * category grouping its subItems.
 */
package com.dradario.model

import app.onboarding.OrganizationPresentation

data class OrganizationItem(
    val title: String?,
    val subItems: List<OrganizationItem>,
    val organization: OrganizationPresentation?,
    val isFavorite: Boolean? = null,
    val isFeatured: Boolean? = null
) {
    //This is a category
    val isCategoryItem: Boolean
        get() = organization == null && title != null
}
