package app.onboarding

import com.dradario.dradario.R

/**
 * An organization's open state as its indicator shows it: a title and the colour of its dot.
 */
enum class IndicatorState(val titleRes: Int, val backgroundRes: Int) {
    OPEN(R.string.specialized_help_open, R.drawable.open_indicator_open),
    OPEN_NOW(R.string.specialized_help_open_now, R.drawable.open_indicator_open),
    ALWAYS_OPEN(R.string.specialized_help_always_open, R.drawable.open_indicator_open),
    NO_OPENING_HOURS(R.string.specialized_help_no_opening_hours, R.drawable.open_indicator_outside),
    OUTSIDE_OPENING_HOURS(R.string.specialized_help_outside_opening_hours, R.drawable.open_indicator_outside),
    CLOSED(R.string.specialized_help_closed, R.drawable.open_indicator_closed),
}
