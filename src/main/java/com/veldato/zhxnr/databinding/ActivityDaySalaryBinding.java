/*
 * Gives the activity_day_salary screen one final typed field for each of its eighteen child views
 * plus the LinearLayoutCompat root. Either inflate overload inflates the layout without attaching
 * it and passes the root to bind. bind checks every id in a fixed sequence before calling the
 * constructor once. An instance returned by bind never holds a null view, because the first absent
 * id aborts with an exception naming it. The fields are written only in the constructor.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeLinearLayout;
import com.common.lib.widget.ShapeRecyclerView;
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout;
import com.veldato.zhxnr.R;

public final class ActivityDaySalaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeLl;

  @NonNull
  public final ShapeLinearLayout shapeLl2;

  @NonNull
  public final ShapeLinearLayout shapeLl3;

  @NonNull
  public final ShapeRecyclerView shapeRvSchTime;

  @NonNull
  public final ShapeRecyclerView shapeRvTime;

  @NonNull
  public final NestedScrollView storeLl;

  @NonNull
  public final GYSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSchTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final ShapeRecyclerView tvStartTime;

  /**
   * Arguments follow the lookup order in bind, not the field order above. Same-typed groups are
   * easy to swap silently: three ShapeLinearLayouts, four ShapeRecyclerViews including
   * tvStartTime, seven TextViews, and layoutBottom, which shares its type with the root. The
   * constructor stores what it is given without checking.
   */
  public ActivityDaySalaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView cancelBtn, @NonNull ShapeLinearLayout shapeLl,
      @NonNull ShapeLinearLayout shapeLl2, @NonNull ShapeLinearLayout shapeLl3,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull NestedScrollView storeLl,
      @NonNull ShapeRecyclerView recyclerView, @NonNull ShapeRecyclerView shapeRvSchTime,
      @NonNull ShapeRecyclerView shapeRvTime, @NonNull GYSwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvConfirm, @NonNull TextView tvContact, @NonNull TextView tvHide,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSchTime,
      @NonNull TextView tvSelectTime, @NonNull ShapeRecyclerView tvStartTime) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.shapeLl = shapeLl;
    this.shapeLl2 = shapeLl2;
    this.shapeLl3 = shapeLl3;
    this.shapeRvSchTime = shapeRvSchTime;
    this.shapeRvTime = shapeRvTime;
    this.storeLl = storeLl;
    this.swipeRefresh = swipeRefresh;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvHide = tvHide;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSchTime = tvSchTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root. The parent, when present, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_day_salary, parent, false);
    if (attachToParent) {
      // addView uses the layout parameters built during inflate and requires a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaySalaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.shape_ll;
      ShapeLinearLayout shapeLl = ViewBindings.findChildViewById(rootView, id);
      if (shapeLl == null) {
        break missingId;
      }

      id = R.id.shape_ll_2;
      ShapeLinearLayout shapeLl2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeLl2 == null) {
        break missingId;
      }

      id = R.id.shape_ll_3;
      ShapeLinearLayout shapeLl3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeLl3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.storeLl;
      // storeLl is typed NestedScrollView. The generic lookup casts on assignment, so a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      NestedScrollView storeLl = ViewBindings.findChildViewById(rootView, id);
      if (storeLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Four ShapeRecyclerViews are found from here on. Their locals and constructor slots share
      // one type, so only argument order keeps recyclerView, shapeRvSchTime, shapeRvTime and
      // tvStartTime apart.
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_rv_sch_time;
      ShapeRecyclerView shapeRvSchTime = ViewBindings.findChildViewById(rootView, id);
      if (shapeRvSchTime == null) {
        break missingId;
      }

      id = R.id.shape_rv_time;
      ShapeRecyclerView shapeRvTime = ViewBindings.findChildViewById(rootView, id);
      if (shapeRvTime == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      GYSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sch_time;
      TextView tvSchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      // tvStartTime is bound as a ShapeRecyclerView. The layout element with id tv_start_time must
      // be that type for this assignment to succeed.
      ShapeRecyclerView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayoutCompat root. By this
      // point all eighteen children were found, so a wrong root type fails here with
      // ClassCastException.
      return new ActivityDaySalaryBinding((LinearLayoutCompat) rootView, cancelBtn, shapeLl,
          shapeLl2, shapeLl3, layoutBottom, storeLl, recyclerView, shapeRvSchTime, shapeRvTime,
          swipeRefresh, tvConfirm, tvContact, tvHide, tvName, tvPosition, tvSchTime,
          tvSelectTime, tvStartTime);
    }
    // Reached only through a break, when id is the first id not found. For example, if only
    // tv_hide is absent, all earlier lookups succeed and the message ends in id/tv_hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
