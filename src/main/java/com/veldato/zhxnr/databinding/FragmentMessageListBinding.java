/*
 * Binds a layout whose root is a GYSwipeRefreshLayout containing a RecyclerView. bind looks up
 * only the RecyclerView by id. The root itself fills both rootView and swipeRefreshLayout, so
 * those two fields refer to the same object. inflate creates the tree and delegates to bind.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout;

public final class FragmentMessageListBinding implements ViewBinding {
    @NonNull
    public final GYSwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Same object as rootView when the binding comes from bind.
     */
    @NonNull
    public final GYSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Does not check that rootView and swipeRefreshLayout match; only bind passes the same view
     * for both.
     */
    public FragmentMessageListBinding(@NonNull GYSwipeRefreshLayout rootView,
                                       @NonNull RecyclerView recyclerview,
                                       @NonNull GYSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public GYSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only provides layout params for the root.
        View root = inflater.inflate(2131427408, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Only the RecyclerView needs a lookup, so id can name nothing else when the block is left
        // early.
        missingId: {
            id = 2131231100;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The root view is itself the swipe refresh layout.
            GYSwipeRefreshLayout swipeRefreshLayout = (GYSwipeRefreshLayout) rootView;

            // A root of another type has already thrown ClassCastException at the cast just above,
            // so this cast only re-types the same object.
            return new FragmentMessageListBinding((GYSwipeRefreshLayout) rootView, recyclerview,
                    swipeRefreshLayout);
        }
        // Reached only when the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
