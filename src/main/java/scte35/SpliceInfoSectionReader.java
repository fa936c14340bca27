/*
 * Decodes one SCTE-35 splice info section per call to b. A bit reader takes the 33-bit PTS
 * adjustment, the command length and the command type from the fixed header. The command body is
 * then parsed from sectionData by the parser matching that type. The timestamp adjuster persists
 * across calls and is passed to the insert and time signal parsers.
 */
package scte35;

import g6.x_2;

import j6.c0_2;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.TimestampAdjuster;

import java.nio.ByteBuffer;

/**
 * Parses splice info sections as defined by SCTE35.
 */
public final class SpliceInfoSectionReader extends k7.d_2 {

  private final c0_2 sectionData;
  private final ParsableBitArray bitArray;

  private TimestampAdjuster timestampAdjuster;

  public SpliceInfoSectionReader() {
    sectionData = new c0_2();
    bitArray = new ParsableBitArray();
  }

  @Override
  protected x_2 b(k7.b_2 sectionHeader, ByteBuffer buffer) {
    // Built on the first section and rebuilt whenever the header's F no longer equals the
    // adjuster's offset, then given B minus F as a sample timestamp.
    if (timestampAdjuster == null || sectionHeader.F != timestampAdjuster.getTimestampOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(sectionHeader.B);
      timestampAdjuster.adjustSampleTimestamp(sectionHeader.B - sectionHeader.F);
    }

    // Bytes from index 0 up to the buffer's limit are read, so the section must start at the
    // array's start.
    byte[] sectionBytes = buffer.array();
    int sectionSize = buffer.limit();
    sectionData.d0(sectionBytes, sectionSize);
    bitArray.reset(sectionBytes, sectionSize);

    bitArray.skipBits(39);
    // The top bit is shifted to bit 32, and the 32-bit read is masked so a set int sign bit does
    // not spread into the upper bits.
    long ptsAdjustment =
        ((long) bitArray.readBits(1) << 32) |
            (bitArray.readBits(32) & 0xFFFFFFFFL);
    bitArray.skipBits(20);
    int commandLength = bitArray.readBits(12);
    int commandType = bitArray.readBits(8);

    // 14 bytes equal the 112 header bits walked above (39+33+20+12+8), so the command body starts
    // right after them.
    sectionData.g0(14);
    SpliceCommand command = null;
    switch (commandType) {
      case 0:
        command = new SpliceNullCommand();
        break;
      case 4:
        command = SpliceScheduleCommand.parse(sectionData);
        break;
      case 5:
        command = SpliceInsertCommand.parse(sectionData, ptsAdjustment, timestampAdjuster);
        break;
      case 6:
        command = TimeSignalCommand.parse(sectionData, ptsAdjustment, timestampAdjuster);
        break;
      case 255:
        command = PrivateCommand.parse(sectionData, commandLength, ptsAdjustment);
        break;
      default:
        break;
    }
    // A null command, from an unknown type, returns x_2 from its no-argument constructor.
    return command == null ? new x_2() : new x_2(new x_2.a_2[]{command});
  }
}
