package app.foreground;

/**
 * ForegroundTracker starts in BACKGROUND until the first ON_START event.
 */
public enum AppState {

    FOREGROUND,
    BACKGROUND;

    private static final lo.a_2 LOOKUP = lo.b_2.a(values());
}
