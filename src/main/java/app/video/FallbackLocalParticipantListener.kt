/*
 * An empty LocalParticipantListener that applyFallbackListener installs when it is given null.
 */
package app.video

internal class FallbackLocalParticipantListener : LocalParticipantListener
