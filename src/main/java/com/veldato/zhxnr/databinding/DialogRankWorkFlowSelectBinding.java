/*
 * Wraps an inflated workflow selection dialog layout and holds its six required child views:
 * cancel and confirm containers, a search EditText, a clear TextView, a RecyclerView and a title.
 * inflate builds the tree from R.layout.dialog_rank_work_flow_select and hands its root to bind.
 * bind resolves the ids in field order and throws at the first missing one. The constructor is
 * private, so instances come only from bind.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhxnr.R;

/**
 * Binds dialog_rank_work_flow_select: the workflow picker with its search field.
 */
public final class DialogRankWorkFlowSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * clCancel and clConfirm are FrameLayouts despite the cl prefix, so only FrameLayout and View
     * methods apply to them.
     */
    @NonNull
    public final FrameLayout clCancel;

    @NonNull
    public final FrameLayout clConfirm;

    @NonNull
    public final EditText etSearch;

    /**
     * A TextView bound from R.id.iv_clear, not an ImageView.
     */
    @NonNull
    public final TextView ivClear;

    /**
     * The binding only stores this RecyclerView. No adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitle;

    private DialogRankWorkFlowSelectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clCancel, @NonNull FrameLayout clConfirm, @NonNull EditText etSearch, @NonNull TextView ivClear, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clCancel = clCancel;
        this.clConfirm = clConfirm;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRankWorkFlowSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRankWorkFlowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the dialog's root layout rather than the parent. Attaching is left
        // to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rank_work_flow_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRankWorkFlowSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in field order. For example, if et_search is missing while cl_cancel and
        // cl_confirm exist, the message names et_search, and iv_clear, rv and tv_title are never
        // searched.
        missingId: {
            id = R.id.cl_cancel;
            FrameLayout clCancel = ViewBindings.findChildViewById(rootView, id);
            if (clCancel == null) {
                break missingId;
            }
            id = R.id.cl_confirm;
            FrameLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
            if (clConfirm == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            TextView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all six views exist. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new DialogRankWorkFlowSelectBinding((LinearLayout) rootView, clCancel, clConfirm, etSearch, ivClear, rv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
