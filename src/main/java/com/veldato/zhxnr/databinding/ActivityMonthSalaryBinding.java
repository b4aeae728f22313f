/*
 * Wraps an inflated monthly salary layout and holds a typed reference to each of its sixteen
 * required child views: a state layout, a swipe-refresh layout and fourteen TextViews. Callers
 * either call inflate, which inflates the layout and hands the root to bind, or call bind on a
 * root view they already have. bind looks up each child in a fixed order and throws at the first
 * one that is absent, so a binding it returns always holds all sixteen views. All fields are
 * public and final, so callers read the views directly off the binding after it is created.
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

import com.veldato.zhldl.base.widget.GYCommonUIStateLayout;
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout;

/**
 * Binds activity_month_salary, the monthly salary slip; each field is named after its id.
 * tvPieceSalaryDesc and tvSalaryDesc are the labels of the piece and job salary rows.
 */
public final class ActivityMonthSalaryBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GYCommonUIStateLayout commonUiStateLayout;

  @NonNull
  public final GYSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAccumulationFund;

  @NonNull
  public final TextView tvAchievements;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPieceSalary;

  @NonNull
  public final TextView tvPieceSalaryDesc;

  @NonNull
  public final TextView tvPunish;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryAmount;

  @NonNull
  public final TextView tvSalaryDesc;

  @NonNull
  public final TextView tvSocialSecurity;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTimeSalary;

  /**
   * The constructor is public, so a binding can also be built from views obtained elsewhere. It
   * stores the references as given and checks nothing, unlike bind, which rejects any missing
   * view.
   */
  public ActivityMonthSalaryBinding(@NonNull LinearLayout rootView,
      @NonNull GYCommonUIStateLayout commonUiStateLayout,
      @NonNull GYSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAccumulationFund,
      @NonNull TextView tvAchievements, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPieceSalary, @NonNull TextView tvPieceSalaryDesc,
      @NonNull TextView tvPunish, @NonNull TextView tvReward, @NonNull TextView tvSalary,
      @NonNull TextView tvSalaryAmount, @NonNull TextView tvSalaryDesc,
      @NonNull TextView tvSocialSecurity, @NonNull TextView tvSubsidy,
      @NonNull TextView tvTimeSalary) {
    this.rootView = rootView;
    this.commonUiStateLayout = commonUiStateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAccumulationFund = tvAccumulationFund;
    this.tvAchievements = tvAchievements;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPieceSalary = tvPieceSalary;
    this.tvPieceSalaryDesc = tvPieceSalaryDesc;
    this.tvPunish = tvPunish;
    this.tvReward = tvReward;
    this.tvSalary = tvSalary;
    this.tvSalaryAmount = tvSalaryAmount;
    this.tvSalaryDesc = tvSalaryDesc;
    this.tvSocialSecurity = tvSocialSecurity;
    this.tvSubsidy = tvSubsidy;
    this.tvTimeSalary = tvTimeSalary;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view comes back detached.
   */
  @NonNull
  public static ActivityMonthSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true. With false the inflater returns
   * the inflated layout root rather than the parent, which is the view bind needs, while parent
   * still supplies the layout params. Attaching is then done by hand with addView, so
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMonthSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427364, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attachToParent is true the lookups search a
    // tree that is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMonthSalaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id in id before searching, so after a break id names exactly the absent
    // view. ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
    // For example, if the fourth lookup misses, the first three succeeded, the rest are never
    // searched, and the message names the fourth id.
    missingId: {
      id = 2131230867;
      // The result is assigned to the declared type through generic inference. A view that has
      // this id but an incompatible class therefore fails with a ClassCastException here instead
      // of yielding null.
      GYCommonUIStateLayout commonUiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonUiStateLayout == null) {
        break missingId;
      }

      id = 2131231171;
      GYSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131231225;
      TextView tvAccumulationFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulationFund == null) {
        break missingId;
      }

      id = 2131231226;
      TextView tvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievements == null) {
        break missingId;
      }

      id = 2131231242;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131231264;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131231270;
      TextView tvPieceSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceSalary == null) {
        break missingId;
      }

      id = 2131231271;
      TextView tvPieceSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceSalaryDesc == null) {
        break missingId;
      }

      id = 2131231275;
      TextView tvPunish = ViewBindings.findChildViewById(rootView, id);
      if (tvPunish == null) {
        break missingId;
      }

      id = 2131231277;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = 2131231279;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = 2131231280;
      TextView tvSalaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryAmount == null) {
        break missingId;
      }

      id = 2131231281;
      TextView tvSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDesc == null) {
        break missingId;
      }

      id = 2131231287;
      TextView tvSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSecurity == null) {
        break missingId;
      }

      id = 2131231290;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = 2131231297;
      TextView tvTimeSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSalary == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityMonthSalaryBinding((LinearLayout) rootView, commonUiStateLayout,
          swipeRefreshLayout, tvAccumulationFund, tvAchievements, tvDate, tvName, tvPieceSalary,
          tvPieceSalaryDesc, tvPunish, tvReward, tvSalary, tvSalaryAmount, tvSalaryDesc,
          tvSocialSecurity, tvSubsidy, tvTimeSalary);
    }
    // getResourceName turns the id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly filled binding
    // from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
