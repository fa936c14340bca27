/*
 * An empty LocalParticipantListener that applyDefaultListener installs when it is given null.
 */
package app.video

internal class DefaultLocalParticipantListener : LocalParticipantListener
