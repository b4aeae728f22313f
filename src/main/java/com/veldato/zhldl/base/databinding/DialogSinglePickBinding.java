/*
 * Binds the dialog_single_pick layout: a ShapeConstraintLayout root with close and title text
 * views, one RecyclerView, a ShapeTextView tv_confirm and a divider. It shares these ids with
 * dialog_date_pick but has a single recycler in place of the year, month and day lists and binds
 * no container. inflate builds the tree and bind resolves the five children or throws naming the
 * first one missing.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeConstraintLayout;
import com.common.lib.widget.ShapeTextView;
import com.veldato.zhldl.base.R;

public final class DialogSinglePickBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    /**
     * Declared as TextView; a view of another type under iv_close makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    public DialogSinglePickBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView ivClose,
                                   @NonNull RecyclerView recycler, @NonNull ShapeTextView tvConfirm,
                                   @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recycler = recycler;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSinglePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSinglePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false keeps inflate from attaching; parent only supplies layout params, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_single_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSinglePickBinding bind(@NonNull View rootView) {
        int id;
        // Checks go iv_close, recycler, tv_confirm, tv_title, view_divider, each setting id first;
        // e.g. with recycler missing, checking stops there and the exception names recycler even
        // if tv_title is also absent.
        missingId: {
            id = R.id.iv_close;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
            return new DialogSinglePickBinding((ShapeConstraintLayout) rootView, ivClose, recycler,
                    tvConfirm, tvTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
