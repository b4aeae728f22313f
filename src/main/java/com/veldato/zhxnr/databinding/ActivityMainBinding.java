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
 * Binds activity_main. Its fields keep the short names of the build the screen was written
 * against: b is the tab bar (tab_layout_main), c the pager (view_pager).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout a;

    @NonNull
    public final TabLayout b;

    @NonNull
    public final ViewPager2 c;

    public ActivityMainBinding(@NonNull LinearLayout a, @NonNull TabLayout b, @NonNull ViewPager2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return a;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout_main;
            TabLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new ActivityMainBinding((LinearLayout) rootView, b, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
