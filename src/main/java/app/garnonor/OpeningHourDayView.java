/*
 * Builds one day's row in an opening-hours list: the constructor inflates the layout and finds the
 * day label and time container, then setTimeSpan fills them from an OpeningHourDayPresentation.
 * Each time span becomes its own text row, a closed day gets one closed row, and today's label and
 * rows are bold. The same data is also turned into a spoken sentence set as the content
 * description.
 */
package app.garnonor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradario.dradario.R;
import com.dradario.model.OpeningHourDayPresentation;

public class OpeningHourDayView extends LinearLayout {
    TextView dayText;
    ViewGroup timeContainer;

    public OpeningHourDayView(Context context) {
        super(context);
        initView(context, null);
    }

    private void addTimeRow(String time, boolean todayRow) {
        TextView timeText = new TextView(getContext());
        timeText.setTypeface(todayRow ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        timeText.setText(time);
        timeContainer.addView(timeText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Must run before setTimeSpan, which uses the dayText and timeContainer assigned here.
     */
    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.view_opening_hour_day, this);
        dayText = (TextView) findViewById(R.id.day_text);
        timeContainer = (ViewGroup) findViewById(R.id.time_container);
        setFocusable(true);
    }

    /**
     * For today with spans 09:00 to 12:00 and 13:00 to 17:00 this yields the today string, a comma
     * and space, the from-to string for the first span, the splitter padded by spaces, then the
     * from-to string for the second.
     */
    private void updateContentDescription(OpeningHourDayPresentation openinghours) {
        String contentDescription = String.format("%1$s, ",
                openinghours.isToday ? getResources().getString(R.string.specialized_help_opening_hours_accesibility_time_today) : openinghours.dayText);

        // A closed day ignores timeSpans entirely, matching the single closed row added in
        // setTimeSpan.
        if(openinghours.isClosed) {
            contentDescription += getResources().getString(R.string.specialized_help_closed);
        } else {
            for(int i = 0; i < openinghours.timeSpans.size(); i++) {
                // The splitter goes only between spans, never before the first.
                if(i > 0)
                    contentDescription += String.format(" %1$s ", getResources().getString(R.string.specialized_help_opening_hours_accesibility_time_splitter));

                OpeningHourDayPresentation.TimeSpan timeSpan = openinghours.timeSpans.get(i);
                Resources resources = getResources();
                contentDescription += resources.getString(R.string.specialized_help_opening_hours_accesibility_time_from_to, timeSpan.from, timeSpan.to);
            }
        }

        setContentDescription(contentDescription);
    }

    public void setTimeSpan(OpeningHourDayPresentation openinghours) {
        dayText.setText(openinghours.dayText);
        dayText.setTypeface(openinghours.isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        if(openinghours.isClosed) {
            addTimeRow(getResources().getString(R.string.specialized_help_closed), openinghours.isToday);
        } else {
            // An open day with an empty timeSpans list adds no rows.
            for(OpeningHourDayPresentation.TimeSpan timeSpan: openinghours.timeSpans) {
                addTimeRow(String.format("%1$s - %2$s", timeSpan.from, timeSpan.to), openinghours.isToday);
            }
        }

        updateContentDescription(openinghours);
    }
}
