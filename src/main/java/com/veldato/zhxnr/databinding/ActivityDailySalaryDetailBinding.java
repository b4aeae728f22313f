/*
 * Turns the daily salary slip layout into an object that holds its root and fifteen named child
 * views. inflate builds the tree from activity_daily_salary_detail and hands the root to bind.
 * bind looks up each child by id in a fixed order and calls the constructor only when all of them
 * are found. The first id that finds no view ends the lookup and is named in a
 * NullPointerException, so a binding with a missing view is never returned.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeRecyclerView;
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout;
import com.veldato.zhxnr.R;

/**
 * Binds activity_daily_salary_detail, the daily salary slip: the date, greeting and total, the
 * work salary with its per-workflow list (unfolded by the row), and the subsidy, reward and
 * punish amounts with their item lists. Each field is named after its id.
 */
public final class ActivityDailySalaryDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayoutCompat llWorkSalary;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeRecyclerView punishRecyclerView;

  @NonNull
  public final ShapeRecyclerView rewardRecyclerView;

  @NonNull
  public final ShapeRecyclerView subsidyRecyclerView;

  @NonNull
  public final GYSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPunish;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSalaryAmount;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvWorkSalary;

  @NonNull
  public final RecyclerView workSalaryRecyclerView;

  /**
   * Only stores the views and checks nothing; bind checks each one for null before calling this.
   */
  public ActivityDailySalaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnfold, @NonNull LinearLayoutCompat llWorkSalary,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShapeRecyclerView punishRecyclerView,
      @NonNull ShapeRecyclerView rewardRecyclerView, @NonNull ShapeRecyclerView subsidyRecyclerView,
      @NonNull GYSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDateTitle,
      @NonNull TextView tvName, @NonNull TextView tvPunish, @NonNull TextView tvReward,
      @NonNull TextView tvSalaryAmount, @NonNull TextView tvSubsidy, @NonNull TextView tvWorkSalary,
      @NonNull RecyclerView workSalaryRecyclerView) {
    this.rootView = rootView;
    this.ivUnfold = ivUnfold;
    this.llWorkSalary = llWorkSalary;
    this.nestedScrollView = nestedScrollView;
    this.punishRecyclerView = punishRecyclerView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.subsidyRecyclerView = subsidyRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDateTitle = tvDateTitle;
    this.tvName = tvName;
    this.tvPunish = tvPunish;
    this.tvReward = tvReward;
    this.tvSalaryAmount = tvSalaryAmount;
    this.tvSubsidy = tvSubsidy;
    this.tvWorkSalary = tvWorkSalary;
    this.workSalaryRecyclerView = workSalaryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it resolve the root's layout params, while the
    // inflater still returns the layout root. Attaching in this call would return the parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_daily_salary_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views below rootView, so the root itself never matches an id.
   */
  @NonNull
  public static ActivityDailySalaryDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id still names the view that was
      // not found. For example, with every view present but tvName, the checks pass through
      // tvDateTitle and the error names the resource with id 2131231264.
      id = 2131230977;
      ImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = 2131231012;
      LinearLayoutCompat llWorkSalary = ViewBindings.findChildViewById(rootView, id);
      if (llWorkSalary == null) {
        break missingId;
      }

      id = 2131231057;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131231093;
      ShapeRecyclerView punishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (punishRecyclerView == null) {
        break missingId;
      }

      id = 2131231102;
      ShapeRecyclerView rewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecyclerView == null) {
        break missingId;
      }

      id = 2131231169;
      ShapeRecyclerView subsidyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subsidyRecyclerView == null) {
        break missingId;
      }

      id = 2131231171;
      GYSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131231243;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = 2131231264;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = 2131231280;
      TextView tvSalaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryAmount == null) {
        break missingId;
      }

      id = 2131231290;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = 2131231311;
      TextView tvWorkSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSalary == null) {
        break missingId;
      }

      id = 2131231341;
      RecyclerView workSalaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workSalaryRecyclerView == null) {
        break missingId;
      }

      // The views go in the constructor's parameter order, and many share a type, so swapping two
      // here would still compile but bind the wrong views.
      return new ActivityDailySalaryDetailBinding((LinearLayout) rootView, ivUnfold, llWorkSalary,
          nestedScrollView, punishRecyclerView, rewardRecyclerView, subsidyRecyclerView,
          swipeRefreshLayout, tvDateTitle, tvName, tvPunish, tvReward, tvSalaryAmount, tvSubsidy,
          tvWorkSalary, workSalaryRecyclerView);
    }
    // getResourceName gives the package:type/name form for the message, and throws
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
