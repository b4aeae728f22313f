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
 * punish amounts with their item lists. Fields follow the sorted ids.
 */
public final class ActivityDailySalaryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeRecyclerView punishRecyclerView;

  @NonNull
  public final ShapeRecyclerView rewardRecyclerView;

  @NonNull
  public final ShapeRecyclerView subsidyRecyclerView;

  @NonNull
  public final GYSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final RecyclerView recyclerFourth;

  public ActivityDailySalaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat layoutCompat,
      @NonNull NestedScrollView scrollView, @NonNull ShapeRecyclerView punishRecyclerView,
      @NonNull ShapeRecyclerView rewardRecyclerView,
      @NonNull ShapeRecyclerView subsidyRecyclerView, @NonNull GYSwipeRefreshLayout swipeRefresh,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull RecyclerView recyclerFourth) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutCompat = layoutCompat;
    this.scrollView = scrollView;
    this.punishRecyclerView = punishRecyclerView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.subsidyRecyclerView = subsidyRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.recyclerFourth = recyclerFourth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySalaryDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = 2131230977;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231012;
      LinearLayoutCompat layoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = 2131231057;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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
      GYSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131231243;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131231264;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131231275;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131231277;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131231280;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131231290;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131231311;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = 2131231341;
      RecyclerView recyclerFourth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFourth == null) {
        break missingId;
      }

      return new ActivityDailySalaryDetailBinding((LinearLayout) rootView, imageView, layoutCompat,
          scrollView, punishRecyclerView, rewardRecyclerView, subsidyRecyclerView, swipeRefresh,
          textFirst, textSecond, textThird, textFourth, textFifth, textSixth, textSeventh,
          recyclerFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
