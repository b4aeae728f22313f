package com.common.lib;

/**
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
public final class R$style {
  public static final int Dialog_Pop_From_Bottom = 2131689699;
  public static final int Dialog_Pop_From_Top = 2131689700;
  public static final int Style_BaseDialog = 2131689764;

  private R$style() {}
}
