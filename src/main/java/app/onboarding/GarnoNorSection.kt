/*
 * Pairs an optional title with an untyped list of items for one section.
 */
package app.onboarding

data class GarnoNorSection(
  val title: String?,
  val items: List<*>
)
