/*
 * Problems a user can report after a call, grouped as technical, personal and other. value gives
 * each one's snake-case string, and toString wraps it for logs.
 */
package com.dradario.model;

public enum RatingReportProblem {
    // Technical problems
    TECHNICAL_POOR_VIDEO_QUALITY,
    TECHNICAL_NO_VIDEO,
    TECHNICAL_NO_AUDIO,
    TECHNICAL_OTHER,

    // Personal problems
    PERSONAL_INAPPROPRIATE,
    PERSONAL_COULD_NOT_HELP,

    // Other
    OTHER_CONTACT_SUPPORT;

    @Override
    public String toString() {
        // For example, TECHNICAL_NO_AUDIO prints as RatingReportProblem[no_audio].
        return "RatingReportProblem[" + value() + "]";
    }

    public String value() {
        // Every current constant has a case; the default returns "other" only for a constant that
        // has no case of its own.
        switch (this) {
            case TECHNICAL_POOR_VIDEO_QUALITY:
                return "poor_video_quality";
            case TECHNICAL_NO_VIDEO:
                return "no_video";
            case TECHNICAL_NO_AUDIO:
                return "no_audio";
            case TECHNICAL_OTHER:
                return "other_technical";
            case PERSONAL_INAPPROPRIATE:
                return "inappropriate";
            case PERSONAL_COULD_NOT_HELP:
                return "could_not_help";
            case OTHER_CONTACT_SUPPORT:
                return "other_contact_support";
            default:
                return "other";
        }
    }
}
