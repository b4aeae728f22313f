package com.common.lib;

/**
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
public final class R$xml {
  public static final int file_provider = 2131820547;

  private R$xml() {}
}
