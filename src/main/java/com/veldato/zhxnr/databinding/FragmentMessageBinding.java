/*
 * Collects the views of a layout rooted at a ConstraintLayout that holds a TabLayout, a
 * ViewPager2, a LinearLayoutCompat and two text views. inflate produces the tree and passes it to
 * bind. bind resolves the five children in a fixed order and returns the binding only if every one
 * exists; otherwise it throws, naming the first one missing. Connecting the TabLayout to the
 * ViewPager2 is not done here; the class only hands out the references.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.lib.widget.ShapeTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ShapeTextView tvFilter;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Assigns the references without checks; bind is what guarantees they are non-null.
   */
  public FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTab, @NonNull TabLayout tablayout,
      @NonNull ShapeTextView tvFilter, @NonNull TextView tvWeather, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tablayout = tablayout;
    this.tvFilter = tvFilter;
    this.tvWeather = tvWeather;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets matching layout
    // params.
    View root = inflater.inflate(2131427407, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so the first absent child, in the order llTab,
    // tablayout, tvFilter, tvWeather, viewpager2, is the one reported.
    missingId: {
      id = 2131231010;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = 2131231173;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = 2131231252;
      ShapeTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = 2131231309;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = 2131231326;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // every child exists.
      return new FragmentMessageBinding((ConstraintLayout) rootView, llTab, tablayout, tvFilter,
          tvWeather, viewpager2);
    }
    // id here is the one that failed, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
