/*
 * Binds the activity_base_list layout to typed fields: inflate builds the view tree and passes it
 * to bind, which finds the content container, the list and the swipe-refresh layout by id and
 * stores them with the root in one holder whose fields are final. Callers reach the views through
 * these fields or getRoot instead of repeated lookups.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.R;
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout;

public final class ActivityBaseListBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final GYSwipeRefreshLayout swipeRefreshLayout;

    public ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
                                   @NonNull RecyclerView recyclerView, @NonNull GYSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false leaves attaching to the next step, so parent only supplies layout params; with
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_base_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View rootView) {
        int id;
        // break jumps past the return to the exception below; since id is set before each lookup,
        // it then holds the first of ll_content, recycler_view, swipe_refresh_layout found
        // missing.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GYSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityBaseListBinding((LinearLayout) rootView, llContent, recyclerView,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
