/*
 * Converts a public organization into a full Organization, copying the shared fields and filling
 * the rest with fixed values.
 */
package com.dradario.model

/**
 * Every converted entry gets type SPECIALIZED_HELP and the same fixed AppCallConfig, whatever the
 * source data says.
 */
fun PublicOrganization.asOrganization() = Organization(
    id,
    name,
    logoUrl,
    category,
    summary,
    null,
    description,
    _plan,
    openingHours,
    supportedLanguages,
    isOpen,
    isAlwaysOpen,
    usesOpeningHours,
    allowCallsOutsideOpeningHours,
    AppCallConfig(false, false, false, null, false, null, false, false),
    OrganizationType.SPECIALIZED_HELP,
    null,
    false,
    false,
    false,
    false,
    null,
    null,
    null,
    null,
    null,
    null,
    categoryKey,
)
