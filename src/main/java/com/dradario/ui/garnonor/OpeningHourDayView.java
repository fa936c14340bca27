/*
 * Renders one day of opening hours: the day name, then one text line per time span or a single
 * closed line, with today's entries in bold. setTimeSpan fills these rows and then builds a
 * matching spoken description, which accessibility services read because the row is made focusable
 * as a whole.
 */
package com.dradario.ui.garnonor;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import com.dradario.model.OpeningHourDayPresentation;

public class OpeningHourDayView extends LinearLayout {

    @BindView(R.id.day_text)
    TextView dayText;
    @BindView(R.id.time_container)
    ViewGroup timeContainer;

    public OpeningHourDayView(Context context) {
        super(context);

        initView(context, null);
    }

    /**
     * Appends one full-width line to timeContainer; every call adds a new TextView, bold when the
     * day is today.
     */
    private void addTimeLine(String time, boolean bold) {
        TextView timeText = new TextView(getContext());
        timeText.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        timeText.setText(time);

        this.timeContainer.addView(timeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initView(Context context, AttributeSet attrs) {
        LinearLayout.inflate(context, R.layout.view_opening_hour_day, this);

        ButterKnife.bind(this);
        // Focusable so accessibility focus can land on the whole row and read the description set
        // in updateContentDescription.
        setFocusable(true);
    }

    private void updateContentDescription(OpeningHourDayPresentation openingHourDay) {
        // For Monday with spans 08:00-12:00 and 13:00-17:00 this gives "Monday, ", then the
        // from-to string for the first span, then the splitter string padded by spaces, then the
        // second span; today uses the today string instead of the day name.
        String contentDescription = String.format(
                "%1$s, ",
                openingHourDay.isToday ? getResources().getString(R.string.specialized_help_opening_hours_accesibility_time_today) : openingHourDay.dayText
        );
        // A closed day appends only the closed string and ignores timeSpans, matching the single
        // closed line shown on screen.
        if (openingHourDay.isClosed)
            contentDescription += getResources().getString(R.string.specialized_help_closed);
        else {
            for (int i = 0; i < openingHourDay.timeSpans.size(); i++) {
                if (i > 0)
                    contentDescription += String.format(
                            " %1$s ",
                            getResources().getString(R.string.specialized_help_opening_hours_accesibility_time_splitter)
                    );
                OpeningHourDayPresentation.TimeSpan timeRange = openingHourDay.timeSpans.get(i);
                contentDescription += getResources().getString(
                        R.string.specialized_help_opening_hours_accesibility_time_from_to, timeRange.from, timeRange.to
                );
            }
        }

        setContentDescription(contentDescription);
    }

    public void setTimeSpan(OpeningHourDayPresentation openingHourDay) {
        dayText.setText(openingHourDay.dayText);
        dayText.setTypeface(openingHourDay.isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (openingHourDay.isClosed)
            addTimeLine(getResources().getString(R.string.specialized_help_closed), openingHourDay.isToday);
        else {
            for (OpeningHourDayPresentation.TimeSpan timeRange : openingHourDay.timeSpans) {
                addTimeLine(
                    String.format("%1$s - %2$s", timeRange.from, timeRange.to),
                    openingHourDay.isToday
                );
            }
        }

        updateContentDescription(openingHourDay);
    }
}
