package com.common.lib;

/**
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
public final class R$string {
  public static final int app_permission_deny = 2131623965;
  public static final int cancel_up = 2131623972;
  public static final int setting = 2131624029;

  private R$string() {}
}
