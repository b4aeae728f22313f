/*
 * Binds the dialog_confirm layout, a LinearLayoutCompat root holding title, message, left and
 * right text views and a plain View divider, into one holder of final fields. inflate builds the
 * tree and calls bind; bind resolves every child by id and either returns a holder with every view
 * found or throws.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View, so only generic View properties such as visibility are reachable through it.
     */
    @NonNull
    public final View viewMiddleDivider;

    public DialogConfirmBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvLeft,
                                @NonNull TextView tvMsg, @NonNull TextView tvRight, @NonNull TextView tvTitle,
                                @NonNull View viewMiddleDivider) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvMsg = tvMsg;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.viewMiddleDivider = viewMiddleDivider;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false keeps the inflater from attaching; parent then only supplies layout params, and a
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_left, tv_msg, tv_right, tv_title, view_middle_divider; id is reassigned
        // before each, so if tv_msg and tv_title were both missing, break exits with id = tv_msg
        // and only that name is reported.
        missingId: {
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_middle_divider;
            View viewMiddleDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddleDivider == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat, else ClassCastException.
            return new DialogConfirmBinding((LinearLayoutCompat) rootView, tvLeft, tvMsg, tvRight,
                    tvTitle, viewMiddleDivider);
        }
        // getResourceName turns the int id into its resource name so the message names the view,
        // not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
