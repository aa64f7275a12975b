package com.stripe.android.paymentmethodmessaging;

public final class R {
  private R() {}

  public static final class font {
    public static int cursive = 0x7f090000;
    private font() {}
  }

  public static final class style {
    public static int StripeLearnMoreTheme = 0x7f14021f;
    private style() {}
  }
}
