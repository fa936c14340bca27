/*
 * Turns each emitted list of opening-hour spans into seven day entries, formatted in the
 * provider's time zone and the user's locale. buildWeekDays walks seven days from local midnight
 * and files each span under the day in which it opens. A day with no span becomes a closed entry.
 * The walk starts a day early when hasOpenSpanOverlapping finds a span that opened before today
 * and closes within today.
 */
package app.calvonex;

import app.core.LocaleProvider;
import app.core.TimeZoneProvider;

import com.dradario.model.OpeningHourDayPresentation;
import com.dradario.model.OpeningHourSpan;

import java.util.ArrayList;
import java.util.List;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OpeningHoursTransformer implements l_2<List<OpeningHourSpan>, List<OpeningHourDayPresentation>> {
  private final DateTimeFormatter timeFormatter;
  private final DateTimeFormatter dayFormatter;
  private final TimeZoneProvider module;

  public OpeningHoursTransformer(TimeZoneProvider module, LocaleProvider userLocaleRepository) {
    this.module = module;

    // Zone and locale are fixed into both formatters here, so later changes reach the text only
    // through a new instance. The date arithmetic reads the zone again on every call.
    timeFormatter = DateTimeFormat.shortTime()
        .withZone(DateTimeZone.forID(module.current()))
        .withLocale(userLocaleRepository.current());
    dayFormatter = DateTimeFormat.forPattern("EEEE")
        .withZone(DateTimeZone.forID(module.current()))
        .withLocale(userLocaleRepository.current());
  }

  private List<OpeningHourDayPresentation> buildWeekDays(List<OpeningHourSpan> times) {
    DateTime now = DateTime.now(DateTimeZone.forID(module.current())).withTimeAtStartOfDay();
    List<OpeningHourDayPresentation> days = new ArrayList<>();
    // Example: a span from 22:00 yesterday to 02:00 today moves the start to yesterday. The seven
    // entries then run from yesterday to five days ahead, and that span shows under yesterday.
    DateTime startDateTime = new DateTime(now).minusDays(hasOpenSpanOverlapping(times) ? 1 : 0);

    for (int i = 0; i < 7; i++) {
      Interval dayInterval = new Interval(startDateTime, Days.ONE);
      List<OpeningHourDayPresentation.TimeSpan> daySpans = new ArrayList<>();

      for (OpeningHourSpan s : times) {
        // Interval.contains excludes the end, so a span opening exactly at next midnight goes to
        // the next day. Spans opening outside the seven days are dropped, and spans keep their
        // list order.
        if (dayInterval.contains(s.getOpenAt())) {
          daySpans.add(new OpeningHourDayPresentation.TimeSpan(timeFormatter.print(s.getOpenAt()),
              timeFormatter.print(s.getCloseAt())));
        }
      }

      // The today flag compares only day of year; with a start of yesterday, the second entry is
      // the one marked.
      if (daySpans.isEmpty()) {
        days.add(OpeningHourDayPresentation.closed(dayFormatter.print(startDateTime),
            startDateTime.getDayOfYear() == now.getDayOfYear()));
      } else {
        days.add(new OpeningHourDayPresentation(dayFormatter.print(startDateTime), daySpans,
            startDateTime.getDayOfYear() == now.getDayOfYear()));
      }

      startDateTime = startDateTime.plusDays(1);
    }
    return days;
  }
  /**
   * Scans for a span opening before today's midnight and closing at or after it, before tomorrow's
   * midnight; the first match ends the scan.
   */
  private boolean hasOpenSpanOverlapping(List<OpeningHourSpan> times) {
    DateTime now = DateTime.now(DateTimeZone.forID(module.current())).withTimeAtStartOfDay();
    Interval dayInterval = new Interval(now, Days.ONE);

    for (OpeningHourSpan time : times) {
      if (time.getOpenAt().isBefore(now) && dayInterval.contains(time.getCloseAt())) {
        return true;
      }
    }

    return false;
  }

  @Override public k_2<List<OpeningHourDayPresentation>> a(g_2<List<OpeningHourSpan>> observable) {
    return observable.m0(this::buildWeekDays);
  }
}
