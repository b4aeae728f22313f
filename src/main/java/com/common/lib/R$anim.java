/*
 * Holds four constant integer resource identifiers, named for dialog show and dismiss animations
 * from top or bottom.
 */
package com.common.lib;

public final class R$anim {
  public static final int dialog_dismiss_to_bottom = 2130772000;
  public static final int dialog_dismiss_to_top = 2130772001;
  public static final int dialog_show_from_bottom = 2130772002;
  public static final int dialog_show_from_top = 2130772003;

  private R$anim() {}
}
