/*
 * Decodes a SCTE-35 time signal into an adjusted PTS and a playback position. It also supplies
 * readPts, which the insert parser uses as well.
 */
package scte35;

import j6.c0_2;

import androidx.media3.common.util.TimestampAdjuster;

/**
 * Represents a SCTE-35 time signal command.
 */
public final class TimeSignalCommand extends SpliceCommand {

  public final long ptsTime;
  public final long playbackPositionUs;

  private TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    this.ptsTime = ptsTime;
    this.playbackPositionUs = playbackPositionUs;
  }

  /* package */
  static TimeSignalCommand parse(c0_2 sectionData, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
    long ptsTime = readPts(sectionData, ptsAdjustment);
    return new TimeSignalCommand(ptsTime, timestampAdjuster.adjustTsTimestamp(ptsTime));
  }

  /* package */
  static long readPts(c0_2 sectionData, long ptsAdjustment) {
    long ptsTimeFlag = sectionData.Q();
    long ptsTime =
        -9223372036854775807L;
    // Without the top flag bit no time follows, so only the flag is read and the default is
    // returned.
    if ((ptsTimeFlag & 0x80) != 0) {  // time_specified_flag
      ptsTime = ((ptsTimeFlag & 0x01) << 32) | sectionData.S();
      ptsTime += ptsAdjustment;
      // The mask wraps the sum to 33 bits; for example, 0x1FFFFFFF0 plus 0x20 becomes 0x10.
      ptsTime &= 0x1FFFFFFFFL;
    }
    return ptsTime;
  }

  @Override
  public String toString() {
    return "SCTE-35 TimeSignalCommand { " + "ptsTime=" + ptsTime +
        ", playbackPositionUs= " + playbackPositionUs + " }";
  }

}
