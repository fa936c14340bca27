package scte35;

import j6.c0_2;

/**
 * Represents a SCTE-35 private command.
 */
public final class PrivateCommand extends SpliceCommand {

  /**
   * Represents the PTS adjustment time.
   */
  public final long ptsAdjustment;
  /**
   * Represents the private command identifier.
   */
  public final long identifier;
  /**
   * Represents the private command bytes.
   */
  public final byte[] commandBytes;

  private PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
    this.ptsAdjustment = ptsAdjustment;
    this.identifier = identifier;
    this.commandBytes = commandBytes;
  }

  /* package */
  static PrivateCommand parse(c0_2 sectionData, int commandLength, long ptsAdjustment) {
    long identifier = sectionData.S();
    // commandLength also counts the 4-byte identifier, so only the rest is payload. A
    // commandLength under 4 makes the size negative, and the allocation throws
    // NegativeArraySizeException.
    byte[] privateBytes = new byte[commandLength - 4 /* identifier */];
    sectionData.u(privateBytes, 0, privateBytes.length);
    return new PrivateCommand(identifier, privateBytes, ptsAdjustment);
  }

  @Override
  public String toString() {
    return "SCTE-35 PrivateCommand { " + "ptsAdjustment=" + ptsAdjustment +
        ", identifier= " + identifier + " }";
  }
}
