/*
 * Gives typed access to the nine child views of a layout whose root is a ShapeConstraintLayout, so
 * callers do not have to look each one up themselves. Both inflate overloads build the view tree
 * and hand it to bind. bind resolves every child by id and returns a binding only when all of them
 * are present; otherwise it throws, naming the first id it could not find. getRoot returns the
 * root so it can be attached or shown.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeConstraintLayout;
import com.common.lib.widget.ShapeLinearLayout;
import com.common.lib.widget.ShapeTextView;

public final class DialogRecordFilterBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    /**
     * Typed as a TextView, so only TextView members are reachable without a cast.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final ShapeLinearLayout filterLinearLayout;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final ShapeTextView rfResetTv;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View rfTopLine;

    /**
     * Stores the views as given, with no checks. bind is the path that ensures each one is
     * non-null and was found under rootView.
     */
    public DialogRecordFilterBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView ivClose,
                                      @NonNull ShapeLinearLayout filterLinearLayout, @NonNull ShapeTextView tvConfirm,
                                      @NonNull TextView tvDateTitle, @NonNull TextView tvEndDate,
                                      @NonNull ShapeTextView rfResetTv, @NonNull TextView tvStartDate,
                                      @NonNull TextView tvTitle, @NonNull View rfTopLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.filterLinearLayout = filterLinearLayout;
        this.tvConfirm = tvConfirm;
        this.tvDateTitle = tvDateTitle;
        this.tvEndDate = tvEndDate;
        this.rfResetTv = rfResetTv;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.rfTopLine = rfTopLine;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-generated layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it generate layout
        // params for the root, and attaching is done by the check that follows.
        View root = inflater.inflate(2131427397, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent, addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the root may already
        // sit in parent.
        return bind(root);
    }

    @NonNull
    public static DialogRecordFilterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before searching, so after a break id still holds the view that was
        // not found. The views are checked in this order, and only the first missing one is
        // reported.
        missingId: {
            id = 2131230968;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = 2131230993;
            ShapeLinearLayout filterLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLinearLayout == null) {
                break missingId;
            }

            id = 2131231237;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = 2131231243;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = 2131231250;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = 2131231276;
            ShapeTextView rfResetTv = ViewBindings.findChildViewById(rootView, id);
            if (rfResetTv == null) {
                break missingId;
            }

            id = 2131231289;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = 2131231299;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131231321;
            View rfTopLine = ViewBindings.findChildViewById(rootView, id);
            if (rfTopLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ShapeConstraintLayout, and
            // that is checked only after every child has been found.
            return new DialogRecordFilterBinding((ShapeConstraintLayout) rootView, ivClose,
                    filterLinearLayout, tvConfirm, tvDateTitle, tvEndDate, rfResetTv, tvStartDate,
                    tvTitle, rfTopLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so handlers that catch only other exception types will
        // not see a layout that lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
