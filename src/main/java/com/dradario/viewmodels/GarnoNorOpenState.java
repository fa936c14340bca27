package com.dradario.viewmodels;

import com.dradario.dradario.R;

/**
 * Open states of a specialized help provider, each with a text resource and a background drawable.
 */
public enum GarnoNorOpenState {
    /**
     * OPEN and NO_OPENING_HOURS share both resource IDs, so tell the states apart by the constant,
     * never by its resources.
     */
    OPEN(R.string.specialized_help_open, R.drawable.circle_open_bg),

    OPEN_NOW(R.string.specialized_help_open_now, R.drawable.circle_open_bg),

    CLOSED(R.string.specialized_help_closed, R.drawable.circle_closed_bg),

    /**
     * Shown like {@link #OPEN}.
     */
    NO_OPENING_HOURS(R.string.specialized_help_open, R.drawable.circle_open_bg),

    OUTSIDE_OPENING_HOURS(R.string.specialized_help_outside_opening_hours,
            R.drawable.cirlce_special_bg);

    /**
     * Set once per constant in the constructor and never reassigned here; the getters hand back
     * these boxed values unchanged.
     */
    private Integer textResId;
    private Integer iconResId;

    private GarnoNorOpenState(Integer textResId, Integer iconResId) {
        this.textResId = textResId;
        this.iconResId = iconResId;
    }

    public Integer getTextResId() {
        return textResId;
    }

    public Integer getIconResId() {
        return iconResId;
    }
}
