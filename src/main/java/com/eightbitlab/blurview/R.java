package com.eightbitlab.blurview;

public final class R {
  private R() {}

  public static final class attr {
    public static int blurOverlayColor = 0x7f04008f;
    private attr() {}
  }

  public static final class drawable {
    public static int blue_noise = 0x7f080095;
    private drawable() {}
  }

  public static final class styleable {
    public static int[] BlurView = new int[] { 0x7f04008f };
    public static int BlurView_blurOverlayColor = 0x00000000;

    private styleable() {}
  }
}
