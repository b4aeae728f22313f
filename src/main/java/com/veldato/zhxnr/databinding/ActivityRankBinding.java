/*
 * Wraps an inflated ranking layout and exposes its five required child views: two TabLayouts, a
 * FrameLayout toolbar, a title TextView and a ViewPager2. inflate builds the tree from
 * R.layout.activity_rank and hands the root to bind. bind resolves the ids in field order and, at
 * the first one not found, throws with that id's resource name. Instances come only from bind,
 * since the constructor is private.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldato.zhxnr.R;

/**
 * Binds activity_rank: the title bar, the time-range tabs, the board tabs and their pager.
 */
public final class ActivityRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.tablayout. tablayoutTime is a separate TabLayout bound from
     * R.id.tablayout_time, so the two are distinct objects and must not be swapped when wiring
     * tabs.
     */
    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TabLayout tablayoutTime;

    /**
     * Typed as FrameLayout although named toolbar, so only FrameLayout and View methods are
     * available on it.
     */
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout, @NonNull TabLayout tablayoutTime, @NonNull FrameLayout toolbar, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.tablayoutTime = tablayoutTime;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent. The addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break reports the view that was absent. For
        // example, if R.id.toolbar is missing, both TabLayouts are found first, tv_title and
        // view_pager are not searched, and the message names toolbar.
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }
            id = R.id.tablayout_time;
            TabLayout tablayoutTime = ViewBindings.findChildViewById(rootView, id);
            if (tablayoutTime == null) {
                break missingId;
            }
            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all five views exist. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ActivityRankBinding((LinearLayout) rootView, tablayout, tablayoutTime, toolbar, tvTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
