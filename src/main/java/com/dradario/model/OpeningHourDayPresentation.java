/*
 * Display data for one day of opening hours: a label, time spans, and flags for today and for
 * closed. Open days come from the public constructor with isClosed false. Closed days come from
 * closed(), which passes null spans.
 */
package com.dradario.model;

import java.util.List;

public class OpeningHourDayPresentation {
    public String dayText;
    public List<TimeSpan> timeSpans;
    public boolean isToday;
    public boolean isClosed;

    /**
     * Private, so a closed day can only be built through closed(), which pairs isClosed true with
     * null spans.
     */
    private OpeningHourDayPresentation(String dayText, List<TimeSpan> timeSpans, boolean isToday, boolean isClosed) {
        this.dayText = dayText;
        this.isToday = isToday;
        this.isClosed = isClosed;
        this.timeSpans = timeSpans;
    }

    public OpeningHourDayPresentation(String dayText, List<TimeSpan> timeSpans, boolean isToday) {
        this.dayText = dayText;
        this.isToday = isToday;
        this.isClosed = false;
        this.timeSpans = timeSpans;
    }

    public static OpeningHourDayPresentation closed(String dayText, boolean isToday) {
        return new OpeningHourDayPresentation(dayText, null, isToday, true);
    }

    /**
     * from and to are kept as display text, not as parsed times.
     */
    public static class TimeSpan {
        public String from;
        public String to;

        public TimeSpan(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }
}
