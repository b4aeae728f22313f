/*
 * Turns the activity_main layout into an object that holds its LinearLayout root, a TabLayout and
 * a ViewPager2. inflate builds the tree and hands its root to bind. bind finds the tab bar and
 * then the pager under that root and builds the binding only when both exist; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldato.zhxnr.R;

/**
 * Binds activity_main: the tab bar (tab_layout_main) and the pager (view_pager).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutMain;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutMain,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayoutMain = tabLayoutMain;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Not attached during inflation, so the inflater returns the layout root rather than the
        // parent; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout_main;
            TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutMain == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails with a
            // ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, tabLayoutMain, viewPager);
        }
        // id still holds the failed lookup, so the message names tab_layout_main or view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
