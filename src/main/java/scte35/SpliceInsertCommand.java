/*
 * Holds one decoded SCTE-35 splice insert and builds it in parse. parse reads fields strictly in
 * wire order from sectionData, and reads each optional block only when its flag marks it present.
 * Skipping or reordering a read would shift every field after it. PTS values come from
 * TimeSignalCommand.readPts, and the shared timestamp adjuster turns them into playback positions.
 */
package scte35;

import j6.c0_2;

import androidx.media3.common.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a SCTE-35 splice insert command.
 */
public final class SpliceInsertCommand extends SpliceCommand {

  public final long spliceEventId;
  public final boolean spliceEventCancelIndicator;
  public final boolean outOfNetworkIndicator;
  public final boolean programSpliceFlag;
  public final boolean spliceImmediateFlag;
  /**
   * Adjusted PTS wrapped to 33 bits. It keeps the parser's default when the event is cancelled,
   * immediate, or not a program splice.
   */
  public final long programSplicePts;
  public final long programSplicePlaybackPositionUs;
  public final List components;
  public final boolean autoReturn;
  /**
   * Converted in parse from 90 kHz ticks to microseconds.
   */
  public final long breakDurationUs;
  public final int uniqueProgramId;
  public final int availNum;
  public final int availsExpected;

  private SpliceInsertCommand(long spliceEventId, boolean spliceEventCancelIndicator,
                              boolean outOfNetworkIndicator, boolean programSpliceFlag, boolean spliceImmediateFlag,
                              long programSplicePts, long programSplicePlaybackPositionUs, List components, boolean autoReturn,
                              long breakDurationUs, int uniqueProgramId, int availNum, int availsExpected) {
    this.spliceEventId = spliceEventId;
    this.spliceEventCancelIndicator = spliceEventCancelIndicator;
    this.outOfNetworkIndicator = outOfNetworkIndicator;
    this.programSpliceFlag = programSpliceFlag;
    this.spliceImmediateFlag = spliceImmediateFlag;
    this.programSplicePts = programSplicePts;
    this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
    // Components are exposed only through an unmodifiable view.
    this.components = Collections.unmodifiableList(components);
    this.autoReturn = autoReturn;
    this.breakDurationUs = breakDurationUs;
    this.uniqueProgramId = uniqueProgramId;
    this.availNum = availNum;
    this.availsExpected = availsExpected;
  }

  /* package */
  static SpliceInsertCommand parse(c0_2 sectionData,
                                   long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
    long spliceEventId = sectionData.S();
    // Only the top bit of this value is used. When it is set the event is a cancellation, nothing
    // else is read, and all other fields keep their defaults.
    boolean spliceEventCancelIndicator = (sectionData.Q() & 0x80) != 0;

    long programSplicePts =
        -9223372036854775807L;
    long breakDurationUs = -9223372036854775807L;
    boolean outOfNetworkIndicator = false;
    boolean programSpliceFlag = false;
    boolean spliceImmediateFlag = false;
    boolean autoReturn = false;
    int uniqueProgramId = 0;
    int availNum = 0;
    int availsExpected = 0;
    List components = Collections.emptyList();
    boolean durationFlag = false;
    if (!spliceEventCancelIndicator) {
      // Flag bits: 0x80 out of network, 0x40 program splice, 0x20 duration present, 0x10 splice
      // immediate.
      int headerByte = sectionData.Q();
      outOfNetworkIndicator = (headerByte & 0x80) != 0;
      programSpliceFlag = (headerByte & 0x40) != 0;
      durationFlag = (headerByte & 0x20) != 0;
      spliceImmediateFlag = (headerByte & 0x10) != 0;
      // A program-wide time is read only for a program splice that is not immediate.
      if (programSpliceFlag && !spliceImmediateFlag) {
        programSplicePts = TimeSignalCommand.readPts(sectionData, ptsAdjustment);
      }
      // Without the program flag, a count is followed by that many tagged components. Each has its
      // own time unless the splice is immediate, in which case it gets the default.
      if (!programSpliceFlag) {
        int componentCount = sectionData.Q();
        components = new ArrayList<>(componentCount);
        for (int i = 0; i < componentCount; i++) {
          int componentTag = sectionData.Q();
          long componentSplicePts =
              !spliceImmediateFlag ? TimeSignalCommand.readPts(sectionData, ptsAdjustment)
                  : -9223372036854775807L;
          components.add(new ComponentSplice(componentTag, componentSplicePts,
              timestampAdjuster.adjustTsTimestamp(componentSplicePts)));
        }
      }
      if (durationFlag) {
        long firstByte = sectionData.Q();
        autoReturn = (firstByte & 0x80) != 0;
        // The low bit of the first value becomes bit 32 of a 33-bit tick count. Multiplying by
        // 1000 before dividing by 90 keeps precision; for example, 2,700,000 ticks give 30,000,000
        // microseconds.
        breakDurationUs = ((firstByte & 0x1) << 32 | sectionData.S()) * 1000 / 90;
      }
      // These three fields are read for every event that is not cancelled, after any optional
      // blocks.
      uniqueProgramId = sectionData.Y();
      availNum = sectionData.Q();
      availsExpected = sectionData.Q();
    }

    // timestampAdjuster must be non-null here, because it is called even for a cancelled event.
    return new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
        programSpliceFlag, spliceImmediateFlag, programSplicePts,
        timestampAdjuster.adjustTsTimestamp(programSplicePts), components, autoReturn, breakDurationUs,
        uniqueProgramId, availNum, availsExpected);
  }


  @Override
  public String toString() {
    return "SCTE-35 SpliceInsertCommand { " + "programSplicePts=" + programSplicePts +
        ", programSplicePlaybackPositionUs= " + programSplicePlaybackPositionUs + " }";
  }

  /**
   * Holds splice information for a single component of a program.
   */
  public static final class ComponentSplice {

    public final int componentTag;
    /**
     * ptsTime is the adjusted PTS, and playbackPositionUs is the adjuster's result for it.
     */
    public final long ptsTime;
    public final long playbackPositionUs;

    private ComponentSplice(int componentTag, long ptsTime, long playbackPositionUs) {
      this.componentTag = componentTag;
      this.ptsTime = ptsTime;
      this.playbackPositionUs = playbackPositionUs;
    }

  }

}
