/*
 * Wraps an inflated fragment_rank layout and gives typed references to six of its views, each
 * looked up once by id. Both inflate methods inflate the layout, attach it if asked, and pass the
 * root to bind. bind resolves the views in order and builds the holder. If the layout lacks any
 * one of them, bind fails at once, not later when a field is read.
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
 * Binds fragment_rank: one board; loadingView is its column header, shown with data.
 */
public final class FragmentRankBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot, which declares the narrower LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRankTitle;

    @NonNull
    public final TextView tvValueLabel;

    @NonNull
    public final TextView tvWorkFlow;

    /**
     * Only bind calls this, and only after every lookup has found its view, so no field is ever
     * null.
     */
    private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout loadingView, @NonNull TextView tvDate, @NonNull TextView tvRankTitle, @NonNull TextView tvValueLabel, @NonNull TextView tvWorkFlow) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.tvDate = tvDate;
        this.tvRankTitle = tvRankTitle;
        this.tvValueLabel = tvValueLabel;
        this.tvWorkFlow = tvWorkFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the layout's root view are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed, so the root gets layout params built for it, but it is
        // always inflated detached and added by hand below. With attachToParent true, a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so that when the block is left early the error names
        // the view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block. Code after the block therefore
        // runs only on failure, and success returns from inside it.
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches the descendants of rootView, not just its direct
            // children.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_rank_title;
            TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }
            id = R.id.tv_value_label;
            TextView tvValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvValueLabel == null) {
                break missingId;
            }
            id = R.id.tv_work_flow;
            TextView tvWorkFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkFlow == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout. Any other root fails this cast with
            // ClassCastException, not with the error below.
            return new FragmentRankBinding((LinearLayout) rootView, contentLayout, loadingView, tvDate, tvRankTitle, tvValueLabel, tvWorkFlow);
        }
        // getResourceName turns the int id into a package:type/entry name, for example a missing
        // tv_date is reported by its full id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
