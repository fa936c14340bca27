package features

/**
 * The organizations that answer the calls of a named feature (the featureName of a call link).
 * The app ships none; a feature missing here is unavailable.
 */
object FeatureOrganizations {
    fun organizationIdsByFeature(): Map<String, Int> = emptyMap()
}
