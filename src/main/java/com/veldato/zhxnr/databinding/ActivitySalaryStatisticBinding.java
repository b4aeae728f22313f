/*
 * Wraps an inflated salary statistics layout and holds its seven required child views: three
 * containers typed only as View, three TextViews and a divider View. inflate creates the tree and
 * hands its root to bind. bind checks each child in field order and throws at the first missing
 * one, naming it by its resource name. The public constructor stores whatever views it is given
 * without those checks.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhxnr.R;

/**
 * Binds activity_salary_statistic, the salary records head and filter; each field is named after
 * its id. The toolbar, refresh layout and list are found by the list page base.
 */
public final class ActivitySalaryStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * llDays, llEmpty, llTop and viewDivider are typed as View, so only View methods such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View llDays;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final View llTop;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final View viewDivider;

  public ActivitySalaryStatisticBinding(@NonNull LinearLayout rootView, @NonNull View llDays,
      @NonNull View llEmpty, @NonNull View llTop, @NonNull TextView tvDays,
      @NonNull TextView tvFilter, @NonNull TextView tvSalary, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.tvDays = tvDays;
    this.tvFilter = tvFilter;
    this.tvSalary = tvSalary;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root because attachToParent is passed as false. The manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(2131427367, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryStatisticBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Stops at the first miss with id holding that view's id. For example, if the R.id.ll_empty
    // lookup fails, llDays was already found, the later five are never searched, and the message
    // names ll_empty.
    missingId: {
      id = 2131230994;
      View llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = 2131231010;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = 2131231244;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = 2131231252;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = 2131231279;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = 2131231321;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ActivitySalaryStatisticBinding((LinearLayout) rootView, llDays, llEmpty, llTop,
          tvDays, tvFilter, tvSalary, viewDivider);
    }
    // Turns the id into a package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
