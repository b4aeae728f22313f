package com.common.lib;

public final class R$styleable {
  /**
   * RoundImageView has one attribute, so its only index is 0.
   */
  public static final int RoundImageView_riv_corner_radium = 0;

  /**
   * ShapeButton indexes 0 to 9 follow alphabetical attribute-name order, which here coincides with
   * ascending id order. The indexes and the array must therefore change together.
   */
  public static final int ShapeButton_btn_bottom_left_radium = 0;

  public static final int ShapeButton_btn_bottom_right_radium = 1;

  public static final int ShapeButton_btn_disable_solid_color = 2;

  public static final int ShapeButton_btn_disable_text_color = 3;

  public static final int ShapeButton_btn_radium = 4;

  public static final int ShapeButton_btn_selected_solid_color = 5;

  public static final int ShapeButton_btn_selected_text_color = 6;

  public static final int ShapeButton_btn_solid_color = 7;

  public static final int ShapeButton_btn_top_left_radium = 8;

  public static final int ShapeButton_btn_top_right_radium = 9;

  /**
   * ShapeConstraintLayout uses indexes 0 to 7, with disable, radium and selected at 2, 3 and 4. In
   * ShapeButton the extra disabled text color at 3 pushes radium to 4.
   */
  public static final int ShapeConstraintLayout_cl_bottom_left_radium = 0;

  public static final int ShapeConstraintLayout_cl_bottom_right_radium = 1;

  public static final int ShapeConstraintLayout_cl_disable_solid_color = 2;

  public static final int ShapeConstraintLayout_cl_radium = 3;

  public static final int ShapeConstraintLayout_cl_selected_solid_color = 4;

  public static final int ShapeConstraintLayout_cl_solid_color = 5;

  public static final int ShapeConstraintLayout_cl_top_left_radium = 6;

  public static final int ShapeConstraintLayout_cl_top_right_radium = 7;

  /**
   * ShapeEditText stops at 5 because it has no disabled or selected colors, which moves et_radium
   * up to 2.
   */
  public static final int ShapeEditText_et_bottom_left_radium = 0;

  public static final int ShapeEditText_et_bottom_right_radium = 1;

  public static final int ShapeEditText_et_radium = 2;

  public static final int ShapeEditText_et_solid_color = 3;

  public static final int ShapeEditText_et_top_left_radium = 4;

  public static final int ShapeEditText_et_top_right_radium = 5;

  /**
   * ShapeFrameLayout repeats the ShapeConstraintLayout index layout slot for slot.
   */
  public static final int ShapeFrameLayout_fl_bottom_left_radium = 0;

  public static final int ShapeFrameLayout_fl_bottom_right_radium = 1;

  public static final int ShapeFrameLayout_fl_disable_solid_color = 2;

  public static final int ShapeFrameLayout_fl_radium = 3;

  public static final int ShapeFrameLayout_fl_selected_solid_color = 4;

  public static final int ShapeFrameLayout_fl_solid_color = 5;

  public static final int ShapeFrameLayout_fl_top_left_radium = 6;

  public static final int ShapeFrameLayout_fl_top_right_radium = 7;

  public static final int ShapeLinearLayout_ll_bottom_left_radium = 0;

  public static final int ShapeLinearLayout_ll_bottom_right_radium = 1;

  public static final int ShapeLinearLayout_ll_disable_solid_color = 2;

  public static final int ShapeLinearLayout_ll_radium = 3;

  public static final int ShapeLinearLayout_ll_selected_solid_color = 4;

  public static final int ShapeLinearLayout_ll_solid_color = 5;

  public static final int ShapeLinearLayout_ll_top_left_radium = 6;

  public static final int ShapeLinearLayout_ll_top_right_radium = 7;

  /**
   * ShapeRadioButton's two checked colors sort before rb_radium, putting radium at 4 and the plain
   * solid color at 5.
   */
  public static final int ShapeRadioButton_rb_bottom_left_radium = 0;

  public static final int ShapeRadioButton_rb_bottom_right_radium = 1;

  public static final int ShapeRadioButton_rb_checked_solid_color = 2;

  public static final int ShapeRadioButton_rb_checked_text_color = 3;

  public static final int ShapeRadioButton_rb_radium = 4;

  public static final int ShapeRadioButton_rb_solid_color = 5;

  public static final int ShapeRadioButton_rb_top_left_radium = 6;

  public static final int ShapeRadioButton_rb_top_right_radium = 7;

  /**
   * ShapeRecyclerView follows the ShapeEditText layout: six slots, radium at 2 and solid color at
   * 3.
   */
  public static final int ShapeRecyclerView_recycler_bottom_left_radium = 0;

  public static final int ShapeRecyclerView_recycler_bottom_right_radium = 1;

  public static final int ShapeRecyclerView_recycler_radium = 2;

  public static final int ShapeRecyclerView_recycler_solid_color = 3;

  public static final int ShapeRecyclerView_recycler_top_left_radium = 4;

  public static final int ShapeRecyclerView_recycler_top_right_radium = 5;

  /**
   * ShapeTextView has the same ten-slot layout as ShapeButton, text colors included.
   */
  public static final int ShapeTextView_tv_bottom_left_radium = 0;

  public static final int ShapeTextView_tv_bottom_right_radium = 1;

  public static final int ShapeTextView_tv_disable_solid_color = 2;

  public static final int ShapeTextView_tv_disable_text_color = 3;

  public static final int ShapeTextView_tv_radium = 4;

  public static final int ShapeTextView_tv_selected_solid_color = 5;

  public static final int ShapeTextView_tv_selected_text_color = 6;

  public static final int ShapeTextView_tv_solid_color = 7;

  public static final int ShapeTextView_tv_top_left_radium = 8;

  public static final int ShapeTextView_tv_top_right_radium = 9;

  /**
   * ShapeView uses the eight-slot layout shared with the cl, fl and ll sets.
   */
  public static final int ShapeView_view_bottom_left_radium = 0;

  public static final int ShapeView_view_bottom_right_radium = 1;

  public static final int ShapeView_view_disable_solid_color = 2;

  public static final int ShapeView_view_radium = 3;

  public static final int ShapeView_view_selected_solid_color = 4;

  public static final int ShapeView_view_solid_color = 5;

  public static final int ShapeView_view_top_left_radium = 6;

  public static final int ShapeView_view_top_right_radium = 7;

  /**
   * Each array lists its set's R$attr ids in index order. Its length equals the number of index
   * constants for that set, for instance 1 here, 10 for ShapeButton and 6 for ShapeEditText.
   */
  public static final int[] RoundImageView = new int[] {
    2130903798
  };

  public static final int[] ShapeButton = new int[] {
    2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 
    2130903162, 2130903163
  };

  public static final int[] ShapeConstraintLayout = new int[] {
    2130903230, 2130903231, 2130903232, 2130903233, 2130903234, 2130903235, 2130903236, 2130903237
  };

  public static final int[] ShapeEditText = new int[] {
    2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392
  };

  public static final int[] ShapeFrameLayout = new int[] {
    2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424
  };

  public static final int[] ShapeLinearLayout = new int[] {
    2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635
  };

  public static final int[] ShapeRadioButton = new int[] {
    2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780
  };

  /**
   * These six ids equal R$attr.recycler_bottom_left_radium through recycler_top_right_radium, in
   * the order given by the ShapeRecyclerView index constants.
   */
  public static final int[] ShapeRecyclerView = new int[] {
    2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791
  };

  public static final int[] ShapeTextView = new int[] {
    2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904052, 2130904053, 2130904054, 
    2130904055, 2130904056
  };

  public static final int[] ShapeView = new int[] {
    2130904067, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904074
  };

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$styleable() {}
}
