/*
 * Holds typed references to the root and the six required children of the three-wheel dialog
 * layout. The inflate variants inflate without attaching, add the root to the parent when asked,
 * and call bind. bind looks each child up in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.R;

/**
 * Binds dialog_thiple_pick: the title, cancel and confirm texts and the three linked wheels.
 */
public final class DialogThiplePickBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final RecyclerView rvThird;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * bind has found every one of these views before it calls this constructor.
     */
    public DialogThiplePickBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFirst,
            @NonNull RecyclerView rvSecond, @NonNull RecyclerView rvThird,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThiplePickBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params for the root, so its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThiplePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still builds layout params from the parent's type;
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_thiple_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThiplePickBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order rv_first, rv_second, rv_third, tv_cancel, tv_confirm,
        // tv_title. A failed one breaks out with id holding its id, so if rv_third is missing, the
        // throw reports rv_third and the three text views are never looked up.
        missingId: {
            id = R.id.rv_first;
            RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
            if (rvFirst == null) {
                break missingId;
            }

            id = R.id.rv_second;
            RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvSecond == null) {
                break missingId;
            }

            id = R.id.rv_third;
            RecyclerView rvThird = ViewBindings.findChildViewById(rootView, id);
            if (rvThird == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new DialogThiplePickBinding((FrameLayout) rootView, rvFirst, rvSecond, rvThird,
                    tvCancel, tvConfirm, tvTitle);
        }
        // getResourceName gives the package-qualified name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
