/*
 * Decodes a SCTE-35 splice schedule. A count is read, then that many events are parsed one after
 * another from the same sectionData. Each event consumes exactly its own fields, so the next one
 * starts in the right place. Unlike the insert command, times here are stored exactly as read,
 * with no PTS adjustment, masking or timestamp adjuster.
 */
package scte35;

import j6.c0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a SCTE-35 splice schedule command.
 */
public final class SpliceScheduleCommand extends SpliceCommand {

  public final List spliceEvents;

  private SpliceScheduleCommand(List spliceEvents) {
    // The event list is exposed only through an unmodifiable view.
    this.spliceEvents = Collections.unmodifiableList(spliceEvents);
  }

  /* package */
  static SpliceScheduleCommand parse(c0_2 sectionData) {
    // A count of zero yields a schedule with an empty event list.
    int spliceCount = sectionData.Q();
    List spliceEvents = new ArrayList<>(spliceCount);
    for (int i = 0; i < spliceCount; i++) {
      SpliceEvent splice = SpliceEvent.parseEvent(sectionData);
      spliceEvents.add(splice);
    }
    return new SpliceScheduleCommand(spliceEvents);
  }

  /**
   * Represents an individual splice event within a splice schedule command.
   */
  public static final class SpliceEvent {

    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final List components;
    public final long utcSplicePts;
    public final boolean autoReturn;
    public final long breakDurationPts;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    private SpliceEvent(long spliceEventId, boolean spliceEventCancelIndicator, boolean outOfNetworkIndicator,
                        boolean programSpliceFlag, List components, long utcSplicePts, boolean autoReturn,
                        long breakDuration, int uniqueProgramId, int availNum, int availsExpected) {
      this.spliceEventId = spliceEventId;
      this.spliceEventCancelIndicator = spliceEventCancelIndicator;
      this.outOfNetworkIndicator = outOfNetworkIndicator;
      this.programSpliceFlag = programSpliceFlag;
      this.components = Collections.unmodifiableList(components);
      this.utcSplicePts = utcSplicePts;
      this.autoReturn = autoReturn;
      this.breakDurationPts = breakDuration;
      this.uniqueProgramId = uniqueProgramId;
      this.availNum = availNum;
      this.availsExpected = availsExpected;
    }

    private static SpliceEvent parseEvent(c0_2 sectionData) {
      long spliceEventId = sectionData.S();
      // When the top bit marks the event cancelled, only the id and this value are read, and every
      // other field keeps its default.
      boolean spliceEventCancelIndicator = (sectionData.Q() & 0x80) != 0;
      boolean outOfNetworkIndicator = false;
      boolean programSpliceFlag = false;
      boolean durationFlag = false;
      boolean autoReturn = false;
      long utcSplicePts = -9223372036854775807L;
      long breakDuration = -9223372036854775807L;
      int uniqueProgramId = 0;
      int availNum = 0;
      int availsExpected = 0;
      // Starts as an empty list, so a cancelled or program-wide event still has a components list.
      List components = new ArrayList();
      if (!spliceEventCancelIndicator) {
        // Only bits 0x80, 0x40 and 0x20 are tested; unlike the insert command, there is no splice
        // immediate bit.
        int headerByte = sectionData.Q();
        outOfNetworkIndicator = (headerByte & 0x80) != 0;
        programSpliceFlag = (headerByte & 0x40) != 0;
        durationFlag = (headerByte & 0x20) != 0;
        if (programSpliceFlag) {
          // Read only for a program-wide splice; otherwise each component carries its own time, so
          // both are never filled.
          utcSplicePts = sectionData.S();
        }
        if (!programSpliceFlag) {
          int componentCount = sectionData.Q();
          components = new ArrayList(componentCount);
          for (int i = 0; i < componentCount; i++) {
            int componentTag = sectionData.Q();
            long componentUtcSplicePts = sectionData.S();
            components.add(new EventComponent(componentTag, componentUtcSplicePts));
          }
        }
        if (durationFlag) {
          long firstByte = sectionData.Q();
          autoReturn = (0x80 & firstByte) != 0;
          // breakDurationPts receives this 33-bit tick count converted to microseconds, so for
          // example 90 ticks become 1000.
          breakDuration = ((firstByte & 0x01) << 32 | sectionData.S()) * 1000 / 90;
        }
        // Read for every event that is not cancelled, after the optional blocks.
        uniqueProgramId = sectionData.Y();
        availNum = sectionData.Q();
        availsExpected = sectionData.Q();
      }
      return new SpliceEvent(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator, programSpliceFlag,
          components, utcSplicePts, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected);
    }
  }

  /**
   * One component's tag and its time exactly as read, without adjustment.
   */
  public static final class EventComponent {

    public final int componentTag;
    public final long utcSplicePts;

    private EventComponent(int componentTag, long utcSplicePts) {
      this.componentTag = componentTag;
      this.utcSplicePts = utcSplicePts;
    }

  }
}
