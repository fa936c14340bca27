// Facade: Glide's HardwareConfigState under the minified name k0_2 (b = getInstance, h = unblockHardwareBitmaps).
package com.bumptech.glide.load.resource.bitmap;

public final class k0_2 {
  private static final k0_2 INSTANCE = new k0_2();

  private k0_2() {}

  public static k0_2 b() {
    return INSTANCE;
  }

  public void h() {
    HardwareConfigState.getInstance().unblockHardwareBitmaps();
  }
}
